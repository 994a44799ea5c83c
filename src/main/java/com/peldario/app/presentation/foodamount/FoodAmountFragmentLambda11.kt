/*
 * Dispatches on classId to one of four actions: build an input watcher for the food amount
 * fragment, call the celiac view's showAskToFinish with null, ask the diabetes user to change a
 * very high carbohydrate level, or show a continue button in the hypertension chatbot.
 */
package com.peldario.app.presentation.foodamount

import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import com.peldario.app.presentation.main.MainPresenterLambda5
import ee.geneto.app.R

/**
 * The target's runtime class has to match classId, or the cast throws.
 */
class FoodAmountFragmentLambda11(private val target: Any, private val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            // Each call creates a new watcher bound to the fragment rather than reusing one.
            0 -> return FoodAmountFragmentInputWatcher21((target as FoodAmountFragment))
            1 -> return (target as CeliacGeneTestChatbotPresenter).view.showAskToFinish(null)
            2 -> return (target as DiabetesGeneTestChatbotPresenter).view.run {
            showBotText(R.string.gtr_part_diabetes_q_carbs_very_high)
            askToChangeCarbohydrates(DiabetesGeneTestChatbotContract.EditLevel.VERY_HIGH)
        }
            else -> {
                val presenter = target as HypertensionGeneTestChatbotPresenter
                // The button's action is a MainPresenterLambda5 bound to this presenter with id 3.
                // Unit is returned explicitly because askToPressButton's result is not passed
                // back.
                presenter.view.askToPressButton(R.string.gtr_continue, MainPresenterLambda5(presenter, 3))
                return Unit
            }
        }
    }
}
