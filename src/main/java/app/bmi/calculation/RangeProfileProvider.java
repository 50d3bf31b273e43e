package app.bmi.calculation;

import app.units.UnitConverter;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class RangeProfileProvider extends Lambda<Object> implements Function0<Object> {
    public final KoinComponent component;

    public RangeProfileProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Resolves UnitConverter through the owner's getKoin(); the qualifier and parameters arguments
        // are not kept, and null is passed.
        return component.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UnitConverter.class), null, null);
    }
}
