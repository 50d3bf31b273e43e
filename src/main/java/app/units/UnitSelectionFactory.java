package app.units;

import app.bmi.calculator.shared.units.UnitSelection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new UnitSelection on each call; the units module binds it as Single, so callers share
 * one.
 */
public final class UnitSelectionFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final UnitSelectionFactory INSTANCE = new UnitSelectionFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UnitSelection();
    }

    public UnitSelectionFactory() {
        super(2);
    }
}
