/*
 * Runs one of six actions, as chosen by classId: handing the training activity's current workout
 * to activity.call, giving a tab title, running a stored function, moving two gene test chatbots
 * forward, or building Koin parameters for the lactose chatbot screen. Each branch casts receiver
 * to its own type, so a receiver that doesn't match classId throws ClassCastException. Only the
 * tab title and parameter branches return a value; the others return Unit.
 */
package com.peldario.app.presentation.traininghub

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.peldario.app.UserDayDaoImplLambda0
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragment
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragmentLambda2
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotActivity
import ee.geneto.app.R
import kotlin.sequences.`SequencesKt__SequencesKt$$ExternalSyntheticLambda0`
import org.koin.core.parameter.parametersOf

// Shared callback; classId selects which owner's action runs.
class SparqTrainingActivityLambda37(
    @JvmField public val receiver: Any,
    @JvmField public val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val activity = receiver as SparqTrainingActivity
                val workout = activity.workout
                // With no current workout the branch does nothing. Otherwise activity.call gets
                // two callbacks and a null third one.
                if (workout != null) {
                    activity.call(
                        UserDayDaoImplLambda0(1, activity, workout),
                        `SequencesKt__SequencesKt$$ExternalSyntheticLambda0`(activity, 1),
                        null
                    )
                }
                return Unit
            }
            1 -> {
                val fragment: Fragment = receiver as BrowseRecipesFragment
                // Returns the resolved text of the all-recipes tab label, so the caller gets a
                // String rather than Unit.
                return fragment.getString(R.string.food_search_tab_all)
            }
            // The receiver is cast to Function0 without a check. Its return value is dropped and
            // Unit is returned instead.
            2 -> {
                (receiver as Function0<Unit>).invoke()
                return Unit
            }
            3 -> {
                (receiver as CholesterolGeneTestChatbotPresenter).view
                    .showBotText(R.string.gtr_cholesterol_risk_low_8)
                return Unit
            }
            4 -> {
                val presenter = receiver as BrownEyesGeneTestChatbotPresenter
                // The button callback is built from the same presenter with id 3.
                presenter.view.askToPressButton(
                    R.string.gtr_brown_eyes_intro3button,
                    BrowseRecipesFragmentLambda2(presenter, 3)
                )
                return Unit
            }
            else -> {
                val activity: Activity = receiver as LactoseGeneTestChatbotActivity
                // getParcelableExtra gives null when the intent has no "extra_test" entry, so the
                // second parameter may be null.
                return parametersOf(activity, activity.intent.getParcelableExtra<Parcelable>("extra_test"))
            }
        }
    }
}
