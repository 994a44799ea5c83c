/*
 * Sends a no-argument call, chosen by integer code, to one of several targets: a database helper,
 * Koin parameter building for the BMI chatbot, bot text for the cholesterol and brown-eyes
 * chatbots, or a menu action in the lactose chatbot. The code decides both how target is cast and
 * what is returned, so target's type must match the code.
 */
package com.peldario.app.data.local

import android.os.Parcelable
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotActivity
import ee.geneto.app.R
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.parametersOf

// Several small callbacks share this class; [id] selects which one runs on [target].
class AppDatabaseImplLambda11(val target: Any, val id: Int) :
    Function0<Any?> {
  override fun invoke(): Any? {
    return when(id) {
      0 -> {
        AppDatabase_Impl.createLazyValue11(target as AppDatabase_Impl)
      }
      1 -> {
        val activity = target as BMIGeneTestChatbotActivity
        // Builds Koin injection parameters from the activity and its extra_test parcelable; when
        // the intent lacks that extra, the second parameter is null.
        parametersOf(activity,
            activity.intent.getParcelableExtra<Parcelable>("extra_test"))
      }
      2 -> {
        (target as CholesterolGeneTestChatbotPresenter).view
            .showBotText(R.string.gtr_cholesterol_risk_medium_14)
        Unit
      }
      3 -> {
        (target as BrownEyesGeneTestChatbotPresenter).view.showBotText(R.string.gtr_brown_eyes_question)
        Unit
      }
      else -> {
        // Every id outside 0 to 3 lands here, not only 4.
        val activity = target as LactoseGeneTestChatbotActivity
        activity.presenter.regenerateMenuDenied()
        Unit
      }
    }
  }
}
