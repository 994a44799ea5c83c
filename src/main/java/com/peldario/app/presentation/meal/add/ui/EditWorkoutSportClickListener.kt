/*
 * Handles a tap on one sport: it records the sport's id as the fragment's selection, redraws the
 * selection, and then reports the id to the fragment's listener.
 */
package com.peldario.app.presentation.meal.add.ui

import android.view.View
import com.peldario.app.data.Sport
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutSportFragment

private class EditWorkoutSportClickListener(
    private val fragment: EditWorkoutSportFragment,
    private val sport: Sport,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val sportId = sport.id
        // The id is stored before refreshSelection, so the redraw shows the new choice.
        fragment.selectedSportId = sportId
        fragment.refreshSelection()
        fragment.listener.onSportSelected(sportId)
    }
}
