package com.dranodor.bmicalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;


import app.bmi.databinding.BmiInputBinding;

import com.dranodor.bmicalculator.androidApp.MainActivity;
import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreenTest {
    @Test
    public void typingShowsTheResult() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        CalculatorFragment fragment = (CalculatorFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        BmiInputBinding binding = (BmiInputBinding) fragment.binding;
        binding.inputField.setText("30");
        binding.heightInput.cmInput.heightCmField.setText("175");
        binding.mainBinding.weightKgInput.weightInput.setText("70");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("22.9", binding.bmiValueText.getText().toString());
    }
}
