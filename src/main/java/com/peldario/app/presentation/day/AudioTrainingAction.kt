/*
 * Opens the audio training screen for a workout list item, passing the item's training URL to the
 * presenter's view.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.AudioTrainingWorkoutListItem

class AudioTrainingAction(
    private val item: AudioTrainingWorkoutListItem,
    private val presenter: DayPresenter
) : () -> Unit {
    override fun invoke() {
        // A blank or whitespace-only URL is dropped, so nothing happens in that case.
        item.audioTrainingUrl
            .takeIf(String::isNotBlank)
            ?.let { trainingUrl ->
                presenter.view.navigateToAudioTraining(trainingUrl)
            }
    }
}
