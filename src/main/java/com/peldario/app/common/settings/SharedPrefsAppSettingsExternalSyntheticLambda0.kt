/*
 * Runs one of three actions chosen by classId: opening the app settings file, offering a
 * cholesterol chatbot button, or showing a bitter-taste bot line.
 */
package com.peldario.app.common.settings

import android.content.Context
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotPresenter
import kotlin.sequences.SequencesKtSequencesKtExternalSyntheticLambda1

// Several merged lambdas; classId selects which one runs.
class SharedPrefsAppSettingsExternalSyntheticLambda0(
    val target: Any,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Every classId other than 0 and 1 takes the last branch; target must match that branch's
        // cast or ClassCastException is thrown.
        when (classId) {
            // Mode 0 is Context.MODE_PRIVATE, so this opens the same file SharedPrefsAppSettings
            // opens lazily.
            0 -> return (target as Context).getSharedPreferences("app_settings_prefs", 0)
            1 -> {
                val presenter = target as CholesterolGeneTestChatbotPresenter
                // The SequencesKt lambda with classId 2 is the button's callback and runs later,
                // not here.
                presenter.view.askToPressButton(
                    ee.geneto.app.R.string.gtr_cholesterol_risk_high_7_button,
                    SequencesKtSequencesKtExternalSyntheticLambda1(presenter, 2)
                )
                return Unit
            }
            else -> {
                (target as BitterTasteGeneTestChatbotPresenter).view
                    .showBotText(ee.geneto.app.R.string.gtr_bitter_taste_intro3)
                return Unit
            }
        }
    }
}
