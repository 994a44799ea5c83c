/*
 * Selects by integer code one action: a database helper, a BMI graphic request, Koin parameters
 * for the light-skin chatbot, a lactose menu prompt, or opening workout videos from the training
 * hub. Only the database branch and the parameter branch return data; the others return Unit.
 */
package com.peldario.app.data.local

import android.os.Parcelable
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import com.peldario.app.presentation.traininghub.TrainingHubFragment
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.parametersOf

// Several small callbacks share this class; [id] selects which one runs on [target].
class AppDatabaseImplLambda2(val target: Any, val id: Int) :
    Function0<Any?> {
  override fun invoke(): Any? {
    return when(id) {
      0 -> {
        AppDatabase_Impl.createLazyValue2(target as AppDatabase_Impl)
      }
      1 -> {
        val activity = target as BMIGeneTestChatbotActivity
        activity.presenter.onShowBmiGraphic()
        Unit
      }
      2 -> {
        val activity = target as LightSkinGeneTestChatbotActivity
        // Passes the activity, then the extra_test parcelable, then the extra_genotype parcelable,
        // in that order; each extra is null when the intent lacks it.
        parametersOf(activity,
            activity.intent.getParcelableExtra<Parcelable>("extra_test"),
            activity.intent.getParcelableExtra<Parcelable>("extra_genotype"))
      }
      3 -> {
        (target as LactoseGeneTestChatbotPresenter).view.askToEliminateLactoseFromMenu()
        Unit
      }
      else -> {
        val fragment = target as TrainingHubFragment
        (fragment.activity as? TrainingHubFragment.Host)?.openWorkoutVideos()
        Unit
      }
    }
  }
}
