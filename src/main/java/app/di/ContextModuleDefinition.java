package app.di;

import android.content.Context;

import o.a.a.l.a;
import o.a.a.p.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import java.util.List;

// Registers a single Context definition in the module it is applied to
public final class ContextModuleDefinition extends Lambda<Object> implements Function1<Object, Object> {
    public final ContextModule scope;

    public ContextModuleDefinition(ContextModule contextModule) {
        super(1);
        this.scope = contextModule;
    }

    @Override
    public Object invoke(Object receiver) {
        a module = (a) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // The lambda keeps this definition so it can reach the ContextModule's this$0 when
        // resolved.
        ScopeLambda scopeLambda = new ScopeLambda(this);
        b_2 definitions = module.a;
        o.a.a.h.d options = module.a(false, false);
        List<Object> kind = CollectionsKt.emptyList();
        // Registered under Context.class with no qualifier, using the Single kind and ScopeLambda
        // as factory.
        b_2.a(definitions, new o.a.a.h.a<>(definitions, Reflection.getOrCreateKotlinClass(Context.class), null, scopeLambda, o.a.a.h.c.Single, kind, options, null, null, 384), false, 2);
        return Unit.INSTANCE;
    }
}
