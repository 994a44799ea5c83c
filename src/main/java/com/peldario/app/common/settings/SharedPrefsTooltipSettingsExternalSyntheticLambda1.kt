/*
 * Runs one of five actions chosen by classId: wrapping the tooltip file in RxSharedPreferences,
 * offering a cholesterol button, scheduling a bitter-taste step, showing a hypertension bot line,
 * or building Koin parameters. SharedPrefsTooltipSettingsExternalSyntheticLambda0 creates
 * instances with ids 2 and 3.
 */
package com.peldario.app.common.settings

import com.f2prateek.rx.preferences3.RxSharedPreferences
import com.peldario.app.presentation.barcode.BarcodeActivityExternalSyntheticLambda7
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import com.peldario.app.presentation.recipe.recipes.RecipesActivity
import kotlin.sequences.SequencesKtSequencesKtExternalSyntheticLambda1
import org.koin.core.parameter.parametersOf

// Several merged lambdas; classId selects which one runs.
class SharedPrefsTooltipSettingsExternalSyntheticLambda1(
    val target: Any,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            // Relies on SharedPrefsTooltipSettings.sharedPreferences being public; reading it
            // opens the file through that class's lazy delegate if it is not open yet.
            0 -> return RxSharedPreferences.create((target as SharedPrefsTooltipSettings).sharedPreferences)
            1 -> {
                val presenter = target as CholesterolGeneTestChatbotPresenter
                presenter.view.askToPressButton(
                    ee.geneto.app.R.string.gtr_show_more_2,
                    BarcodeActivityExternalSyntheticLambda7(presenter, 1)
                )
                return Unit
            }
            2 -> {
                val presenter: BaseGeneTestChatbotPresenter = target as BitterTasteGeneTestChatbotPresenter
                // Reached from the intro8 button set up in
                // SharedPrefsTooltipSettingsExternalSyntheticLambda0 case 2; the SequencesKt
                // lambda with classId 3 runs after the presenter's delay.
                presenter.runDelayed(SequencesKtSequencesKtExternalSyntheticLambda1(presenter, 3))
                return Unit
            }
            3 -> {
                (target as HypertensionGeneTestChatbotPresenter).view
                    .showBotText(ee.geneto.app.R.string.gtr_hypertension_intro_2)
                return Unit
            }
            else -> {
                val activity = target as RecipesActivity
                // Every classId not handled above lands here; target must be a RecipesActivity,
                // which becomes the only Koin parameter.
                return parametersOf(activity)
            }
        }
    }
}
