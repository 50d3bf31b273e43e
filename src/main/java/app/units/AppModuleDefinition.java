package app.units;

import l.q.a.l_2;
import l.q.b.m_2;

public final class AppModuleDefinition extends l.q.b.k_2 implements l_2 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    @Override
    public Object h(Object receiver) {
        o.a.a.l.a module = (o.a.a.l.a) receiver;
        l.q.b.j_2.e(module, "$receiver");
        PrefsSettingsFactory prefsSettingsFactory = PrefsSettingsFactory.INSTANCE;
        o.a.a.p.b_2 scopeDefinition = module.a;
        o.a.a.h.d options = module.a(false, false);
        l.n.e emptyList = l.n.e.e_3;
        // Bound as Single, so every consumer shares one settings object over the same preferences
        // file.
        o.a.a.p.b_2.a(scopeDefinition, new o.a.a.h.a(scopeDefinition, m_2.a(b.d.a.b_2.class), null, prefsSettingsFactory, o.a.a.h.c.Single, emptyList, options, null, null, 384), false, 2);
        // One default logger is built here and captured by the factory below.
        j.a.a.b_2 defaultLogger = new j.a.a.b_2(b.e.a.d.u(new j.a.a.c()), "KampKit");
        TaggedLoggerFactory taggedLoggerFactory = new TaggedLoggerFactory(defaultLogger);
        o.a.a.p.b_2 scopeDefinition2 = module.a;
        o.a.a.h.d options2 = module.a(false, false);
        // Bound as Factory, so each lookup builds a new logger and callers can pass their own tag.
        o.a.a.p.b_2.a(scopeDefinition2, new o.a.a.h.a(scopeDefinition2, m_2.a(j.a.a.b_2.class), null, taggedLoggerFactory, o.a.a.h.c.Factory, emptyList, options2, null, null, 384), false, 2);
        return l.l_2.a;
    }

    public AppModuleDefinition() {
        super(1);
    }
}
