/*
 * Executes one of several actions picked by integer code. They range from a database helper and
 * Koin parameters for the challenge details screen, through chatbot text and a lactose prompt, to
 * the pause toggle of SparqTrainingActivity. The last branch reads and writes the activity's
 * paused flag and drives both its main player and its preview player, taking the activity's
 * resting flag into account for the main player only.
 */
package com.peldario.app.data.local

import android.os.Parcelable
import com.peldario.app.presentation.challenges.details.ChallengeDetailsActivity
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import ee.geneto.app.R
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.parametersOf

// Several small callbacks share this class; [id] selects which one runs on [target].
class AppDatabaseImplLambda14(val target: Any, val id: Int) :
    Function0<Any?> {
  override fun invoke(): Any? {
    return when(id) {
      0 -> {
        AppDatabase_Impl.createLazyValue14(target as AppDatabase_Impl)
      }
      1 -> {
        val activity = target as ChallengeDetailsActivity
        // Only the extra_source parcelable is passed, and it is null when the intent lacks it.
        parametersOf(activity.intent.getParcelableExtra<Parcelable>("extra_source"))
      }
      2 -> {
        val activity = target as BMIGeneTestChatbotActivity
        activity.presenter.onShowLowRiskNormalWeightActivityAdvicePressed()
        Unit
      }
      3 -> {
        (target as CholesterolGeneTestChatbotPresenter).view
            .showBotText(R.string.gtr_risk_chart_cholesterol_slider_title)
        Unit
      }
      4 -> {
        (target as BrownEyesGeneTestChatbotPresenter).view
            .showBotText(R.string.gtr_fun_trait_outro_thanks_for_answering)
        Unit
      }
      5 -> {
        (target as LactoseGeneTestChatbotPresenter).showAskToEliminateLactoseFromMenu()
        Unit
      }
      else -> {
        // Toggles pause: updates the button and pauses or resumes both players.
        val activity = target as SparqTrainingActivity
        // paused keeps the old state, so the label tests !paused: if playback was running, the
        // label becomes the first symbol, otherwise the second.
        val paused = activity.paused
        activity.paused = !paused
        activity.pauseButton?.text = if (!paused) "\u25b6" else "\u2161"
        // The description follows the new state: the continue text when now paused, the pause text
        // when now playing.
        activity.pauseButton?.contentDescription = activity.getString(if (activity.paused)
            R.string.sparq_training_continue
        else
            R.string.sparq_training_pause)
        // The main player resumes only when unpausing outside a rest. For example, unpausing while
        // resting is true keeps it paused, while the preview player below still resumes.
        if (!activity.paused && !activity.resting) {
          activity.player?.play()
        } else {
          activity.player?.pause()
        }
        val previewPlayer = activity.previewPlayer
        // The preview player ignores resting and only follows the new pause flag.
        if (activity.paused) {
          previewPlayer?.pause()
        } else {
          previewPlayer?.play()
        }
        Unit
      }
    }
  }
}
