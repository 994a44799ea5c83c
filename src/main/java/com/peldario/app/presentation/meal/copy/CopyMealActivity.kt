/*
 * Hosts the copy-meal flow as a screen that shows only dialogs, passing each dialog callback to a
 * presenter and turning the presenter's requests into dialogs or a finish with a result. The
 * presenter is built lazily from the CopyMealAction extra, so the activity must be started with
 * that extra. The presenter's state is saved with the instance state and handed back to start, so
 * a recreated activity resumes at the pending step. The copy outcome goes back to the caller in a
 * RESULT_OK intent.
 */
package com.peldario.app.presentation.meal.copy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.peldario.app.data.UserMeal.MealType
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.datepicker.DatePickerArgs
import com.peldario.app.presentation.datepicker.MyDatePickerDialog
import com.peldario.app.presentation.meal.plan.PlanMealDialog
import com.peldario.app.presentation.meal.plan.PlanMealDialogArgs
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class CopyMealActivity : BaseActivity(), CopyMealContract.View, PlanMealDialog.PlanMealDialogListener,
    MyDatePickerDialog.DatePickerDialogListener {
    internal val presenter: CopyMealContract.Presenter by inject {
        // The !! makes a missing EXTRA_ACTION extra throw the first time presenter is used, which
        // is in onCreate.
        parametersOf(this as CopyMealContract.View, intent.getParcelableExtra<CopyMealAction>("EXTRA_ACTION")!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_transparent, null, false)
        rootView as LinearLayout
        setContentView(rootView)
        // On first launch there is no bundle, so start gets null and opens date selection; after
        // recreation the saved date and type skip the steps already done.
        presenter.start(savedInstanceState?.getParcelable(STATE_SAVED_STATE))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the date and meal type chosen so far, so that start can restore them.
        outState.putParcelable(STATE_SAVED_STATE, presenter.getState())
    }

    /**
     * Stopping while finishing drops any running copy request, so no result is delivered for it.
     * Calling stop again from onDestroy does nothing extra.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) presenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun setResultAndFinish(result: CopyMealResult) {
        val data = Intent().apply {
            putExtra(EXTRA_RESULT, result)
        }
        // RESULT_OK is set for both success and failure; the kind of outcome is carried inside the
        // CopyMealResult under EXTRA_RESULT.
        setResult(Activity.RESULT_OK, data)
        navigateBack()
    }

    override fun showDateSelection(startDate: LocalDate, endDate: LocalDate?, today: LocalDate) {
        MyDatePickerDialog().apply {
            // The picker arguments are passed positionally as end, start, today.
            arguments = bundleOf(ARG_ARGUMENTS to DatePickerArgs(endDate, startDate, today))
            show(supportFragmentManager, DATE_PICKER_FRAGMENT_TAG)
        }
    }

    override fun onDateSelected(date: LocalDate) {
        presenter.onDateSelected(date)
    }

    override fun onDatePickerCancelled() {
        presenter.onDateSelectionCancelled()
    }

    override fun navigateBack() {
        finish()
        // Zero animation ids remove the exit transition of this transparent screen.
        overridePendingTransition(0, 0)
    }

    override fun showMealTypeSelection(date: LocalDate, originalType: MealType) {
        // The original meal's type is offered as the suggestion, and the dialog's own copy button
        // is hidden.
        val planMealDialogArgs = PlanMealDialogArgs(
            date = date,
            showSnacksBasedOnUserPreference = true,
            suggested = originalType,
            titleId = R.string.copy_meal_type_dialog_title,
            showDialogButtons = true,
            showCopyButton = false,
            positiveId = R.string.copy_meal_type_dialog_btn_positive,
            negativeId = R.string.copy_meal_type_dialog_btn_negative
        )
        PlanMealDialog().apply {
            arguments = bundleOf(ARG_ARGUMENTS to planMealDialogArgs)
            show(supportFragmentManager, PLAN_MEAL_DIALOG_FRAGMENT_TAG)
        }
    }

    override fun onPlanMealDialogCancelled() {
        presenter.onMealTypeSelectionCancelled()
    }

    /**
     * Left empty: the dialog is opened with showCopyButton = false.
     */
    override fun onCopyPreviousMealChosen() {}

    override fun onMealTimeSelected(type: MealType) {
        presenter.onMealTypeSelected(type)
    }
}

/**
 * Key under which the presenter's CopyMealState is kept in the instance state bundle.
 */
private const val STATE_SAVED_STATE = "STATE_SAVED_STATE"
/**
 * Key the caller reads the CopyMealResult from in the returned intent.
 */
private const val EXTRA_RESULT = "EXTRA_RESULT"
private const val ARG_ARGUMENTS = "ARG_ARGUMENTS"
/**
 * Fragment manager tags for the date picker and the meal type dialog.
 */
private const val DATE_PICKER_FRAGMENT_TAG = "TAG_DIALOG_DATE"
private const val PLAN_MEAL_DIALOG_FRAGMENT_TAG = "TAG_DIALOG_NEW_MEAL_TYPE"
