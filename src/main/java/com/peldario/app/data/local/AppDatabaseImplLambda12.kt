/*
 * Routes a zero-argument call, chosen by integer code, to actions on the BMI and cholesterol
 * chatbots, the brown-eyes quiz, the profile screen and the training screen. Several branches hand
 * further callbacks to a view, so a later button press carries the flow on. Code 3 here is the
 * second step queued by AppDatabaseImplLambda10 code 2. Each branch casts target, so a wrong
 * pairing of code and target fails only when invoked.
 */
package com.peldario.app.data.local

import com.peldario.app.presentation.day.DayPresenterLambda8
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.profile.ProfileFragment
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import ee.geneto.app.R
import kotlin.jvm.functions.Function0

// Several small callbacks share this class; [id] selects which one runs on [target].
class AppDatabaseImplLambda12(val target: Any, val id: Int) :
    Function0<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    return when(id) {
      0 -> {
        AppDatabase_Impl.createLazyValue12(target as AppDatabase_Impl)
      }
      1 -> {
        val activity = target as BMIGeneTestChatbotActivity
        activity.presenter.onAskToCalculateBmiPressed()
        Unit
      }
      2 -> {
        val presenter = target as CholesterolGeneTestChatbotPresenter
        // Shows an acknowledge button; pressing it runs DayPresenterLambda8 code 3 on the same
        // presenter.
        presenter.view.askToPressButton(R.string.gtr_acknowledge,
            DayPresenterLambda8(presenter, 3))
        Unit
      }
      3 -> {
        val presenter = target as BrownEyesGeneTestChatbotPresenter
        // Every eye colour answer leads to the same follow-up.
        val lambda = AppDatabaseImplLambda13(presenter, 3) as () -> Unit
        // The callback takes no arguments, so which of the five buttons was pressed is not passed
        // on to AppDatabaseImplLambda13 code 3.
        presenter.view.askToPressButtons(listOf(
            Pair(R.string.gtr_brown_eyes_question_brown, lambda),
            Pair(R.string.gtr_brown_eyes_question_blue, lambda),
            Pair(R.string.gtr_brown_eyes_question_grey, lambda),
            Pair(R.string.gtr_brown_eyes_question_green, lambda),
            Pair(R.string.gtr_brown_eyes_question_other, lambda)))
        Unit
      }
      4 -> {
        val fragment = target as ProfileFragment
        fragment.presenter.onStepsBonusOptInConfirmed()
        Unit
      }
      else -> {
        // Ids from 5 upward, and negative ones, close the SparqTrainingActivity.
        val activity = target as SparqTrainingActivity
        activity.finish()
        Unit
      }
    }
  }
}
