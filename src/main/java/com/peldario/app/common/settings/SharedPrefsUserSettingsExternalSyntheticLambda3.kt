/*
 * A no-argument function whose classId picks what invoke does to target. Id 1 makes a
 * ProductCardView's card visible. Ids 2 and 4 show one bot text line from the cholesterol or
 * hypertension presenter. Id 3 offers the bitter taste question's four answer buttons. Any other
 * id builds and shows an add-habit dialog on a DayPlanSettingsActivity.
 */
package com.peldario.app.common.settings

import android.text.InputFilter
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.peldario.app.presentation.common.widget.productcard.ProductCardView
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenterExternalSyntheticLambda2
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import com.peldario.app.presentation.profile.DayPlanSettingsActivity
import com.peldario.app.presentation.profile.DayPlanSettingsActivityExternalSyntheticLambda14

import ee.geneto.app.R

internal class SharedPrefsUserSettingsExternalSyntheticLambda3(private val target: Any, private val classId: Int) : () -> Any {
    override fun invoke() = when(classId) {
        // The cast fails with ClassCastException if target is not the type this id expects. The
        // same holds for each branch.
        1 -> (target as ProductCardView).let {
            it.binding.productCard.visibility = View.VISIBLE
        }
        2 -> (target as CholesterolGeneTestChatbotPresenter).let {
            it.view.showBotText(R.string.gtr_cholesterol_risk_high_8)
        }
        3 -> (target as BitterTasteGeneTestChatbotPresenter).let {
            // Every answer is handled by the same callback
            val onAnswer = CholesterolGeneTestChatbotPresenterExternalSyntheticLambda2(it, 1)
            // Each pair links a label resource to its handler, in the order listed here.
            val buttons = listOf(
                R.string.gtr_bitter_taste_question_yes to onAnswer,
                R.string.gtr_bitter_taste_question_no to onAnswer,
                R.string.gtr_bitter_taste_question_do_not_know to onAnswer,
                R.string.gtr_bitter_taste_question_do_not_eat to onAnswer
            )
            it.view.askToPressButtons(buttons)
        }
        4 -> (target as HypertensionGeneTestChatbotPresenter).let { 
            it.view.showBotText(R.string.gtr_hypertension_intro_4)
        }
        else -> (target as DayPlanSettingsActivity).let { 
            val editText = EditText(it)
            editText.setHint(it.getString(R.string.day_plan_habit_name))
            // Input is capped at 80 characters, and single-line mode keeps it to one line.
            editText.filters = arrayOf(InputFilter.LengthFilter(80))
            editText.isSingleLine = true
            val alertDialog = AlertDialog.Builder(it)
                .setTitle(R.string.day_plan_add_habit)
                .setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.day_plan_add_habit, null)
                .create()
            // Attached before show(), so the listener is in place when the dialog first appears.
            alertDialog.setOnShowListener(DayPlanSettingsActivityExternalSyntheticLambda14(editText, alertDialog, it))
            alertDialog.show()
        }
    }
}
