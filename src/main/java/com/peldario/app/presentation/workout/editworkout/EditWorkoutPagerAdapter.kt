/*
 * Builds one fragment per entry of a caller-set page list, passing each fragment only the draft
 * fields it edits through its arguments bundle. Both draft and pages are lateinit, so they must be
 * assigned before the pager asks for the count or an item; reading either earlier throws. The
 * order of pages alone decides what appears at each position, and the FragmentStatePagerAdapter
 * base saves and restores the state of fragments it has created.
 */
package com.peldario.app.presentation.workout.editworkout

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.peldario.app.data.Sport
import com.peldario.app.domain.entity.workout.UserWorkoutDraft
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutDateFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutDistanceFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutDurationFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutEnergyAllocationFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutHeartRateFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutSportFragment

class EditWorkoutPagerAdapter : FragmentStatePagerAdapter {

    /**
     * Read on each getItem call, so a fragment gets the draft values current when it is created,
     * not changes made afterwards.
     */
    lateinit var draft: UserWorkoutDraft
    /**
     * Position i shows pages[i]; for example, when DATE is left out, position 0 is SPORT.
     */
    lateinit var pages: ArrayList<EditWorkoutPage>

    // Always fails with a NullPointerException; a fragment manager is required.
    constructor() : super(null!!)

    constructor(fm: FragmentManager) : super(fm)

    override fun getCount(): Int = pages.size

    /**
     * Every EditWorkoutPage case is handled, so the when needs no else branch; position must be
     * within pages, or indexing throws.
     */
    override fun getItem(position: Int): Fragment = when (pages[position]) {
        EditWorkoutPage.DATE -> {
            val fragment = EditWorkoutDateFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("args_date", draft.date)
            }
            fragment
        }
        EditWorkoutPage.SPORT -> {
            val fragment = EditWorkoutSportFragment()
            fragment.arguments = Bundle().apply {
                // putParcelableArrayList takes an ArrayList, so the draft's sport list is cast to
                // one before it is stored.
                putParcelableArrayList("args_sport_list", draft.sportList as ArrayList<Sport>)
                putLong("args_selected_sport_id", draft.sportId)
            }
            fragment
        }
        EditWorkoutPage.INTENSITY -> {
            val fragment = EditWorkoutHeartRateFragment()
            fragment.arguments = Bundle().apply {
                // Unlike the other pages, this one receives the whole draft as a parcel rather
                // than single fields.
                putParcelable("ARGS_WORKOUT_DRAFT", draft)
            }
            fragment
        }
        EditWorkoutPage.DURATION -> {
            val fragment = EditWorkoutDurationFragment()
            fragment.arguments = Bundle().apply {
                putInt("args_duration", draft.duration)
            }
            fragment
        }
        EditWorkoutPage.DISTANCE -> {
            val fragment = EditWorkoutDistanceFragment()
            fragment.arguments = Bundle().apply {
                // When distance is null, no key is written, so the fragment finds the key absent
                // rather than a stored value.
                draft.distance?.let { putDouble("args_distance", it) }
            }
            fragment
        }
        EditWorkoutPage.ENERGY_ALLOCATION -> {
            val fragment = EditWorkoutEnergyAllocationFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("ARGS_ALLOCATE_TO_MEALS", draft.allocateEnergyToMeals)
            }
            fragment
        }
    }

}
