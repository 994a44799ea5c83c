/*
 * Runs the screen for editing one day's step count, taking the date, current count and target
 * count from the launching intent. The Koin-built presenter drives the view: it fills the input
 * and progress views, and it receives the parsed input when Save is tapped. A successful save
 * returns a DayStepsCount to the caller under RESULT_STEPS_COUNT. The typed value survives
 * recreation through the instance state bundle.
 */
package com.peldario.app.presentation.steps

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.addCallback

import com.peldario.app.common.showToast
import com.peldario.app.databinding.ActivityEditStepCountBinding
import com.peldario.app.domain.entity.fit.DayStepsCount
import com.peldario.app.presentation.BaseActivity

import ee.geneto.app.R

import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class EditStepCountActivity : BaseActivity(), EditStepCountContract.View {

    private val presenter: EditStepCountContract.Presenter by lazy {
        val intent = intent
        // A missing date extra falls back to today, and missing counts default to 0.
        val date = intent.getSerializableExtra(EXTRA_DATE) as LocalDate? ?: LocalDate.now()
        val currentCount = intent.getIntExtra(EXTRA_CURRENT_COUNT, 0)
        val targetCount = intent.getIntExtra(EXTRA_TARGET_COUNT, 0)
        // Built lazily on first access, with this Activity as the view plus the date and both
        // counts as parameters.
        get<EditStepCountContract.Presenter> { parametersOf(this, date, currentCount, targetCount) }
    }

    private lateinit var binding: ActivityEditStepCountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditStepCountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // System back and the toolbar up arrow both go through the presenter, which ends in
        // navigateBack and finishes with no result.
        onBackPressedDispatcher.addCallback(this) { presenter.onBackClicked() }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setTitle(R.string.edit_steps_title)

        binding.buttonSave.setOnClickListener { presenter.onSaveClicked(getInputValue()) }
        binding.buttonStepsMinus.setOnClickListener { changeInputBy(-100) }
        binding.buttonStepsPlus.setOnClickListener { changeInputBy(100) }

        // A stored -1 is treated as absent, so on first launch this is null and the presenter uses
        // the intent's count.
        val stepCountInputSaved = savedInstanceState?.getInt(STATE_INPUT_VALUE, -1)
            .takeIf { it != -1 }
        // This must run after binding is assigned, because the presenter immediately calls
        // setStepCountInput and updateStepCountProgress, which use binding.
        presenter.start(stepCountInputSaved)

        // Focus is only requested on first creation, not after recreation.
        if (savedInstanceState == null) {
            binding.inputStepsCount.requestFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the name recorded in onStart.
        setRunningActivity(null)
        presenter.stop()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                presenter.onBackClicked()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the parsed value, so empty or non-numeric text is stored as 0.
        outState.putInt(STATE_INPUT_VALUE, getInputValue())
    }

    override fun onStart() {
        super.onStart()
        setRunningActivity(EditStepCountActivity::class.java.name)
    }

    override fun navigateBack() {
        finish()
    }

    override fun setResultAndFinish(dayStepsCount: DayStepsCount) {
        setResult(RESULT_OK, Intent().apply {
            putExtra(RESULT_STEPS_COUNT, dayStepsCount)
        })
        finish()
    }

    override fun setStepCountInput(count: Int) {
        binding.inputStepsCount.apply {
            // Zero is shown as an empty field rather than "0".
            if (count == 0) {
                setText(null)
            } else {
                setText(count.toString())
            }
        }
    }

    override fun showSaveError() {
        showToast(this, R.string.error_generic)
    }

    override fun updateStepCountProgress(count: Int, targetCount: Int) {
        binding.viewStepsProgress.setStepCount(count, targetCount)
    }

    // Helper methods

    fun changeInputBy(changeBy: Int) {
        // For example, "950" plus 100 gives 1050. A value of "50" minus 100 gives -50, which is
        // coerced to 0 and so empties the field.
        val value = getInputValue() + changeBy
        val limitedValue = value.coerceIn(0, 999999)
        setStepCountInput(limitedValue)
        // Put the caret at the end of the value
        binding.inputStepsCount.apply {
            // Setting the text resets the caret, so it is placed after the last digit.
            setSelection(text?.length ?: 0)
        }
    }

    fun getInputValue(): Int {
        // Null, empty or unparsable text, including numbers too large for Int, yields 0.
        return binding.inputStepsCount.text?.toString()?.let {
            try { it.toInt() } catch (e: NumberFormatException) { 0 }
        } ?: 0
    }

    companion object {
        private const val EXTRA_DATE = "extra_date"
        private const val EXTRA_CURRENT_COUNT = "extra_current_count"
        private const val EXTRA_TARGET_COUNT = "extra_target_count"
        private const val STATE_INPUT_VALUE = "state_input_value"

        /**
         * Public key under which setResultAndFinish places the DayStepsCount in the result intent.
         */
        const val RESULT_STEPS_COUNT = "extra_result"
    }
}
