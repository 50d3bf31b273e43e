/*
 * Binds a BmiViewModel to a data-bound calculator layout of age, sex, height and weight inputs,
 * and manages when the soft keyboard is shown or hidden. onCreateView creates the binding that
 * every later callback uses. onViewCreated attaches the model, unit spinners, input filters and
 * key listeners. onActivityCreated wires observers, and onResume copies the stored units and
 * values back into the model's LiveData. Keyboard hiding goes through hideKeyboard, which also
 * moves focus to binding.focusHolder.
 */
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
import androidx.lifecycle.MutableLiveData
import app.bmi.calculator.ui.BmiViewModel
import app.bmi.calculator.ui.CentimeterInputFilter
import app.bmi.calculator.ui.AgeKeyListener
import app.bmi.calculator.ui.WeightKgKeyListener
import app.bmi.calculator.ui.HeightInKeyListener
import app.bmi.calculator.ui.HeightFtKeyListener
import app.bmi.calculator.ui.HeightCmKeyListener
import app.bmi.calculator.ui.WeightLbKeyListener
import app.bmi.calculator.ui.WeightStKeyListener
import app.bmi.calculator.ui.WeightStLbKeyListener
import app.bmi.databinding.CalculatorFragmentBinding as FragmentCalculatorBinding
import app.bmi.classification.Sex
import com.dranodor.bmicalculator.R
import util.math.NumberFormats
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Simple BMI calculator for BMI (Body Mass Index)
 */
class CalculatorFragment : Fragment() {

     /**
      * viewModels() scopes the model to this fragment and creates it lazily on first access, so it
      * keeps its state across configuration changes.
      */
     val viewModel: BmiViewModel by viewModels()

     /**
      * Assigned in onCreateView; any access before that throws
      * UninitializedPropertyAccessException.
      */
     lateinit var binding: FragmentCalculatorBinding

