/*
 * Forwards key events from an input field to the fragment's static key handler, with the fragment
 * held since construction; the integer argument is not used.
 */
package app.bmi.calculator.ui;

import android.view.KeyEvent;

import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;
import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class WeightStKeyListener implements KeyEventTextInputEditText.KeyImeChangeListener {

    public final CalculatorFragment fragment;

    public WeightStKeyListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyIme(int i, KeyEvent keyEvent) {
        // A null event throws here, so the fragment never receives one.
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        CalculatorFragment.onBackKeyPressed(fragment, keyEvent);
    }
}
