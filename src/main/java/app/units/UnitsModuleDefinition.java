package app.units;

import app.bmi.calculation.BmiCalculator;
import app.bmi.calculation.CalculatorComponent;
import app.bmi.calculation.WeightRangeCalculator;
import app.bmi.classification.BmiClassifier;
import app.bmi.calculator.shared.units.UnitSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Registers six bindings, all as Single, one for each class, each with fresh options from the
 * module.
 */
public final class UnitsModuleDefinition extends Lambda<Object> implements Function1<Object, Object> {
    public static final UnitsModuleDefinition INSTANCE = new UnitsModuleDefinition();

    @Override
    public Object invoke(Object receiver) {
        o.a.a.l.a module = (o.a.a.l.a) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        UnitSelectionFactory unitSelectionFactory = UnitSelectionFactory.INSTANCE;
        o.a.a.p.b_2 scopeDefinition = module.a;
        o.a.a.h.d options = module.a(false, false);
        // The same empty list is passed to all six definitions.
        List<Object> emptyList = CollectionsKt.emptyList();
        // UnitConverter looks up UnitSelection through UnitPrefInitializer, so this binding must
        // stay registered in this module.
        o.a.a.p.b_2.a(scopeDefinition, new o.a.a.h.a(scopeDefinition, Reflection.getOrCreateKotlinClass(UnitSelection.class), null, unitSelectionFactory, o.a.a.h.c.Single, emptyList, options, null, null, 384), false, 2);
        UnitConverterFactory unitConverterFactory = UnitConverterFactory.INSTANCE;
        o.a.a.p.b_2 scopeDefinition2 = module.a;
        o.a.a.h.d options2 = module.a(false, false);
        // UnitConverter also resolves the settings object bound in AppModuleDefinition, so both
        // modules must be loaded together for its getters to work.
        o.a.a.p.b_2.a(scopeDefinition2, new o.a.a.h.a(scopeDefinition2, Reflection.getOrCreateKotlinClass(UnitConverter.class), null, unitConverterFactory, o.a.a.h.c.Single, emptyList, options2, null, null, 384), false, 2);
        BmiCalculatorFactory bmiCalculatorFactory = BmiCalculatorFactory.INSTANCE;
        o.a.a.p.b_2 scopeDefinition3 = module.a;
        o.a.a.h.d options3 = module.a(false, false);
        o.a.a.p.b_2.a(scopeDefinition3, new o.a.a.h.a(scopeDefinition3, Reflection.getOrCreateKotlinClass(BmiCalculator.class), null, bmiCalculatorFactory, o.a.a.h.c.Single, emptyList, options3, null, null, 384), false, 2);
        CalculatorComponentFactory calculatorComponentFactory = CalculatorComponentFactory.INSTANCE;
        o.a.a.p.b_2 scopeDefinition4 = module.a;
        o.a.a.h.d options4 = module.a(false, false);
        o.a.a.p.b_2.a(scopeDefinition4, new o.a.a.h.a(scopeDefinition4, Reflection.getOrCreateKotlinClass(CalculatorComponent.class), null, calculatorComponentFactory, o.a.a.h.c.Single, emptyList, options4, null, null, 384), false, 2);
        WeightRangeCalculatorFactory weightRangeCalculatorFactory = WeightRangeCalculatorFactory.INSTANCE;
        o.a.a.p.b_2 scopeDefinition5 = module.a;
        o.a.a.h.d options5 = module.a(false, false);
        o.a.a.p.b_2.a(scopeDefinition5, new o.a.a.h.a(scopeDefinition5, Reflection.getOrCreateKotlinClass(WeightRangeCalculator.class), null, weightRangeCalculatorFactory, o.a.a.h.c.Single, emptyList, options5, null, null, 384), false, 2);
        BmiClassifierFactory bmiClassifierFactory = BmiClassifierFactory.INSTANCE;
        o.a.a.p.b_2 scopeDefinition6 = module.a;
        o.a.a.h.d options6 = module.a(false, false);
        o.a.a.p.b_2.a(scopeDefinition6, new o.a.a.h.a(scopeDefinition6, Reflection.getOrCreateKotlinClass(BmiClassifier.class), null, bmiClassifierFactory, o.a.a.h.c.Single, emptyList, options6, null, null, 384), false, 2);
        return Unit.INSTANCE;
    }

    public UnitsModuleDefinition() {
        super(1);
    }
}
