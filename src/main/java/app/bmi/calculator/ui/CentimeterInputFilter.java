/*
 * Input filter for the centimetre height field. On every edit it first clears the field's error.
 * If the inserted text is exactly "." or "," and the current content is shorter than two
 * characters, it marks the field with the error "cm", shows a short toast and returns "" to drop
 * the insertion. Otherwise it returns null, which keeps the input as typed. A field holding "5"
 * therefore rejects ".", while a field holding "17" accepts it.
 */
package app.bmi.calculator.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import app.bmi.databinding.CalculatorFragmentBinding;

import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CentimeterInputFilter implements InputFilter
{
    public final CalculatorFragment fragment;
    
    @Override
    public final CharSequence filter(final CharSequence charSequence, final int start, final int end, final Spanned spanned, final int dstart, final int dend) {
        final CalculatorFragmentBinding binding = this.fragment.binding;
        final TextInputLayout heightCmTextInputLayout = binding.heightInput.cmInput.heightCmLayout;
        final String s = charSequence.toString();
        // Because the error is cleared on every call, the next accepted keystroke removes an
        // earlier "cm" error.
        heightCmTextInputLayout.setError("");
        // A leading decimal separator is rejected in the centimetre field
        if ((Intrinsics.areEqual(s, ".") || Intrinsics.areEqual(s, ",")) && spanned.toString().length() < 2) {
            heightCmTextInputLayout.setError("cm");
            Toast.makeText(fragment.requireContext(), fragment.requireActivity().getString(R.string.cm), Toast.LENGTH_SHORT).show();
            // An empty result replaces the inserted text with nothing, so the existing content is
            // left as it was.
            return "";
        }
        return null;
    }
    
    public CentimeterInputFilter(final CalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
