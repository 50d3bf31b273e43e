package app.di;

import android.content.Context;

import l.q.a.l_2;
import l.q.b.j_2;
import l.q.b.k_2;
import l.q.b.m_2;

import o.a.a.l.a;
import o.a.a.p.b_2;

// Registers a single Context definition in the module it is applied to
public final class ContextModuleDefinition extends k_2 implements l_2 {
    public final ContextModule scope;

    public ContextModuleDefinition(ContextModule contextModule) {
        super(1);
        this.scope = contextModule;
    }

    @Override
    public Object h(Object receiver) {
        a module = (a) receiver;
        j_2.e(module, "$receiver");
        // The lambda keeps this definition so it can reach the ContextModule's this$0 when
        // resolved.
        ScopeLambda scopeLambda = new ScopeLambda(this);
        b_2 definitions = module.a;
        o.a.a.h.d options = module.a(false, false);
        l.n.e kind = l.n.e.e_3;
        // Registered under Context.class with no qualifier, using the Single kind and ScopeLambda
        // as factory.
        b_2.a(definitions, new o.a.a.h.a<>(definitions, m_2.a(Context.class), null, scopeLambda, o.a.a.h.c.Single, kind, options, null, null, 384), false, 2);
        return l.l_2.a;
    }
}
