/*
 * Sets the content through data binding and gives the binding this activity as lifecycle owner and
 * a ServiceLocator view model. It then puts CalculatorFragment in the container. The container
 * holds one fragment at a time: the settings item replaces the calculator and records that step on
 * the back stack, while the first calculator is placed without a back-stack entry.
 */
package com.dranodor.bmicalculator.androidApp;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.bmi.databinding.ClassificationResultBinding;
import app.di.ServiceLocator;
import app.ui.SettingsFragment;

import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;

/**
 * Launcher: binds activity_main and shows the calculator; the settings screen opens from the menu.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClassificationResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        // The provider is scoped to this activity, so a recreated activity gets the same
        // ServiceLocator back.
        binding.setModel(new ViewModelProvider(this).get(ServiceLocator.class));
        // After recreation the fragment manager restores the fragment that was shown; replacing it
        // here would throw away that fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CalculatorFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Back returns to the calculator
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new SettingsFragment())
                    .addToBackStack(null).commit();
            return true;
        }
        // Any other item goes to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }
}
