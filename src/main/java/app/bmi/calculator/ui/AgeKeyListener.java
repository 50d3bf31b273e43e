/*
 * Forwards each key event it receives to CalculatorFragment.onBackKeyPressed, together with the
 * fragment given at construction. The keyCode argument is ignored, so the fragment decides from
 * the KeyEvent alone.
 */
package app.bmi.calculator.ui;

import android.view.KeyEvent;

import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;
import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;

/**
 * Routes IME key events from the age field to the fragment's back-key handling.
 */
public final class AgeKeyListener implements KeyEventTextInputEditText.KeyImeChangeListener
{
    public final CalculatorFragment fragment;
    
    @Override
    public final void onKeyIme(final int keyCode, final KeyEvent keyEvent) {
        CalculatorFragment.onBackKeyPressed(fragment, keyEvent);
    }
    
    public AgeKeyListener(final CalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
