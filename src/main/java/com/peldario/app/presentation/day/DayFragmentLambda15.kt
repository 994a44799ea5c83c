/*
 * Kind 0 builds Koin parameters for the day screen from its arguments, and kind 1 returns the
 * dinner label. The other kinds show a chatbot text or report that lactose intolerance symptoms
 * are absent, and return Unit.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.browserecipes.BrowseRecipesFragment
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotActivity
import org.koin.core.parameter.parametersOf

// Shared callback; kind selects which action runs on the target.
class DayFragmentLambda15(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = target as DayFragment
            // argument_date must be present: requireArguments throws when the fragment has no
            // arguments, and the !! throws a NullPointerException when the key is missing.
            val serializable = fragment.requireArguments().getSerializable("argument_date")!!
            // Parameters go in the order fragment, date, chart position, and a missing
            // argument_chart_position becomes 0.
            parametersOf(
                fragment,
                serializable,
                fragment.requireArguments().getInt("argument_chart_position", 0)
            )
        }
        1 -> (target as BrowseRecipesFragment).getString(ee.geneto.app.R.string.add_food_dinner)
        2 -> {
            (target as CholesterolGeneTestChatbotPresenter).view
                .showBotText(ee.geneto.app.R.string.gtr_cholesterol_risk_medium_2)
            Unit
        }
        3 -> {
            (target as BrownEyesGeneTestChatbotPresenter).view.showBotText(ee.geneto.app.R.string.gtr_brown_eyes_intro5)
            Unit
        }
        else -> {
            (target as LactoseGeneTestChatbotActivity).presenter.onNoLactoseIntoleranceSymptoms()
            Unit
        }
    }
}
