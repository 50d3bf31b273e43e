package app.di;

import android.content.Context;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import java.util.List;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

// Registers a single Context definition in the module it is applied to
public final class ContextModuleDefinition extends Lambda<Object> implements Function1<Object, Object> {
    public final ContextModule contextModule;

    public ContextModuleDefinition(ContextModule contextModule) {
        super(1);
        this.contextModule = contextModule;
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // The lambda keeps this definition so it can reach the ContextModule's application when
        // resolved.
        ContextFactory contextFactory = new ContextFactory(this);
        ScopeDefinition definitions = module.getRootScope();
        Options options = module.makeOptions(false, false);
        List<Object> secondaryTypes = CollectionsKt.emptyList();
        // Registered under Context.class with no qualifier, using the Single kind and ContextFactory
        // as factory.
        definitions.save(new BeanDefinition<>(definitions, Reflection.getOrCreateKotlinClass(Context.class), null, contextFactory, Kind.Single, secondaryTypes, options, null, null, 384), false);
        return Unit.INSTANCE;
    }
}