     /**
      * Closes the keyboard for whichever view holds focus, then moves focus to focusHolder so no
      * text field stays focused. requireContext and requireView throw if the fragment has no
      * context or view.
      */
     fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as
                InputMethodManager
        imm.hideSoftInputFromWindow(
            requireView().findFocus()?.windowToken,
            0
        )
        binding.focusHolder.requestFocus()
    }

    /**
     * Walks the view tree depth-first. Every view except EditText and ToggleButton, containers
     * included, gets a touch listener that closes the keyboard. Tapping a field or toggle
     * therefore keeps it open.
     */
    @SuppressLint("ClickableViewAccessibility")
     fun setupHideKeyboardOnTouch(view: View) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText && view !is ToggleButton) {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    hideKeyboard()
                    // Returning false leaves the touch unconsumed, so clicks, scrolling and
                    // spinner taps still work after the keyboard is hidden.
                    return false
                }
            })
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupHideKeyboardOnTouch(innerView)
            }
        }
    }

     /**
      * Consumes only IME_ACTION_DONE, closing the keyboard. Any other action returns false, so the
      * editor's default handling, such as moving to the next field, still runs.
      */
     private fun handleImeAction(actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            true
        } else {
            false
        }
    }

     /**
      * Acts only on KEYCODE_BACK; other key codes are ignored.
      */
     fun onBackKeyPressed(event: KeyEvent) : Unit {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            // Dispatchers.Main runs hideKeyboard on the main thread as a later task, after the
            // current key event handling has returned.
            GlobalScope.launch( Dispatchers.Main, CoroutineStart.DEFAULT) {
                hideKeyboard()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true)
    }

     override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Turns the sex toggle's boolean into a Sex value: true gives FEMALE, false gives MALE.
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        viewModel.isFemale.observe(
            viewLifecycleOwner,
            object: androidx.lifecycle.Observer<Boolean> {
                override fun onChanged(isChecked : Boolean ) {
                    if (isChecked) {
                        viewModel.setGender(Sex.FEMALE)
                    } else {
                        viewModel.setGender(Sex.MALE)
                    }
                }
            })

        viewModel.categoryTextId.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Int>  {
            override fun onChanged(it: Int) {
                // The model publishes a string resource id, not text, so it is resolved here
                // against the current resources.
                binding.categoryLabelText.text = resources.getString(it)
            }
        })
    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCalculatorBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

     override fun onResume() {
        super.onResume()

        // Restore unit selections and stored input values
        val settings = viewModel.units
        // Any height unit ordinal other than 0 selects index 1. For example, ordinal 1 gives 1 and
        // ordinal 0 gives 0.
        viewModel.heightUnitIndex.value = if (settings.heightUnit.ordinal != 0) 1 else 0
        // Ordinals 0 and 1 map to the same index; every other ordinal collapses to index 2.
        viewModel.weightUnitIndex.value = when (settings.weightUnit.ordinal) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        val userData = viewModel.settings
        val age = userData.age
        // An age of 0 or below is shown as an empty field, not as "0".
        viewModel.ageText.value = if (age > 0) age.toString() else ""
        // A gender ordinal other than 0 or 1 leaves isFemale unchanged.
        when (userData.gender.ordinal) {
            0 -> viewModel.isFemale.value = false
            1 -> viewModel.isFemale.value = true
        }
        // Only the fields for the current unit are refilled; fields of the other units keep
        // whatever values they already had.
        when (viewModel.units.heightUnit.ordinal) {
            0 -> viewModel.heightCm.value = NumberFormats.formatForEditField(userData.heightCmPref)
            1 -> {
                viewModel.heightFeet.value = NumberFormats.formatForEditField(userData.heightFtPref)
                viewModel.heightInches.value = NumberFormats.formatForEditField(userData.heightFtInPref)
            }
        }
        when (viewModel.units.weightUnit.ordinal) {
            0 -> viewModel.weightKg.value = NumberFormats.formatForEditField(userData.weightKgPref)
            1 -> viewModel.weightLb.value = NumberFormats.formatForEditField(userData.weightLbPref)
            2 -> {
                viewModel.weightSt.value = NumberFormats.formatForEditField(userData.weightStPref)
                viewModel.weightStLb.value = NumberFormats.formatForEditField(userData.weightStLbPref)
            }
        }
        (viewModel.bmiStrings.value as MutableLiveData<String>).value = BmiViewModel.getCalculator(viewModel).formatBmi()
        viewModel.update(true)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Attaching the model here lets the layout's binding expressions read its LiveData fields.
        binding.setModel(viewModel)

        //cardSpinner height
        val heightList = resources.getStringArray(R.array.height_entries)
        val spinner1: Spinner = binding.heightUnitSpinner
        // Both spinners share the same item and dropdown layouts and differ only in their
        // string-array entries.
        val arrayAdapter1 = ArrayAdapter(requireContext(), R.layout.view_spinner_item, heightList)
        arrayAdapter1.setDropDownViewResource(R.layout.view_spinner_item_dropdown)
        spinner1.adapter = arrayAdapter1

        //cardSpinner weight
        val weightList = resources.getStringArray(R.array.weight_entries)
        val spinner2: Spinner = binding.weightUnitSpinner
        val arrayAdapter2 = ArrayAdapter(requireContext(), R.layout.view_spinner_item, weightList)
        arrayAdapter2.setDropDownViewResource(R.layout.view_spinner_item_dropdown)
        spinner2.adapter = arrayAdapter2

        val decimal = InputFilters.DECIMAL
        val integer = InputFilters.INTEGER
        val range = InputFilters.RANGE
        val centimeter = CentimeterInputFilter(this)
        // TextView applies filters in array order, each receiving the previous one's output. The
        // cm field is therefore checked as decimal, then range, then by the fragment-aware
        // centimeter filter.
        binding.heightInput.cmInput.heightCmField.filters = arrayOf(decimal, range, centimeter)
        // The feet and inch fields and both stone fields get the integer filter instead of the
        // range filter.
        binding.heightInput.ftInchInput.feetField.filters = arrayOf(decimal, integer)
        binding.heightInput.ftInchInput.inchField.filters = arrayOf(decimal, integer)
        binding.mainBinding.weightKgInput.weightInput.filters = arrayOf(decimal, range)
        binding.mainBinding.weightLbInput.weightInput.filters = arrayOf(decimal, range)
        binding.mainBinding.weightStInput.firstEditText.filters = arrayOf(decimal, integer)
        binding.mainBinding.weightStInput.secondEditText.filters = arrayOf(decimal, integer)

        // Hide keyboard for editText action code
        binding.mainBinding.weightKgInput.weightInput.setOnEditorActionListener(OnEditorActionListener { v, actionId, event -> handleImeAction(actionId!!) })
        // Only the last field of each weight layout closes the keyboard on Done; the first stone
        // field is not given this handler.
        binding.mainBinding.weightLbInput.weightInput.setOnEditorActionListener(OnEditorActionListener { v, actionId, event -> handleImeAction(actionId!!) })
        binding.mainBinding.weightStInput.secondEditText.setOnEditorActionListener(OnEditorActionListener { v, actionId, event -> handleImeAction(actionId!!) })

        // Listen for IME key events on every input field
        binding.inputField.setKeyImeChangeListener(AgeKeyListener(this))
        // Each field gets its own listener class, built with this fragment, so key events can
        // reach it, for example through the companion's onBackKeyPressed.
        binding.heightInput.cmInput.heightCmField.setKeyImeChangeListener(HeightCmKeyListener(this))
        binding.heightInput.ftInchInput.feetField.setKeyImeChangeListener(HeightFtKeyListener(this))
        binding.heightInput.ftInchInput.inchField.setKeyImeChangeListener(HeightInKeyListener(this))
        binding.mainBinding.weightKgInput.weightInput.setKeyImeChangeListener(WeightKgKeyListener(this))
        binding.mainBinding.weightLbInput.weightInput.setKeyImeChangeListener(WeightLbKeyListener(this))
        binding.mainBinding.weightStInput.firstEditText.setKeyImeChangeListener(WeightStKeyListener(this))
        binding.mainBinding.weightStInput.secondEditText.setKeyImeChangeListener(WeightStLbKeyListener(this))

        // Hide keyboard when user touches anything other than text field
        setupHideKeyboardOnTouch(view)
    }

     /**
      * Reset clears only the text inputs. Unit selections and the sex toggle stay as they are.
      * Focus then goes to the age input and the keyboard is forced open.
      */
     override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_reset) {
            viewModel.ageText.value = ""
            viewModel.heightCm.value = ""
            viewModel.heightFeet.value = ""
            viewModel.heightInches.value = ""
            viewModel.weightKg.value = ""
            viewModel.weightLb.value = ""
            viewModel.weightSt.value = ""
            viewModel.weightStLb.value = ""
            binding.inputLayout.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as
                    InputMethodManager
            imm.showSoftInput(binding.inputField, InputMethodManager.SHOW_FORCED)
        }
        // Returning false even after handling reset lets normal menu processing continue to other
        // handlers.
        return false
    }

     override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.fragment_menu, menu)
    }

    companion object {
        // The Java key listeners call this with the fragment
        @JvmStatic
        fun onBackKeyPressed(fragment: CalculatorFragment, event: KeyEvent) = fragment.onBackKeyPressed(event)
    }
}
