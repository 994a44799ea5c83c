/*
 * Wraps one of several zero-argument actions in a single Function0, chosen by classId when invoke
 * runs. The target is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException. Branch 0 returns the gram unit label from a ListSubItemView. Branches 1 to 3
 * drive gene-test chatbot screens and return Unit. Branch 4 and the else branch build Koin
 * parameters holding the given activity.
 */
package com.peldario.app.presentation.recipe.details

import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.thickHair.ThickHairGeneTestChatbotPresenter
import com.peldario.app.presentation.myfitness.MyFitnessConfActivity
import com.peldario.app.presentation.subscription.paywall.PaywallActivity

import ee.geneto.app.R

import org.koin.core.parameter.parametersOf

// Shared lambda body; classId selects the call site it stands for.
class ListSubItemViewExternalSyntheticLambda0(val target: Any?, val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any classId outside 0 to 4, including negative values, falls to the PaywallActivity
        // branch.
        return when (classId) {
            0 -> (target as ListSubItemView).resources.getString(R.string.weight_unit_gram)
            1 -> {
                (target as BMIGeneTestChatbotPresenter).view.showAskToFinish(R.string.gtr_take_action)
                Unit
            }
            2 -> {
                val diabetesGeneTestChatbotActivity = target as DiabetesGeneTestChatbotActivity
                diabetesGeneTestChatbotActivity.presenter.onShowHighInfoPart4Confirmed()
                Unit
            }
            3 -> {
                val presenter = target as ThickHairGeneTestChatbotPresenter
                // The button's action is another classId-dispatched wrapper, using ID 2 and bound
                // to the same presenter.
                presenter.view.askToPressButton(
                    R.string.gtr_thick_hair_intro8button,
                    RecipeDetailsActivityExternalSyntheticLambda0(presenter, 2),
                )
                Unit
            }
            4 -> parametersOf(target as MyFitnessConfActivity)
            else -> parametersOf(target as PaywallActivity)
        }
    }
}
