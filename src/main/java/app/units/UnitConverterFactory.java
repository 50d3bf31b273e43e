/*
 * Koin definition body that creates a UnitConverter with no arguments; the converter fetches its
 * own Settings and UnitSelection from the global Koin context, so the scope passed here is only
 * null-checked.
 */
package app.units;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UnitConverterFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final UnitConverterFactory INSTANCE = new UnitConverterFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UnitConverter();
    }

    public UnitConverterFactory() {
        super(2);
    }
}
