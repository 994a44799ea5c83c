/*
 * Runs one of four actions chosen by classId: opening the tooltip preferences file, showing a
 * cholesterol bot line, offering a bitter-taste button, or starting a timed hypertension sequence.
 * Cases 2 and 3 hand their follow-up work to SharedPrefsTooltipSettingsExternalSyntheticLambda1,
 * whose own classId picks the step.
 */
package com.peldario.app.common.settings

import android.content.Context
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import kotlin.sequences.SequencesKtSequencesKtExternalSyntheticLambda1

// Several merged lambdas; classId selects which one runs.
class SharedPrefsTooltipSettingsExternalSyntheticLambda0(
    val target: Any,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> return (target as Context).getSharedPreferences("tooltip_settings_prefs", 0)
            1 -> {
                (target as CholesterolGeneTestChatbotPresenter).view
                    .showBotText(ee.geneto.app.R.string.gtr_cholesterol_risk_medium_7)
                return Unit
            }
            2 -> {
                val presenter = target as BitterTasteGeneTestChatbotPresenter
                // Pressing the button triggers SharedPrefsTooltipSettingsExternalSyntheticLambda1
                // case 2, which schedules the next step through runDelayed.
                presenter.view.askToPressButton(
                    ee.geneto.app.R.string.gtr_bitter_taste_intro8button,
                    SharedPrefsTooltipSettingsExternalSyntheticLambda1(presenter, 2)
                )
                return Unit
            }
            else -> {
                val presenter: BaseGeneTestChatbotPresenter = target as HypertensionGeneTestChatbotPresenter
                // The three delayed steps are chained with andThen so each follows the previous
                // one; the first is case 3 of SharedPrefsTooltipSettingsExternalSyntheticLambda1,
                // which shows gtr_hypertension_intro_2.
                presenter.run(
                    presenter.delayed(SharedPrefsTooltipSettingsExternalSyntheticLambda1(presenter, 3))
                        .andThen(presenter.delayed(SequencesKtSequencesKtExternalSyntheticLambda1(presenter, 4)))
                        .andThen(presenter.delayed(SharedPrefsUserSettingsExternalSyntheticLambda1(presenter, 3)))
                )
                return Unit
            }
        }
    }
}
