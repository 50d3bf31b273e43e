package app.units;

import app.bmi.calculator.shared.units.UnitSelection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the shared UnitSelection through the given component; the units module must be loaded
 * to supply it.
 */
public final class UnitPrefInitializer extends Lambda<Object> implements Function0<Object> {
    public final o.a.a.e koinComponent;

    public UnitPrefInitializer(o.a.a.e component, o.a.a.n.a qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = component;
    }

    @Override
    public final Object invoke() {
        return this.koinComponent.d().c().c().a(Reflection.getOrCreateKotlinClass(UnitSelection.class), null, null);
    }
}
