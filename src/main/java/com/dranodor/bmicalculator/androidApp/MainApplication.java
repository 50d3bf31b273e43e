/*
 * Starts Koin dependency injection while the application is being created. onCreate registers a
 * new GlobalContext with KoinContextHandler and builds a KoinApplication. It then gives the
 * application's scope registry a root scope definition and registers the application with the
 * global context. Next it loads a module wrapping this Application, then AppModule.module and
 * UnitsModule.module, and finally creates the eager instances. All of this runs once per process,
 * inside onCreate.
 */
package com.dranodor.bmicalculator.androidApp;

import android.app.Application;

import app.di.ContextModule;
import app.di.ContextModuleDefinition;
import app.units.AppModule;
import app.units.UnitsModule;

import b.c.b.c;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Arrays;
import java.util.List;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.ScopeDefinition;
import org.koin.dsl.ModuleKt;
import org.koin.core.time.MeasureKt;

public final class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        c.e(this);

        // Koin start-up block: loads a module built around this application.
        final class AppDeclaration extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
            @Override
            public Unit invoke(KoinApplication koinApplication) {
                // Adds one module to the given KoinApplication, with its definitions coming from a
                // ContextModuleDefinition around a ContextModule that holds this Application. The
                // work happens when invoke is called further down, not when the object is built.
                Intrinsics.checkNotNullParameter(koinApplication, "$receiver");
                Module contextModule = ModuleKt.module(false, false, new ContextModuleDefinition(new ContextModule(MainApplication.this)));
                Intrinsics.checkNotNullParameter(contextModule, "modules");
                koinApplication.modules(CollectionsKt.listOf(contextModule));
                return Unit.INSTANCE;
            }

            public AppDeclaration() {
                // Arity 1 matches Function1.
                super(1);
            }
        }
        Function1<KoinApplication, Unit> appDeclaration = new AppDeclaration();
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        GlobalContext koinContext = new GlobalContext();
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        KoinContextHandler globalContext = KoinContextHandler.INSTANCE;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        // getContext() reads back the context registered here when the application is registered
        // below, so this registration has to come first.
        globalContext.register(koinContext);
        KoinApplication koinApplication = new KoinApplication();
        ScopeRegistry instanceRegistry = koinApplication.getKoin().get_scopeRegistry();
        Objects.requireNonNull(instanceRegistry);
        StringQualifier qualifier = ScopeDefinition.ROOT_SCOPE_QUALIFIER;
        HashSet instances = new HashSet<>();
        ScopeDefinition rootScope = new ScopeDefinition(qualifier, true, instances);
        // Stores a root scope definition with an empty instance set, keyed by the root qualifier's
        // value, before any module is loaded.
        instanceRegistry._scopeDefinitions.put(qualifier.getValue(), rootScope);
        Intrinsics.checkNotNullParameter(koinApplication, "koinApplication");
        globalContext.getContext().register(koinApplication);
        Intrinsics.checkNotNullParameter(koinApplication, "$receiver");
        // Runs AppDeclaration now, so the context module is loaded before the two modules listed
        // next.
        appDeclaration.invoke(koinApplication);
        Module[] blocks = {AppModule.module, UnitsModule.module};
        Intrinsics.checkNotNullParameter(blocks, "modules");
        Intrinsics.checkNotNullParameter(blocks, "$this$toList");
        Intrinsics.checkNotNullParameter(blocks, "$this$toMutableList");
        Intrinsics.checkNotNullParameter(blocks, "$this$asCollection");
        List<Module> moduleCollection = Arrays.asList(blocks);
        // Arrays.asList gives a fixed-size list, which is copied into an ArrayList before being
        // passed to modules.
        koinApplication.modules(new ArrayList<>(moduleCollection));
        // Eager instances are created in both branches. At DEBUG level the creation is timed and
        // its duration is logged in milliseconds.
        if (koinApplication.getKoin().get_logger().isAt(Level.DEBUG)) {
            double duration = MeasureKt.measureDuration(() -> {
                koinApplication.getKoin().createEagerInstances();
                return Unit.INSTANCE;
            });
            koinApplication.getKoin().get_logger().debug("instances started in " + duration + " ms");
        } else {
            koinApplication.getKoin().createEagerInstances();
        }
    }
}
