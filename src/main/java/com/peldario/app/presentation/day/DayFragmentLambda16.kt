/*
 * Returns a value or runs an action, chosen by kind. Kind 0 returns a
 * DayFragmentDateSelectedListener for the day fragment, kind 1 the snack label, and kind 5 and
 * above Koin parameters holding the search activity. The remaining kinds run chatbot steps and
 * return Unit.
 */
package com.peldario.app.presentation.day

import com.appsflyer.internal.`AFa1tSDK$$ExternalSyntheticLambda4`
import com.peldario.app.data.local.AppDatabase_ImplLambda10
import com.peldario.app.data.local.AppDatabase_ImplLambda11
import com.peldario.app.data.local.AppDatabase_ImplLambda12
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragment
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotActivity
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.peldario.app.presentation.searchfood.SearchFoodActivityLambda2
import org.koin.core.parameter.parametersOf

// Shared callback; kind selects which action runs on the target.
class DayFragmentLambda16(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // A new listener is created on each call; nothing is cached between calls.
        0 -> DayFragmentDateSelectedListener(target as DayFragment)
        1 -> (target as BrowseRecipesFragment).getString(ee.geneto.app.R.string.add_food_snack)
        2 -> {
            val presenter = target as CholesterolGeneTestChatbotPresenter
            // Five delayed steps are chained with andThen, so each starts only after the one
            // before it completes, and the whole chain is passed to presenter.run once.
            presenter.run(
                presenter.delayed(SearchFoodActivityLambda2(presenter, 1))
                    .andThen(presenter.delayed(`AFa1tSDK$$ExternalSyntheticLambda4`(presenter, 3)))
                    .andThen(presenter.delayed(AppDatabase_ImplLambda10(presenter, 1)))
                    .andThen(presenter.delayed(AppDatabase_ImplLambda11(presenter, 2)))
                    .andThen(presenter.delayed(AppDatabase_ImplLambda12(presenter, 2)))
            )
            Unit
        }
        3 -> {
            (target as BrownEyesGeneTestChatbotPresenter).view.showBotText(ee.geneto.app.R.string.gtr_brown_eyes_intro6)
            Unit
        }
        // Kind 4 removes lactose from the menu; kinds above 4 go to the else branch, whose cast
        // requires a SearchFoodActivity target.
        4 -> {
            (target as LactoseGeneTestChatbotActivity).presenter.eliminateLactoseFromMenu()
            Unit
        }
        else -> parametersOf(target as SearchFoodActivity)
    }
}
