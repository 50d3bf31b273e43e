package app.di;

import l.q.a.p;
import l.q.b.j_2;
import l.q.b.k_2;

import o.a.a.p.a;

public final class ScopeLambda extends k_2 implements p {

    public final ContextModuleDefinition module;

    @Override
    public Object f(Object receiver, Object parameters) {
        a scope = (a) receiver;
        o.a.a.m.a definitionParameters = (o.a.a.m.a) parameters;
        j_2.e(scope, "$receiver");
        j_2.e(definitionParameters, "it");
        // Both arguments are only null-checked; the result is always the outer ContextModule's
        // this$0, whatever scope or parameters arrive.
        return this.module.scope.this$0;
    }

    public ScopeLambda(final ContextModuleDefinition contextModuleDefinition) {
        super(2);
        this.module = contextModuleDefinition;
    }
}
