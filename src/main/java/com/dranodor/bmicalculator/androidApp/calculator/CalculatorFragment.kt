package com.dranodor.bmicalculator.androidApp.calculator

import InputFilters
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView.OnEditorActionListener
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bmi.calculator.ui.BmiViewModel
import app.bmi.calculator.ui.CentimeterInputFilter
import app.bmi.calculator.ui.FragmentKeyListener
import app.bmi.calculator.ui.FragmentKeyListenerFive
import app.bmi.calculator.ui.FragmentKeyListenerFour
import app.bmi.calculator.ui.FragmentKeyListenerThree
import app.bmi.calculator.ui.FragmentKeyListenerTwo
import bmi.calc.app.android.calculator.WeightLbKeyListener
import bmi.calc.app.android.calculator.WeightStKeyListener
import bmi.calc.app.android.calculator.WeightStLbKeyListener
import bmi.calc.app.android.databinding.FragmentCalculatorBinding
import app.bmi.classification.Sex
import com.dranodor.bmicalculator.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Simple BMI calculator for BMI (Body Mass Index)
 */
class CalculatorFragment : Fragment() {

     val viewModel: BmiViewModel by viewModels()

     lateinit var binding: FragmentCalculatorBinding

     fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as
                InputMethodManager
        imm.hideSoftInputFromWindow(
            requireActivity().currentFocus?.windowToken,
            0
        )
        // Moving focus to focusHolder stops any text field from keeping focus and a cursor after
        // the keyboard closes.
        binding.focusHolder.requestFocus()
    }

    @SuppressLint("ClickableViewAccessibility")
     fun setupHideKeyboardOnTouch(view: View) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText && view !is ToggleButton) {
            // EditText and ToggleButton are skipped so tapping a field or the sex toggle does not
            // close the keyboard it needs.
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    hideKeyboard()
                    // Returning false leaves the touch unconsumed, so the touched view still gets
                    // its normal click and scroll handling after the keyboard is hidden.
                    return false
                }
            })
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Every descendant is visited, so a touch on any non-field view anywhere in the tree
            // hides the keyboard.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupHideKeyboardOnTouch(innerView)
            }
        }
    }

     private fun handleImeAction(actionId: Int): Boolean {
        // Only Done is consumed. Other actions return false, so the system still applies its
        // default handling for them.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            true
        } else {
            false
        }
    }

     private fun onBackKeyPressed(event: KeyEvent) : Unit {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            // Dispatchers.Main posts hideKeyboard to a later main-thread turn instead of running
            // it during the key dispatch.
            GlobalScope.launch( Dispatchers.Main, CoroutineStart.DEFAULT) {
                hideKeyboard()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the reset item does not appear.
        setHasOptionsMenu(true)
    }

     override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.isFemale.observe(
            viewLifecycleOwner,
            object: androidx.lifecycle.Observer<Boolean> {
                // Each toggle change is written back to the view model as a Sex value.
                override fun onChanged(isChecked : Boolean ) {
                    if (isChecked) {
                        viewModel.selectSex(Sex.FEMALE)
                    } else {
                        viewModel.selectSex(Sex.MALE)
                    }
                }
            })

        viewModel.resultRange.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Int>  {
            override fun onChanged(it: Int) {
                // resultRange holds a string resource id, not display text.
                binding.textViewResultRange.text = resources.getString(it)
            }
        })
    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalculatorBinding.inflate(inflater, container, false)
        // Layout bindings to LiveData only update while a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

     override fun onResume() {
        super.onResume()

        // Restore unit selections and stored input values
        val settings = viewModel.settings
        // Any height unit other than ordinal 0 maps to spinner position 1. Weight ordinals 2 and
        // above all map to position 2.
        viewModel.heightUnitPosition.value = if (settings.heightUnit.ordinal != 0) 1 else 0
        viewModel.weightUnitPosition.value = when (settings.weightUnit.ordinal) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        val userData = viewModel.userData
        val age = userData.age
        // An age of 0 or less is shown as an empty field rather than "0".
        viewModel.age.value = if (age > 0) age.toString() else ""
        // Sex ordinals other than 0 and 1 leave isFemale unchanged.
        when (userData.sex.ordinal) {
            0 -> viewModel.isFemale.value = false
            1 -> viewModel.isFemale.value = true
        }
        // Only the fields for the stored unit are restored. Fields for other units keep whatever
        // they held.
        when (viewModel.settings.heightUnit.ordinal) {
            0 -> viewModel.heightCm.value = i.r.m.S(userData.heightCm)
            1 -> {
                viewModel.heightFt.value = i.r.m.S(userData.heightFt)
                viewModel.heightIn.value = i.r.m.S(userData.heightIn)
            }
        }
        when (viewModel.settings.weightUnit.ordinal) {
            0 -> viewModel.weightKg.value = i.r.m.S(userData.weightKg)
            1 -> viewModel.weightLb.value = i.r.m.S(userData.weightLb)
            2 -> {
                viewModel.weightSt.value = i.r.m.S(userData.weightSt)
                viewModel.weightStLb.value = i.r.m.S(userData.weightStLb)
            }
        }
        // Loading and refreshing run last, after every input field has been restored.
        viewModel.loadedValue.value = viewModel.repository.load()
        viewModel.refresh(true)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel

        //cardSpinner height
        val heightList = resources.getStringArray(R.array.height_entries)
        val spinner1: Spinner = binding.heightUnitSpinner
        val arrayAdapter1 = ArrayAdapter(requireContext(), R.layout.view_spinner_item, heightList)
        arrayAdapter1.setDropDownViewResource(R.layout.view_spinner_item_dropdown)
        spinner1.adapter = arrayAdapter1

        //cardSpinner weight
        val weightList = resources.getStringArray(R.array.weight_entries)
        val spinner2: Spinner = binding.weightUnitSpinner
        val arrayAdapter2 = ArrayAdapter(requireContext(), R.layout.view_spinner_item, weightList)
        arrayAdapter2.setDropDownViewResource(R.layout.view_spinner_item_dropdown)
        spinner2.adapter = arrayAdapter2

        // Android applies filters in array order, and each filter receives the output of the one
        // before it. The cm field ends with CentimeterInputFilter, and the ft, in, st and st-lb
        // fields end with the integer filter.
        val decimal = InputFilters.DECIMAL
        val integer = InputFilters.INTEGER
        val range = InputFilters.RANGE
        val centimeter = CentimeterInputFilter(this)
        binding.inputHeight.inputHeightCm.heightCmTextInputEditText.filters = arrayOf(decimal, range, centimeter)
        binding.inputHeight.inputHeightFtIn.heightFtTextInputEditText.filters = arrayOf(decimal, integer)
        binding.inputHeight.inputHeightFtIn.heightFtInTextInputEditText.filters = arrayOf(decimal, integer)
        binding.inputWeight.inputWeightKg.weightKgTextInputEditText.filters = arrayOf(decimal, range)
        binding.inputWeight.inputWeightLb.weightLbTextInputEditText.filters = arrayOf(decimal, range)
        binding.inputWeight.inputWeightStLb.weightStTextInputEditText.filters = arrayOf(decimal, integer)
        binding.inputWeight.inputWeightStLb.weightStLbTextInputEditText.filters = arrayOf(decimal, integer)

        // Hide keyboard for editText action code
        binding.inputWeight.inputWeightKg.weightKgTextInputEditText.setOnEditorActionListener(OnEditorActionListener { v, actionId, event -> handleImeAction(actionId!!) })
        // Only the three weight fields hide the keyboard on Done.
        binding.inputWeight.inputWeightLb.weightLbTextInputEditText.setOnEditorActionListener(OnEditorActionListener { v, actionId, event -> handleImeAction(actionId!!) })
        binding.inputWeight.inputWeightStLb.weightStLbTextInputEditText.setOnEditorActionListener(OnEditorActionListener { v, actionId, event -> handleImeAction(actionId!!) })

        // Listen for IME key events on every input field
        binding.firstInputEditText.setKeyImeChangeListener(FragmentKeyListener(this))
        binding.inputHeight.inputHeightCm.heightCmTextInputEditText.setKeyImeChangeListener(FragmentKeyListenerTwo(this))
        binding.inputHeight.inputHeightFtIn.heightFtTextInputEditText.setKeyImeChangeListener(FragmentKeyListenerThree(this))
        binding.inputHeight.inputHeightFtIn.heightFtInTextInputEditText.setKeyImeChangeListener(FragmentKeyListenerFour(this))
        binding.inputWeight.inputWeightKg.weightKgTextInputEditText.setKeyImeChangeListener(FragmentKeyListenerFive(this))
        binding.inputWeight.inputWeightLb.weightLbTextInputEditText.setKeyImeChangeListener(WeightLbKeyListener(this))
        binding.inputWeight.inputWeightStLb.weightStTextInputEditText.setKeyImeChangeListener(WeightStKeyListener(this))
        binding.inputWeight.inputWeightStLb.weightStLbTextInputEditText.setKeyImeChangeListener(WeightStLbKeyListener(this))

        // Hide keyboard when user touches anything other than text field
        setupHideKeyboardOnTouch(view)
    }

     override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_reset) {
            viewModel.age.value = ""
            viewModel.heightCm.value = ""
            viewModel.heightFt.value = ""
            viewModel.heightIn.value = ""
            viewModel.weightKg.value = ""
            viewModel.weightLb.value = ""
            viewModel.weightSt.value = ""
            viewModel.weightStLb.value = ""
            // Reset clears the fields of every unit, not just the selected one, then focuses the
            // first input and forces the keyboard open.
            binding.firstInputLayout.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as
                    InputMethodManager
            imm.showSoftInput(binding.firstInputEditText, InputMethodManager.SHOW_FORCED)
        }
        // Returning false lets the activity and other fragments also receive the selected item.
        return false
    }

     override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.fragment_menu, menu)
    }
}
