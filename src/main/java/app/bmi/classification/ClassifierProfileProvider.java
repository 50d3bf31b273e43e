package app.bmi.classification;

import app.units.UnitConverter;

import o.a.a.e;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ClassifierProfileProvider extends Lambda<Object> implements Function0<Object> {
    public final e $this_inject;

    public ClassifierProfileProvider(e component, o.a.a.n.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        // Resolves UnitConverter through the owner's d(); the qualifier and parameters arguments
        // are not kept, and null is passed.
        return $this_inject.d().c().c().a(Reflection.getOrCreateKotlinClass(UnitConverter.class), null, null);
    }
}
