/*
 * Screen where the user types a calorie value that is checked against a basal metabolic rate and
 * returned to the caller. The presenter is built through Koin with this activity as its view and
 * with the two intent extras. Save clicks and each text change pass the parsed field value to the
 * presenter, which either toggles the warning or calls back to finish with a result. The typed
 * value is kept in the instance state, so a recreated screen shows it instead of the preset value.
 */
package com.peldario.app.presentation.wizard.manualweight

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import com.peldario.app.databinding.ActivityManualCaloriesBinding
import com.peldario.app.presentation.BaseActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ManualCaloriesActivity : BaseActivity(), ManualCaloriesContract.View {

    /**
     * Lazy, so the intent extras are read only on first use, inside onCreate; a missing extra
     * gives 0.
     */
    private val presenter: ManualCaloriesContract.Presenter by inject {
        parametersOf(
            this,
            intent.getIntExtra(EXTRA_CALORIES, 0),
            intent.getIntExtra(EXTRA_BASAL_METABOLIC_RATE, 0)
        )
    }


    private lateinit var binding: ActivityManualCaloriesBinding

    /**
     * Empty or non-numeric text such as "12a" counts as 0, and so does a number too large for Int.
     */
    private val inputValue: Int get() = binding.inputCalories.text.toString().toIntOrNull() ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManualCaloriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // System back goes through the presenter, the same path as the toolbar up button below.
        onBackPressedDispatcher.addCallback(this) {
            presenter.onBackClicked()
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        binding.toolbar.setTitle(R.string.manual_calories_title)

        binding.buttonSave.setOnClickListener { presenter.onSaveClicked(inputValue) }
        // The listener is added before presenter.start, so when start writes the preset value into
        // the field, the warning is updated for it too.
        binding.inputCalories.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter.onInputChanged(inputValue)
            }
        })

        // -1 marks that nothing was saved. A saved 0 from a cleared field is passed on, so start
        // keeps the field empty instead of falling back to the preset calories.
        val restoredInputValue = savedInstanceState?.getInt(STATE_INPUT_VALUE, -1)?.takeIf { it != -1 }
        presenter.start(restoredInputValue)

        if (savedInstanceState == null) {
            // Only set focus at first creation.
            binding.inputCalories.requestFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onStart before the presenter is stopped.
        setRunningActivity(null)
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                presenter.onBackClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the parsed number, not the raw text, so unparsable text comes back as an empty
        // field.
        outState.putInt(STATE_INPUT_VALUE, inputValue)
    }

    override fun onStart() {
        super.onStart()
        setRunningActivity(ManualCaloriesActivity::class.java.name)
    }

    override fun navigateBack() {
        finish()
    }

    override fun setCaloriesInput(value: Int) {
        // 0 shows as an empty field rather than "0", which also covers a missing calories extra.
        if (value == 0) {
            binding.inputCalories.text = null
        } else {
            binding.inputCalories.setText(value.toString())
        }
    }

    override fun hideCaloriesUnderBMRWarning() {
        binding.containerChangeRateWarning.visibility = View.GONE
    }

    override fun showCaloriesUnderBMRWarning() {
        binding.containerChangeRateWarning.visibility = View.VISIBLE
    }

    override fun setResultAndFinish(value: Int) {
        // The caller reads the chosen value from EXTRA_RESULT when the result is RESULT_OK.
        setResult(RESULT_OK, Intent().apply { putExtra(EXTRA_RESULT, value) })
        finish()
    }

    /**
     * The keys for the incoming extras and the outgoing result are public so that callers can
     * build the intent and read the result.
     */
    companion object {
        const val EXTRA_CALORIES = "extra_calories"
        const val EXTRA_BASAL_METABOLIC_RATE = "extra_basal_metabolic_rate"
        const val EXTRA_RESULT = "extra_result"
        private const val STATE_INPUT_VALUE = "state_input_value"
    }
}
