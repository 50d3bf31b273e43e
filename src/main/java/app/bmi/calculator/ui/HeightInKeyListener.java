package app.bmi.calculator.ui;

import android.view.KeyEvent;

import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;
import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;

/**
 * Routes IME key events from the height field in inches to the fragment's back-key handling.
 */
public final class HeightInKeyListener implements KeyEventTextInputEditText.KeyImeChangeListener
{
    public final CalculatorFragment fragment;
    
    @Override
    public final void onKeyIme(final int keyCode, final KeyEvent keyEvent) {
        // keyCode is ignored. The KeyEvent goes to CalculatorFragment.onBackKeyPressed together
        // with this fragment.
        CalculatorFragment.onBackKeyPressed(fragment, keyEvent);
    }
    
    public HeightInKeyListener(final CalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
