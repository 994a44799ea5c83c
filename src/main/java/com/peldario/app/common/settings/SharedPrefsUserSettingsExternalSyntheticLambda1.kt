/*
 * Wraps a presenter step as a no-argument function. classId chooses the type that target is cast
 * to and the work that invoke performs. Id 1 chains four delayed steps on a
 * CholesterolGeneTestChatbotPresenter and passes them to run. Id 2 does the same with two steps on
 * a BitterTasteGeneTestChatbotPresenter. Any other id asks the hypertension presenter's view for a
 * button press.
 */
package com.peldario.app.common.settings

import com.peldario.app.presentation.barcode.BarcodeActivityExternalSyntheticLambda7
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragmentExternalSyntheticLambda2
import com.peldario.app.presentation.day.DayFragmentExternalSyntheticLambda11
import com.peldario.app.presentation.day.DayFragmentExternalSyntheticLambda14
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import com.peldario.app.presentation.traininghub.SparqTrainingActivityExternalSyntheticLambda37

import ee.geneto.app.R

/**
 * target must be the type that classId selects, or the cast throws ClassCastException when invoke
 * runs.
 */
internal class SharedPrefsUserSettingsExternalSyntheticLambda1(private val target: Any, private val classId: Int) : () -> Any {
    override fun invoke() = when(classId) {
        // The steps are joined with andThen in the order written, and run receives the whole chain
        // as one argument.
        1 -> (target as CholesterolGeneTestChatbotPresenter).let {
            it.run(
                it.delayed(DayFragmentExternalSyntheticLambda11(it, 2))
                    .andThen(it.delayed(SparqTrainingActivityExternalSyntheticLambda37(it, 3)))
                    .andThen(it.delayed(BrowseRecipesFragmentExternalSyntheticLambda2(it, 2)))
                    .andThen(it.delayed(DayFragmentExternalSyntheticLambda14(it, 2)))
            )
        }
        2 -> (target as BitterTasteGeneTestChatbotPresenter).let {
            it.run(
                it.delayed(BarcodeActivityExternalSyntheticLambda7(it, 2))
                    .andThen(it.delayed(SharedPrefsUserSettingsExternalSyntheticLambda3(it, 3)))
            )
        }
        else -> (target as HypertensionGeneTestChatbotPresenter).let {
            // Any classId other than 1 or 2 reaches this branch.
            it.view.askToPressButton(R.string.gtr_want_to_know_more, BarcodeActivityExternalSyntheticLambda7(it, 3))
        }
    }
}
