/*
 * Supplies one of four results by classId. 0 builds Koin parameters from the food amount fragment
 * and its action argument. 1 and 2 show bot text in the celiac or diabetes chatbot. Any other
 * value runs a chain of three delayed steps in the hypertension chatbot presenter.
 */
package com.peldario.app.presentation.foodamount

import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenterLambda36
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenterLambda5
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import com.peldario.app.presentation.recipe.new_.ingredients.RecipeIngredientsPresenterLambda1
import ee.geneto.app.R
import org.koin.core.parameter.parametersOf

class FoodAmountFragmentLambda12(private val target: Any, private val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val fragment = target as FoodAmountFragment
                // The action argument is required. If arguments are missing or lack
                // ARG_FOOD_AMOUNT_ACTION, the !! throws NullPointerException.
                val action = fragment.arguments?.getParcelable<FoodAmountAction>("ARG_FOOD_AMOUNT_ACTION")!!
                // Koin parameters are positional: the fragment comes first and the action second.
                return parametersOf(fragment, action)
            }
            1 -> return (target as CeliacGeneTestChatbotPresenter).view.run {
            showBotText(R.string.gtr_part_celiac_outro_2)
            showAskToFinish(R.string.gtr_take_action)
        }
            2 -> return (target as DiabetesGeneTestChatbotPresenter).view.run {
            showBotText(R.string.gtr_part_diabetes_intro_text1)
        }
            else -> {
                // The presenter is typed as the base presenter for the run and delayed calls that
                // follow.
                val presenter: BaseGeneTestChatbotPresenter = target as HypertensionGeneTestChatbotPresenter
                // Each step is wrapped in delayed and chained in order with andThen, so the three
                // steps run one after another. The whole chain is handed to run.
                presenter.run(
                    presenter.delayed(CeliacGeneTestChatbotPresenterLambda36(presenter, 2))
                        .andThen(presenter.delayed(RecipeIngredientsPresenterLambda1(presenter, 2)))
                        .andThen(presenter.delayed(CeliacGeneTestChatbotPresenterLambda5(presenter, 1)))
                )
                return Unit
            }
        }
    }
}
