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

import l.q.a.l_2;
import l.q.b.j_2;
import l.q.b.k_2;

import o.a.a.d;
import o.a.a.l.a;
import o.a.a.p.b_2;

/**
 * Starts dependency injection once per process, before any activity is created.
 */
public final class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        c.e(this);

        // Koin start-up block: loads a module built around this application.
        final class AppDeclaration extends k_2 implements l_2 {
            @Override
            public Object h(Object receiver) {
                d koinApplication = (d) receiver;
                j_2.e(koinApplication, "$receiver");
                a contextModule = b.e.a.d.y(false, false, new ContextModuleDefinition(new ContextModule(MainApplication.this)), 3);
                j_2.e(contextModule, "modules");
                koinApplication.b(b.e.a.d.u(contextModule));
                return l.l_2.a;
            }

            public AppDeclaration() {
                super(1);
            }
        }
        l_2<d, l.l_2> appDeclaration = new AppDeclaration();
        a module = UnitsModule.module;
        j_2.e(appDeclaration, "appDeclaration");
        o.a.a.g.a koinContext = new o.a.a.g.a();
        j_2.e(koinContext, "koinContext");
        o.a.a.g.c globalContext = o.a.a.g.c.b_4;
        j_2.e(koinContext, "koinContext");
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
        j_2.e(koinApplication, "koinApplication");
        globalContext.b().a(koinApplication);
        j_2.e(koinApplication, "$receiver");
        // The declaration runs first, so the context module is loaded before AppModule and
        // UnitsModule.
        appDeclaration.h(koinApplication);
        a[] blocks = {AppModule.module, UnitsModule.module};
        j_2.e(blocks, "modules");
        j_2.e(blocks, "$this$toList");
        j_2.e(blocks, "$this$toMutableList");
        j_2.e(blocks, "$this$asCollection");
        l.n.a moduleCollection = new l.n.a<>(blocks, false);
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
