/*
 * Robolectric tests that start the app and check its Koin wiring. The launcher must show
 * CalculatorFragment. Every bound type must resolve from the root scope, with singles handed out
 * as one instance. CalculatorComponent's lazies must point at the shared converter and classifier.
 * The Kermit logger must be built from a tag parameter. The resolve helper goes straight to the
 * global Koin context, so Koin must already be started when the test runs.
 */
package com.dranodor.bmicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.bmi.calculation.BmiCalculator;
import app.bmi.calculation.CalculatorComponent;
import app.bmi.calculation.WeightRangeCalculator;
import app.bmi.calculator.shared.units.UnitSelection;
import app.bmi.classification.BmiClassifier;
import app.units.UnitConverter;

import com.dranodor.bmicalculator.androidApp.MainActivity;
import com.dranodor.bmicalculator.androidApp.MainApplication;
import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;
import com.russhwolf.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.error.NoParameterFoundException;
import org.koin.core.parameter.DefinitionParameters;

import co.touchlab.kermit.Kermit;

import java.util.List;

import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static Object resolve(Class<?> type, Object... parameters) {
        // An empty argument list passes no parameters supplier at all. Any non-empty list, even
        // one holding a single null, is wrapped in DefinitionParameters. The null qualifier picks
        // the unqualified definition.
        return KoinContextHandler.INSTANCE.get().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null,
                parameters.length == 0 ? null : () -> new DefinitionParameters(parameters));
    }

    @Test
    public void launcherShowsTheCalculator() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The application that Robolectric created must be MainApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CalculatorFragment);
    }

    @Test
    public void everyModuleBindingResolvesAndSinglesAreShared() {
        // Context must resolve to the very Application object, not a wrapper.
        assertSame(RuntimeEnvironment.getApplication(), resolve(Context.class));
        for (Class<?> type : new Class<?>[]{Settings.class, UnitSelection.class, UnitConverter.class, BmiCalculator.class,
                CalculatorComponent.class, WeightRangeCalculator.class, BmiClassifier.class}) {
            // The class name is the assertion message, so a failure names the type.
            assertNotNull(type.getName(), resolve(type));
            // Two separate lookups returning one object show that each of these types is bound as
            // a single.
            assertSame(type.getName(), resolve(type), resolve(type));
        }
        CalculatorComponent component = (CalculatorComponent) resolve(CalculatorComponent.class);
        // Forcing the two lazies must give back the shared UnitConverter and BmiClassifier, not
        // new objects.
        assertSame(resolve(UnitConverter.class), component.settingsLazy.getValue());
        assertSame(resolve(BmiClassifier.class), component.classifierLazy.getValue());
        // A type with no binding must end in an IllegalStateException or a subclass of it, never
        // in null.
        assertThrows(IllegalStateException.class, () -> resolve(String.class));
    }

    /**
     * Logs one info line through the logger and returns the tag of the newest captured log entry,
     * so nothing else may log in between.
     */
    private static String tagOf(Kermit logger) {
        logger.i(() -> "message");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        return logs.get(logs.size() - 1).tag;
    }

    @Test
    public void loggerFactoryTakesTheTagFromItsParameter() {
        Kermit tagged = (Kermit) resolve(Kermit.class, "Calculator");
        assertEquals("Calculator", tagOf(tagged));
        // A tagged logger is not shared: each lookup with a tag builds a new one.
        assertNotSame(tagged, resolve(Kermit.class, "Calculator"));
        // The cast passes null as one parameter; without it the varargs array itself would be null
        // and reading its length would fail.
        Kermit base = (Kermit) resolve(Kermit.class, (Object) null);
        // A null tag must give the default tag, and that logger is one shared instance.
        assertEquals("KampKit", tagOf(base));
        assertSame(base, resolve(Kermit.class, (Object) null));
        // With no parameters at all, the definition has no tag to read and Koin throws.
        assertThrows(NoParameterFoundException.class, () -> resolve(Kermit.class));
    }
}
