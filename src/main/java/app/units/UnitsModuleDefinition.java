/*
 * Fills a Koin module with six root-scope singles: UnitSelection, UnitConverter, BmiCalculator,
 * CalculatorComponent, WeightRangeCalculator and BmiClassifier. Each is keyed by its class and
 * built by a matching factory object. Each is created on its first request and then shared, so
 * state held by any of them, such as the unit choice, is common to all its users. UnitConverter
 * also needs the Settings single from AppModule at runtime, so both modules must be loaded
 * together.
 */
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
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class UnitsModuleDefinition extends Lambda<Object> implements Function1<Object, Object> {
    public static final UnitsModuleDefinition INSTANCE = new UnitsModuleDefinition();

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        UnitSelectionFactory unitSelectionFactory = UnitSelectionFactory.INSTANCE;
        ScopeDefinition scopeDefinition = module.getRootScope();
        Options options = module.makeOptions(false, false);
        List<Object> emptyList = CollectionsKt.emptyList();
        // Registered without a qualifier; UnitPrefInitializer looks it up by class with a null
        // qualifier, so adding one here would break that lookup.
        scopeDefinition.save(new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(UnitSelection.class), null, unitSelectionFactory, Kind.Single, emptyList, options, null, null, 384), false);
        UnitConverterFactory unitConverterFactory = UnitConverterFactory.INSTANCE;
        ScopeDefinition scopeDefinition2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        // Single kind: every component asking for UnitConverter gets the same converter, so its
        // lazy fields resolve Settings and UnitSelection once for the whole app.
        scopeDefinition2.save(new BeanDefinition(scopeDefinition2, Reflection.getOrCreateKotlinClass(UnitConverter.class), null, unitConverterFactory, Kind.Single, emptyList, options2, null, null, 384), false);
        BmiCalculatorFactory bmiCalculatorFactory = BmiCalculatorFactory.INSTANCE;
        ScopeDefinition scopeDefinition3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        // The factories ignore the scope and parameters beyond null checks, so these singles take
        // no constructor input from Koin.
        scopeDefinition3.save(new BeanDefinition(scopeDefinition3, Reflection.getOrCreateKotlinClass(BmiCalculator.class), null, bmiCalculatorFactory, Kind.Single, emptyList, options3, null, null, 384), false);
        CalculatorComponentFactory calculatorComponentFactory = CalculatorComponentFactory.INSTANCE;
        ScopeDefinition scopeDefinition4 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        // CalculatorComponentFactory and BmiClassifierFactory are used through their shared
        // INSTANCE objects, in the same way as the factories shown here.
        scopeDefinition4.save(new BeanDefinition(scopeDefinition4, Reflection.getOrCreateKotlinClass(CalculatorComponent.class), null, calculatorComponentFactory, Kind.Single, emptyList, options4, null, null, 384), false);
        WeightRangeCalculatorFactory weightRangeCalculatorFactory = WeightRangeCalculatorFactory.INSTANCE;
        ScopeDefinition scopeDefinition5 = module.getRootScope();
        Options options5 = module.makeOptions(false, false);
        scopeDefinition5.save(new BeanDefinition(scopeDefinition5, Reflection.getOrCreateKotlinClass(WeightRangeCalculator.class), null, weightRangeCalculatorFactory, Kind.Single, emptyList, options5, null, null, 384), false);
        BmiClassifierFactory bmiClassifierFactory = BmiClassifierFactory.INSTANCE;
        ScopeDefinition scopeDefinition6 = module.getRootScope();
        Options options6 = module.makeOptions(false, false);
        scopeDefinition6.save(new BeanDefinition(scopeDefinition6, Reflection.getOrCreateKotlinClass(BmiClassifier.class), null, bmiClassifierFactory, Kind.Single, emptyList, options6, null, null, 384), false);
        // The definitions take effect only through the save calls above; the returned Unit carries
        // nothing.
        return Unit.INSTANCE;
    }

    public UnitsModuleDefinition() {
        super(1);
    }
}
