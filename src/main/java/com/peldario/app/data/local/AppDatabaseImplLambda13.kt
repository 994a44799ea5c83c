/*
 * Carries out one of several follow-up actions chosen by integer code: a database helper, a BMI
 * advice request, cholesterol bot text, the next brown-eyes steps, a lactose continue button, or
 * cancelling the steps-bonus opt-in on the profile screen. It chains with the neighbouring
 * numbered classes. Code 3 queues AppDatabaseImplLambda14 code 4 and then AppDatabaseImplLambda15
 * code 3. Code 4 installs AppDatabaseImplLambda15 code 4 as a button callback.
 */
package com.peldario.app.data.local

import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import com.peldario.app.presentation.profile.ProfileFragment
import ee.geneto.app.R
import kotlin.jvm.functions.Function0

// Several small callbacks share this class; [id] selects which one runs on [target].
class AppDatabaseImplLambda13(val target: Any, val id: Int) :
    Function0<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    return when(id) {
      0 -> {
        AppDatabase_Impl.createLazyValue13(target as AppDatabase_Impl)
      }
      1 -> {
        val activity = target as BMIGeneTestChatbotActivity
        activity.presenter.onShowHowToGetStartedWithWeightLossPressed()
        Unit
      }
      2 -> {
        (target as CholesterolGeneTestChatbotPresenter).view
            .showBotText(R.string.gtr_cholesterol_risk_chart_intro)
        Unit
      }
      3 -> {
        val presenter = target as BrownEyesGeneTestChatbotPresenter
        // Once a colour is picked, the thank-you text and then the finish prompt are queued in
        // that order, each through delayed.
        presenter.run(presenter.delayed(AppDatabaseImplLambda14(presenter, 4) as () -> Unit)
            .andThen(presenter.delayed(AppDatabaseImplLambda15(presenter, 3) as () -> Unit)))
        Unit
      }
      4 -> {
        val presenter = target as LactoseGeneTestChatbotPresenter
        // Pressing continue leads to showAskToEliminateLactoseFromMenu on the same presenter.
        presenter.view.askToPressButton(R.string.gtr_continue,
            AppDatabaseImplLambda15(presenter, 4) as () -> Unit)
        Unit
      }
      else -> {
        // Any id outside 0 to 4 lands here; this is the cancel counterpart of
        // AppDatabaseImplLambda12 code 4.
        val fragment = target as ProfileFragment
        fragment.presenter.onStepsBonusOptInCancelled()
        Unit
      }
    }
  }
}
