/*
 * Runs one of two loads behind a single Callable, chosen by classId, and casts target to the type
 * that branch needs. The audio branch rebuilds the same list that
 * LoadAudioTrainingsUseCase.execute returns by reading slots 1 to 3 in order through
 * createResultOrNull. The other branch asks FirebaseSessionBridge for a bearer token and throws
 * with a localized message when none is available.
 */
package com.peldario.app.domain.conf

import com.peldario.app.auth.FirebaseSessionBridge
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import ee.geneto.app.R
import java.util.concurrent.Callable

// classId 0 loads the configured audio trainings, any other value fetches the Sparq bearer token.
class TrainingLoadCallable(private val target: Any, private val classId: Int) : Callable<Any> {
    override fun call(): Any? {
        return when (classId) {
            0 -> run {
                // A target of any other type makes this cast throw ClassCastException.
                val self = target as LoadAudioTrainingsUseCase
                val conf = self.appSettings.conf.get()
                val results = mutableListOf<LoadAudioTrainingsUseCase.Result>()
                LoadAudioTrainingsUseCase.createResultOrNull(conf.audiotrainingUrl1, conf.audiotrainingName1)?.let { results.add(it) }
                LoadAudioTrainingsUseCase.createResultOrNull(conf.audiotrainingUrl2, conf.audiotrainingName2)?.let { results.add(it) }
                LoadAudioTrainingsUseCase.createResultOrNull(conf.audiotrainingUrl3, conf.audiotrainingName3)?.let { results.add(it) }
                results
            }

            else -> run {
                val self = target as SparqTrainingActivity

                FirebaseSessionBridge.currentBearerToken() ?: run {
                    throw IllegalStateException(self.getString(R.string.sparq_training_login_required))
                }
            }
        }
    }
}
