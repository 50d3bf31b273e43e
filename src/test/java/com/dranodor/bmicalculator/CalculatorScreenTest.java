/*
 * Drives the calculator screen of MainActivity under Robolectric through the fragment's
 * data-binding views. start() builds the activity to resumed, finds the CalculatorFragment in the
 * container and keeps its binding, which enter(), keyboard() and the tests then use, so each test
 * calls start() first. After every change the paused main looper is drained, so work the screen
 * posts runs before the assertions read texts, colours, visibilities and stored settings.
 * settings() reaches the Settings the screen persists to through the Koin context, so a test can
 * check what was saved and change a setting the screen then reads.
 */
package com.dranodor.bmicalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.bmi.databinding.BmiInputBinding;

import com.dranodor.bmicalculator.androidApp.MainActivity;
import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;
import com.dranodor.bmicalculator.androidApp.classification.ClassificationView;
import com.russhwolf.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;
import org.koin.core.context.KoinContextHandler;

import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreenTest {
    /**
     * Both fields are replaced on each start(); resumingRestoresTheStoredInputs relies on that to
     * inspect a second, fresh activity.
     */
    private ActivityController<MainActivity> controller;
    private BmiInputBinding binding;

    private BmiInputBinding start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Fragment commits and other posted work run only when the paused main looper is drained,
        // so the container is searched after idle().
        idle();
        CalculatorFragment fragment = (CalculatorFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        binding = (BmiInputBinding) fragment.binding;
        return binding;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(TextView field, String text) {
        // setText fires the field's text listeners and input filters as typing would; idling
        // afterwards lets anything they post finish before the next read.
        field.setText(text);
        idle();
    }

    /**
     * Fills age, centimetre height and kilogram weight in that order, so it only suits a screen
     * that shows the cm and kg inputs.
     */
    private void enter(String age, String cm, String kg) {
        type(binding.inputField, age);
        type(binding.heightInput.cmInput.heightCmField, cm);
        type(binding.mainBinding.weightKgInput.weightInput, kg);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String range(ClassificationView row) {
        return text(row.findViewById(R.id.rangeTextView));
    }

    private Settings settings() {
        // Resolves Settings from the root scope of the registered Koin context with no qualifier
        // and no parameters; the Kotlin class comes from Reflection because Scope.get takes a
        // KClass.
        return (Settings) KoinContextHandler.INSTANCE.get().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
    }

    private ShadowInputMethodManager keyboard() {
        InputMethodManager imm = (InputMethodManager) controller.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the age field first, so each hiding check starts from a visible
        // soft input.
        imm.showSoftInput(binding.inputField, 0);
        return shadowOf(imm);
    }

    @Test
    public void typingShowsEveryResult() {
        start();
        enter("30", "175", "70");
        // 70 kg / 1.75² = 70 / 3.0625 = 22.86, shown as 22.9.
        assertEquals("22.9", text(binding.bmiValueText));
        assertEquals(Color.parseColor("#40BC64"), binding.bmiValueText.getCurrentTextColor());
        assertEquals(controller.get().getString(R.string.bmi_category4), text(binding.categoryLabelText));
        assertTrue(binding.obeseRange.isActive);
        assertFalse(binding.severeRange.isActive);
        assertEquals("18.5 – 24.9", range(binding.obeseRange));
        assertEquals("≥ 40.0", range(binding.weightRange));
        assertEquals("16.0", text(binding.startCircle));
        assertEquals("18.5", text(binding.middleCircle));
        assertEquals("25.0", text(binding.endCircle));
        assertEquals("40.0", text(binding.bmiCircle));
        assertEquals("56.6 – 76.4", text(binding.idealRangeText));
        assertEquals(View.GONE, binding.weightDeltaText.getVisibility());

        type(binding.mainBinding.weightKgInput.weightInput, "80");
        // 80 / 3.0625 = 26.12 gives 26.1, which moves the label to category 5.
        assertEquals("26.1", text(binding.bmiValueText));
        assertEquals(controller.get().getString(R.string.bmi_category5), text(binding.categoryLabelText));
        // The delta is the weight above the upper ideal bound: 80 − 76.4 = +3.6; at 70 kg, inside
        // the range, it stayed hidden.
        assertEquals("+3.6", text(binding.weightDeltaText));
        assertEquals(View.VISIBLE, binding.weightDeltaText.getVisibility());
        assertTrue(binding.gaugeView.ratio > 2 / 3f);
    }

    @Test
    public void unitSpinnersSwitchInputsAndConversions() {
        start();
        type(binding.inputField, "30");
        // Position 1 of the height spinner stores FT and position 2 of the weight spinner stores
        // ST, as the settings checks below show; the idle() lets the inputs swap.
        binding.heightUnitSpinner.setSelection(1);
        binding.weightUnitSpinner.setSelection(2);
        idle();
        assertEquals(View.GONE, binding.heightInput.cmInput.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.heightInput.ftInchInput.getRoot().getVisibility());
        assertEquals(View.GONE, binding.mainBinding.weightKgInput.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.mainBinding.weightStInput.getRoot().getVisibility());
        assertEquals("FT", settings().getStringOrNull("PREF_HEIGHT_UNIT"));
        assertEquals("ST", settings().getStringOrNull("PREF_WEIGHT_UNIT"));
        type(binding.heightInput.ftInchInput.feetField, "5");
        type(binding.heightInput.ftInchInput.inchField, "10");
        type(binding.mainBinding.weightStInput.firstEditText, "10");
        type(binding.mainBinding.weightStInput.secondEditText, "4");
        // 5 ft 10 in = 70 in = 177.8 cm and 10 st 4 lb = 144 lb ≈ 65.3 kg, so 65.3 / 1.778² ≈
        // 20.7.
        assertEquals("20.7", text(binding.bmiValueText));

        // Weight position 1 shows the pound input while height stays in feet and inches: 150 lb ≈
        // 68.0 kg, and 68.0 / 3.161 ≈ 21.5.
        binding.weightUnitSpinner.setSelection(1);
        idle();
        assertEquals(View.VISIBLE, binding.mainBinding.weightLbInput.getRoot().getVisibility());
        type(binding.mainBinding.weightLbInput.weightInput, "150");
        assertEquals("21.5", text(binding.bmiValueText));
    }

    @Test
    public void sexToggleAndAgePickTheScale() {
        start();
        // At age 10, with the toggle in its starting checked state, 41.2 / 1.40² ≈ 21.0 falls in
        // category 5 and the underweight row is hidden, unlike the first test's scale at age 30.
        enter("10", "140", "41.2");
        assertTrue(binding.sexToggle.isChecked());
        assertEquals(View.GONE, binding.underweightRange.getVisibility());
        assertEquals(controller.get().getString(R.string.bmi_category5), text(binding.categoryLabelText));
        assertTrue(binding.severeRange.isActive);

        // Clicking stores MALE and unchecks the toggle, and the same 21.0 drops to category 4 with
        // a 14.7 – 21.3 band, so the scale depends on sex.
        binding.sexToggle.performClick();
        idle();
        assertEquals("MALE", settings().getStringOrNull("PREF_GENDER"));
        assertEquals(controller.get().getString(R.string.bmi_category4), text(binding.categoryLabelText));
        assertTrue(binding.obeseRange.isActive);
        assertEquals("14.7 – 21.3", range(binding.obeseRange));

        // Age 5 gets no category: the label waits for input, the ranges show a dash and the
        // circles are blank.
        type(binding.inputField, "5");
        assertEquals(View.VISIBLE, binding.underweightRange.getVisibility());
        assertEquals(controller.get().getString(R.string.awaiting_input), text(binding.categoryLabelText));
        assertEquals("–", range(binding.underweightRange));
        assertEquals("", text(binding.startCircle));

        // Writing the classification setting directly and then retyping the age makes the screen
        // recalculate with it: age 10 now gets the 18.5 – 24.9 band and category 4.
        settings().putString("PREF_CLASSIFICATION", "WHO_ADULT");
        type(binding.inputField, "10");
        assertEquals(View.VISIBLE, binding.underweightRange.getVisibility());
        assertEquals(controller.get().getString(R.string.bmi_category4), text(binding.categoryLabelText));
        assertTrue(binding.obeseRange.isActive);
        assertEquals("18.5 – 24.9", range(binding.obeseRange));
        assertEquals("18.5", text(binding.middleCircle));
    }

    @Test
    public void resumingRestoresTheStoredInputs() {
        start();
        type(binding.inputField, "30");
        binding.sexToggle.performClick();
        binding.weightUnitSpinner.setSelection(1);
        idle();
        type(binding.heightInput.cmInput.heightCmField, "175");
        type(binding.mainBinding.weightLbInput.weightInput, "154.5");
        // Tearing the activity down ends the first run; the next start() builds a new activity
        // that must read everything back from the stored settings.
        controller.pause().stop().destroy();

        start();
        assertEquals("30", text(binding.inputField));
        assertFalse(binding.sexToggle.isChecked());
        assertEquals(1, binding.weightUnitSpinner.getSelectedItemPosition());
        assertEquals("175", text(binding.heightInput.cmInput.heightCmField));
        assertEquals("154.5", text(binding.mainBinding.weightLbInput.weightInput));
        // 154.5 lb ≈ 70.08 kg, and 70.08 / 1.75² ≈ 22.9, so the restored inputs are also
        // recalculated.
        assertEquals("22.9", text(binding.bmiValueText));
    }

    @Test
    public void resetEmptiesTheFieldsAndFocusesTheFirst() {
        start();
        enter("30", "175", "70");
        // The reset item belongs to the activity's menu, so it is clicked through the shadow
        // activity, and its effect must reach the fragment's views.
        shadowOf(controller.get()).clickMenuItem(R.id.action_reset);
        idle();
        assertEquals("", text(binding.inputField));
        assertEquals("", text(binding.heightInput.cmInput.heightCmField));
        assertEquals("", text(binding.mainBinding.weightKgInput.weightInput));
        assertTrue(binding.inputField.hasFocus());
    }

    @Test
    public void inputFiltersRefuseBadKeystrokes() {
        start();
        // Input filters run on setText too, so a lone dot is refused: the field stays empty, the
        // layout shows the error and a toast repeats it.
        type(binding.heightInput.cmInput.heightCmField, ".");
        assertEquals("", text(binding.heightInput.cmInput.heightCmField));
        assertEquals("cm", binding.heightInput.cmInput.heightCmLayout.getError().toString());
        assertEquals(controller.get().getString(R.string.cm), ShadowToast.getTextOfLatestToast());
        // The feet field takes no decimals; below, the kilogram field rejects 1000 and accepts
        // 70.5.
        type(binding.heightInput.ftInchInput.feetField, "5.5");
        assertEquals("", text(binding.heightInput.ftInchInput.feetField));
        type(binding.mainBinding.weightKgInput.weightInput, "1000");
        assertEquals("", text(binding.mainBinding.weightKgInput.weightInput));
        type(binding.mainBinding.weightKgInput.weightInput, "70.5");
        assertEquals("70.5", text(binding.mainBinding.weightKgInput.weightInput));
    }

    @Test
    public void doneBackAndTouchOutsideHideTheKeyboard() {
        start();
        ShadowInputMethodManager imm = keyboard();
        // Done on the last field hides the keyboard and parks focus on the focus holder, so no
        // field keeps the cursor.
        binding.mainBinding.weightKgInput.weightInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(imm.isSoftInputVisible());
        assertTrue(binding.focusHolder.hasFocus());

        imm = keyboard();
        // Back is fed through onKeyPreIme, the hook that sees the key before the keyboard consumes
        // it.
        binding.inputField.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(imm.isSoftInputVisible());

        imm = keyboard();
        // A touch down on a view that is not an input also hides the keyboard.
        binding.bmiValueText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(imm.isSoftInputVisible());
    }
}
