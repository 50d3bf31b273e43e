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

import o.a.a.d;
import o.a.a.l.a;
import o.a.a.p.b_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Starts dependency injection once per process, before any activity is created.
 */
public final class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        c.e(this);

        // Koin start-up block: loads a module built around this application.
        final class AppDeclaration extends Lambda<Unit> implements Function1<d, Unit> {
            @Override
            public Unit invoke(d koinApplication) {
                Intrinsics.checkNotNullParameter(koinApplication, "$receiver");
                a contextModule = b.e.a.d.y(false, false, new ContextModuleDefinition(new ContextModule(MainApplication.this)), 3);
                Intrinsics.checkNotNullParameter(contextModule, "modules");
                koinApplication.b(CollectionsKt.listOf(contextModule));
                return Unit.INSTANCE;
            }

            public AppDeclaration() {
                super(1);
            }
        }
        Function1<d, Unit> appDeclaration = new AppDeclaration();
        a module = UnitsModule.module;
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        o.a.a.g.a koinContext = new o.a.a.g.a();
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        o.a.a.g.c globalContext = o.a.a.g.c.b_4;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        // The global context is installed before the application below is created, because that
        // application then registers itself in it.
        b.e.a.d.z(globalContext, new o.a.a.g.d(koinContext));
        d koinApplication = new d(null);
        o.a.a.o.c instanceRegistry = koinApplication.a.c();
        Objects.requireNonNull(instanceRegistry);
        b_2 scopeCompanion = b_2.b;
        o.a.a.n.b_2 qualifier = b_2.a;
        HashSet instances = new HashSet<>();
        // The root scope is put in the instance registry under its qualifier's value before any
        // module is loaded.
        b_2 rootScope = new b_2(qualifier, true, instances);
        instanceRegistry.a_4.put(qualifier.a, rootScope);
        Intrinsics.checkNotNullParameter(koinApplication, "koinApplication");
        globalContext.b().a(koinApplication);
        Intrinsics.checkNotNullParameter(koinApplication, "$receiver");
        // The declaration runs first, so the context module is loaded before AppModule and
        // UnitsModule.
        appDeclaration.invoke(koinApplication);
        a[] blocks = {AppModule.module, UnitsModule.module};
        Intrinsics.checkNotNullParameter(blocks, "modules");
        Intrinsics.checkNotNullParameter(blocks, "$this$toList");
        Intrinsics.checkNotNullParameter(blocks, "$this$toMutableList");
        Intrinsics.checkNotNullParameter(blocks, "$this$asCollection");
        List<a> moduleCollection = Arrays.asList(blocks);
        // The modules are copied into an ArrayList and loaded in array order: AppModule, then
        // UnitsModule.
        koinApplication.b(new ArrayList<>(moduleCollection));
        // Under DEBUG logging the start step is timed and its duration logged in ms. Otherwise the
        // same step runs without timing.
        if (koinApplication.a.b().c(o.a.a.k.b_2.DEBUG)) {
            double duration = b.e.a.d.w(new o.a.a.c(koinApplication));
            koinApplication.a.b().a("instances started in " + duration + " ms");
        } else {
            koinApplication.a.a();
        }
    }
}
