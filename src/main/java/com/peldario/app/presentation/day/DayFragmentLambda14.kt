/*
 * Six actions share this function, chosen by kind. Kind 1 returns a string, and every other kind
 * returns Unit after its side effect.
 */
package com.peldario.app.presentation.day

import android.view.View
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragment
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotActivity
import com.peldario.app.presentation.mealplan.editor.MealPlanEditorActivity
import com.peldario.app.presentation.workouts.VideoDetailActivityLambda0

// Shared callback; kind selects which action runs on the target.
class DayFragmentLambda14(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = target as DayFragment
            // The binding is only touched while the fragment has a view, so a call that arrives
            // after the view is gone does nothing.
            if (fragment.view != null) {
                fragment.binding.editButton.visibility = View.VISIBLE
            }
            Unit
        }
        // Returns the lunch label from resources; the caller receives it typed as Any.
        1 -> (target as BrowseRecipesFragment).getString(ee.geneto.app.R.string.add_food_lunch)
        2 -> {
            val presenter = target as CholesterolGeneTestChatbotPresenter
            val view = presenter.view
            view.showBotText(ee.geneto.app.R.string.gtr_cholesterol_risk_low_10)
            // The acknowledge button gets a VideoDetailActivityLambda0, built from the presenter
            // and kind 2, as its press handler.
            view.askToPressButton(ee.geneto.app.R.string.gtr_acknowledge, VideoDetailActivityLambda0(presenter, 2))
            Unit
        }
        3 -> {
            (target as BrownEyesGeneTestChatbotPresenter).view.showBotText(ee.geneto.app.R.string.gtr_brown_eyes_intro4)
            Unit
        }
        4 -> {
            (target as LactoseGeneTestChatbotActivity).presenter.onLactoseIntoleranceSymptoms()
            Unit
        }
        else -> {
            (target as MealPlanEditorActivity).binding.caloriesIcon.visibility = View.INVISIBLE
            // Any kind above 4 falls into the editor branch; INVISIBLE hides the calories icon but
            // keeps its layout space, unlike GONE.
            Unit
        }
    }
}
