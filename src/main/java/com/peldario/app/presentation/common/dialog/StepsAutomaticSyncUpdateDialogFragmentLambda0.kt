/*
 * Runs one of four actions on target, chosen by classId, and returns the result. Case 0 inflates
 * and returns the steps sync update binding. The other cases trigger a chatbot step and return
 * Unit.
 */
package com.peldario.app.presentation.common.dialog

import android.view.LayoutInflater

import com.peldario.app.databinding.DialogContentStepsAutomaticSyncUpdateBinding
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter

import ee.geneto.app.R

// Shared lambda body; classId selects which owner's action runs on target.
class StepsAutomaticSyncUpdateDialogFragmentLambda0(
    val target: Any,
    val classId: Int,
) : () -> Any {

    /**
     * target must have the type the chosen case casts it to, or a ClassCastException is thrown;
     * any classId other than 0, 1 or 2 reaches the last branch.
     */
    override fun invoke(): Any = when (classId) {
        0 -> DialogContentStepsAutomaticSyncUpdateBinding.inflate(
            LayoutInflater.from((target as StepsAutomaticSyncUpdateDialogFragment).context),
        )
        1 -> {
            (target as CeliacGeneTestChatbotActivity).presenter.onShowCeliacHigh5No()
            Unit
        }
        2 -> {
            val view = (target as DiabetesGeneTestChatbotPresenter).view
            // The bot text is shown first, so the request for the next part comes after that
            // message.
            view.showBotText(R.string.gtr_part_diabetes_very_low_text4)
            view.askToShowVeryLowInfoPart3()
            Unit
        }
        else -> {
            (target as WetEarwaxGeneTestChatbotPresenter).view.showBotText(R.string.gtr_wet_earwax_intro6)
            Unit
        }
    }
}
