/*
 * One function object serves five actions, chosen by kind at call time: enabling the steps bonus
 * intro on the day screen, running a wrapped function, showing one of two chatbot texts, or
 * starting workout preparation on the training activity.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.local.UserDayDao_ImplLambda3
import com.peldario.app.data.local.UserDayDao_ImplLambda4
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import com.peldario.app.presentation.traininghub.SparqTrainingActivityLambda40

// Shared callback; kind selects which action runs on the target.
class DayFragmentLambda11(val target: Any, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (target as DayFragment).presenter.onStepsBonusIntroEnableClicked()
            // Kind 1 treats the target as a function and discards whatever it returns.
            1 -> (target as () -> Any?).invoke()
            2 -> (target as CholesterolGeneTestChatbotPresenter).view
                .showBotText(ee.geneto.app.R.string.gtr_cholesterol_risk_low_7)
            3 -> (target as BrownEyesGeneTestChatbotPresenter).view
                .showBotText(ee.geneto.app.R.string.gtr_brown_eyes_imputed_warning)
            else -> {
                // Every kind other than 0 to 3 lands here, so any other kind whose target is not
                // this activity fails on the cast.
                val activity = target as SparqTrainingActivity
                val workout = activity.workout
                // With no workout set the call does nothing; otherwise the loading state is shown
                // first, then activity.call gets three callbacks built from the activity and its
                // workout.
                if (workout != null) {
                    activity.showPreparationLoading()
                    activity.call(
                        UserDayDao_ImplLambda3(1, activity, workout),
                        UserDayDao_ImplLambda4(1, activity, workout),
                        SparqTrainingActivityLambda40(activity)
                    )
                }
            }
        }
    }
}
