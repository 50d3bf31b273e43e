/*
 * Koin definition body for BmiClassifier. It checks that the scope and the parameters are
 * non-null, then ignores both, so the classifier takes nothing from the call site.
 */
package app.units;

import app.bmi.classification.BmiClassifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Returns a new BmiClassifier on each call; the units module binds it as Single, sharing one
 * instance.
 */
public final class BmiClassifierFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Holds no state, so one object serves every call.
     */
    public static final BmiClassifierFactory INSTANCE = new BmiClassifierFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argsHolder;
        // A null scope or null parameters throw here, before any classifier is built.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BmiClassifier();
    }

    public BmiClassifierFactory() {
        // Arity 2, because Koin calls it with a scope and parameters.
        super(2);
    }
}
