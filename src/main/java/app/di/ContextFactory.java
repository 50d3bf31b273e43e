/*
 * Koin definition body for Context. Whatever scope and parameters arrive, it hands back the
 * Application stored in the ContextModule that it reaches through its definition field, read again
 * on each call.
 */
package app.di;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextFactory extends Lambda<Object> implements Function2<Object, Object, Object> {

    /**
     * Its contextModule supplies the Application; AppStartTest expects that exact object when
     * Context is resolved.
     */
    public final ContextModuleDefinition definition;

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Both arguments are only null-checked; the result is always the outer ContextModule's
        // application, whatever scope or parameters arrive.
        return this.definition.contextModule.application;
    }

    public ContextFactory(final ContextModuleDefinition contextModuleDefinition) {
        // Arity 2 matches the scope and parameters that Koin passes.
        super(2);
        this.definition = contextModuleDefinition;
    }
}
