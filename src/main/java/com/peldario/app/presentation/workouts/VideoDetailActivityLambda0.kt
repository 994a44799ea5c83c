/*
 * A single Function0 picks one of six unrelated actions by caseId and casts target to the type
 * that case expects, so a target of the wrong type throws ClassCastException when invoke runs.
 * Case 0 builds an AuthenticatedVideoViewClient from the activity's API and session bootstrapper.
 * Case 1 and the fallback return localized strings. Cases 2 to 4 forward to a presenter, a chatbot
 * view or finish(), and return whatever those calls return.
 */
package com.peldario.app.presentation.workouts

import com.peldario.app.data.remote.fitq.AuthenticatedVideoViewClient
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragment
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotActivity
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.peldario.app.presentation.searchfood.SearchFoodActivityLambda2
import ee.geneto.app.R

internal class VideoDetailActivityLambda0(private val target: Any, private val caseId: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (caseId) {
            0 -> {
                val activity = this.target as VideoDetailActivity
                AuthenticatedVideoViewClient(activity.fitqApi, activity.sessionBootstrapper)
            }
            1 -> {
                var fragment = this.target as BrowseRecipesFragment
                fragment.getString(R.string.browse_recipes_my_recipes_filter)
            }
            2 -> {
                val presenter = this.target as CholesterolGeneTestChatbotPresenter
                presenter.showCholesterolChart()
            }
            3 -> {
                val presenter = this.target as BrownEyesGeneTestChatbotPresenter
                presenter.view.askToPressButton(R.string.gtr_brown_eyes_intro7button, SearchFoodActivityLambda2(presenter, 2))
            }
            4 -> {
                val activity = this.target as LactoseGeneTestChatbotActivity
                activity.finish()
            }
            else -> {
                // Every caseId other than 0 to 4, including negative ones, lands here; the bare
                // cast smart-casts target so the next line can call getString.
                this.target as SearchFoodActivity
                this.target.getString(R.string.text_recipe)
            }
        }
    }
}
