/*
 * Converts the list of audio-training results from an RxJava pipeline into
 * AudioTrainingWorkoutListItem entries, copying each result's name and url in the same order.
 */
package com.peldario.app.presentation.day

import com.peldario.app.domain.conf.LoadAudioTrainingsUseCase
import com.peldario.app.presentation.day.data.AudioTrainingWorkoutListItem
import io.reactivex.rxjava3.functions.Function

object DayPresenterAudioTrainingItemsSingle1 : Function<Any, Any> {
    override fun apply(p0: Any): Any {
        val trainings = p0 as List<LoadAudioTrainingsUseCase.Result>
        return trainings.map { AudioTrainingWorkoutListItem(audioTrainingName = it.name, audioTrainingUrl = it.url) }
    }
}
