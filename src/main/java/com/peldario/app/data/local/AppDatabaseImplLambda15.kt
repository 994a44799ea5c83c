/*
 * Maps an integer code to one action: a database helper, scrolling the day screen back to its top,
 * BMI activity advice, the brown-eyes finish prompt, the lactose menu question, or advancing the
 * Sparq training. Codes 3 and 4 are the final steps reached from AppDatabaseImplLambda13, so
 * changing them changes those chatbot flows.
 */
package com.peldario.app.data.local

import com.peldario.app.databinding.FragmentDayBinding
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import ee.geneto.app.R
import kotlin.jvm.functions.Function0

// Several small callbacks share this class; [id] selects which one runs on [target].
class AppDatabaseImplLambda15(val target: Any, val id: Int) :
    Function0<Any?> {
  override fun invoke(): Any? {
    return when(id) {
      0 -> {
        AppDatabase_Impl.createLazyValue15(target as AppDatabase_Impl)
      }
      1 -> {
        val binding = target as FragmentDayBinding
        // Expands the app bar with animation and scrolls the scroll view back to the origin, so
        // the day content shows from its top.
        binding.appbar.setExpanded(true, true)
        binding.scrollView.scrollTo(0, 0)
        Unit
      }
      2 -> {
        val activity = target as BMIGeneTestChatbotActivity
        activity.presenter.onShowNormalWeightActivityAdvicePressed()
        Unit
      }
      3 -> {
        (target as BrownEyesGeneTestChatbotPresenter).view
            .showAskToFinish(R.string.gtr_continue_healthy_lifestyle)
        Unit
      }
      4 -> {
        (target as LactoseGeneTestChatbotPresenter).showAskToEliminateLactoseFromMenu()
        Unit
      }
      else -> {
        // Any id outside 0 to 4 advances the training.
        val activity = target as SparqTrainingActivity
        activity.advance()
        Unit
      }
    }
  }
}
