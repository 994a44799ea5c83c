/*
 * Offers a two-entry choice of whether a workout's energy is allocated to meals and reports each
 * change to the host activity as a Boolean. The host must implement EnergyAllocationListener,
 * since onAttach casts the context to it. In onViewCreated a NumberPicker is set to positions 0
 * and 1, labelled with the positive and negative strings, and starts at the position that matches
 * the "ARGS_ALLOCATE_TO_MEALS" argument. onValueChange maps position SELECTED_POS to true and the
 * other position to false.
 */
package com.peldario.app.presentation.workout.editworkout.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentEditWorkoutEnergyAllocationBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class EditWorkoutEnergyAllocationFragment :
    Fragment(R.layout.fragment_edit_workout_energy_allocation),
    NumberPicker.OnValueChangeListener {

    //region cross reference

    lateinit var listener: EnergyAllocationListener

    //endregion

    //region ui

    val binding: FragmentEditWorkoutEnergyAllocationBinding by viewBinding(FragmentEditWorkoutEnergyAllocationBinding::bind)

    //endregion

    //region fragment lifecycle override

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // EnergyAllocationListener.
        listener = context as EnergyAllocationListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Comparing with true makes both missing arguments and a missing key count as false, so
        // the picker starts on the negative entry.
        val isAllocateToMeals = arguments?.getBoolean("ARGS_ALLOCATE_TO_MEALS") == true

        with(binding) {
            with(numberPicker) {
                // Setting value later from code does not call this listener, so the initial
                // position is not reported back to the host.
                setOnValueChangedListener(this@EditWorkoutEnergyAllocationFragment)
                minValue = 0
                maxValue = 1
                // The order must match SELECTED_POS: index 0 is the positive label and index 1 is
                // the negative one.
                displayedValues = arrayOf(
                    getString(R.string.day_allocate_to_meals_positive),
                    getString(R.string.day_allocate_to_meals_negative))
                wrapSelectorWheel = false
                // true selects position 0 and false selects position 1, the same mapping that
                // onValueChange reverses.
                value = if (isAllocateToMeals) 0 else 1
            }
        }
    }

    //endregion

    //region NumberPicker.OnValueChangeListener override

    override fun onValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
        // position 0 is the "allocate to meals" entry
        listener.onEnergyAllocationToMealsChanged(newValue == SELECTED_POS)
    }

    //endregion

    companion object {
        /**
         * The picker position that means "allocate to meals".
         */
        const val SELECTED_POS = 0
    }

    //region interfaces

    interface EnergyAllocationListener {
        fun onEnergyAllocationToMealsChanged(value: Boolean)
    }

    //endregion
}
