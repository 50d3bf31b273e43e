/*
 * Lazy initializer that asks the root scope of the component's Koin context for the UnitSelection
 * single; UnitConverter's unitPref field runs it on the first unit lookup and keeps that instance
 * afterwards.
 */
package app.units;

import app.bmi.calculator.shared.units.UnitSelection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class UnitPrefInitializer extends Lambda<Object> implements Function0<Object> {
    public final KoinComponent koinComponent;

    public UnitPrefInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = component;
    }

    @Override
    public final Object invoke() {
        return this.koinComponent.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UnitSelection.class), null, null);
    }
}
