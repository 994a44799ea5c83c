/*
 * Bundles six unrelated callbacks behind one zero-argument function, with the constructor's kind
 * choosing both the branch and the type target is cast to. Kinds 0 to 4 each expect one specific
 * presenter or fragment type, and every other kind, negatives included, falls to the lactose
 * chatbot branch. A target whose type does not match its kind throws ClassCastException only when
 * invoked. The result is whatever the chosen call returns, which is a Koin parameter holder for
 * kind 1.
 */
package com.peldario.app.presentation.day

import android.os.Parcelable

import com.peldario.app.data.WeekInterval
import com.peldario.app.presentation.chart.macros.RecommendedMacrosFragment
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter

import ee.geneto.app.R

import org.koin.core.parameter.parametersOf

class DayChatbotFunction(
    private val target: Any,
    private val kind: Int
) : () -> Any {
    @Suppress("ComplexMethod")
    override fun invoke() = when (kind) {
        0 -> (target as DayPresenter).let { presenter ->
            presenter.view.navigateToAddWorkout(date = presenter.date)
        }

        // The interval falls back in order: the fragment's current interval, then the parcelable
        // stored under argument_interval, then a new WeekInterval.
        1 -> (target as RecommendedMacrosFragment).let { fragment ->
            parametersOf(
                fragment,
                fragment.currentInterval ?: fragment.arguments
                    ?.getParcelable<Parcelable>("argument_interval")
                    ?: WeekInterval()
            )
        }

        2 -> (target as BMIGeneTestChatbotPresenter).view.askToShowUnderweightActivityAdvice()

        3 -> (target as CholesterolGeneTestChatbotPresenter).showCholesterolChart()

        4 -> (target as LightSkinGeneTestChatbotPresenter).view.showAskToFinish(
            outroStringResourceId = R.string.gtr_continue_healthy_lifestyle
        )

        else -> (target as LactoseGeneTestChatbotPresenter).view.showBotText(
            stringResourceId = R.string.gtr_part_lactose_intro_5
        )
    }
}
