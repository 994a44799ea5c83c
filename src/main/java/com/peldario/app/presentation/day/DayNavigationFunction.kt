/*
 * Holds six callbacks behind one zero-argument function, with kind picking both the branch and the
 * type target is cast to. Kind 0 opens meal adding, kinds 1 to 4 send chatbot messages through the
 * BMI, cholesterol, light skin and lactose presenters' views, and any other kind builds Koin
 * parameters from a UserFeedbackActivity's EXTRA_ACTION extra. A target whose type does not match
 * its kind throws ClassCastException on invocation.
 */
package com.peldario.app.presentation.day

import android.os.Parcelable

import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity

import ee.geneto.app.R

import org.koin.core.parameter.parametersOf

class DayNavigationFunction(
    private val target: Any,
    private val kind: Int
) : () -> Any {
    @Suppress("ComplexMethod")
    override fun invoke() = when (kind) {
        // Passes the presenter's date, so the meal is added for that date.
        0 -> (target as DayPresenter).let { presenter ->
            presenter.view.navigateToAddMeal(date = presenter.date)
        }

        1 -> (target as BMIGeneTestChatbotPresenter).let { presenter ->
            val bmiUnderweightRiskBoldStringIds = listOf(
                R.string.gtr_part_bmi_risk_very_low_underweight_bold
            )
            presenter.view.showBotTextWithBold(
                stringResourceId = R.string.gtr_part_bmi_risk_very_low_underweight,
                boldStringIds = bmiUnderweightRiskBoldStringIds
            )
        }

        2 -> (target as CholesterolGeneTestChatbotPresenter).let { presenter ->
            presenter.view.let { view ->
                view.showBotText(
                    stringResourceId = R.string.gtr_cholesterol_outro_alt_3
                )
                // Called after the bot text, so the two reach the view in that order.
                view.showAskToFinish(
                    outroStringResourceId = R.string.gtr_cholesterol_outro_alt_4
                )
            }
        }

        3 -> (target as LightSkinGeneTestChatbotPresenter).let { presenter ->
            presenter.view.showBotText(
                stringResourceId = R.string.gtr_fun_trait_outro_thanks_for_answering
            )
        }

        4 -> (target as LactoseGeneTestChatbotPresenter).let { presenter ->
            presenter.view.showBotText(
                stringResourceId = R.string.gtr_part_lactose_risk_high_ask_about_symptoms
            )
        }

        else -> (target as UserFeedbackActivity).let { activity ->
            parametersOf(
                activity.intent.getParcelableExtra<Parcelable>("EXTRA_ACTION")
            )
        }
    }
}
