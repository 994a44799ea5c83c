/*
 * Runs one of four unrelated actions chosen by classId. 0 returns the gram unit label. 1, 2 and 3
 * make a celiac, diabetes or hypertension chatbot view show bot text. Any value other than 0, 1 or
 * 2 takes the hypertension branch.
 */
package com.peldario.app.presentation.foodamount

import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import ee.geneto.app.R

/**
 * target must be of the class that matches classId, otherwise the cast throws ClassCastException.
 */
class FoodAmountFragmentLambda10(private val target: Any, private val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> return (target as FoodAmountFragment).getString(ee.geneto.app.R.string.weight_unit_gram)
            // The result is whatever the last call in the run block returns, here showAskToFinish.
            1 -> return (target as CeliacGeneTestChatbotPresenter).view.run {
            showBotText(R.string.gtr_part_celiac_outro_2)
            showAskToFinish(R.string.gtr_take_action)
        }
            2 -> return (target as DiabetesGeneTestChatbotPresenter).view.run {
            showBotText(R.string.gtr_part_diabetes_very_high_text5)
        }
            else -> return (target as HypertensionGeneTestChatbotPresenter).view.run {
            showBotText(R.string.gtr_hypertension_risk_medium_5)
        }
        }
    }
}
