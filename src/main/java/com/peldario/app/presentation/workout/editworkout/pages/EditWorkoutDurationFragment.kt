/*
 * Lets the user pick a workout duration in whole minutes and reports it to the host activity in
 * seconds. The host must implement DurationListener, since onAttach casts the context to it. In
 * onViewCreated the picker is set up from the "args_duration" argument, which holds seconds, and
 * gets this fragment as its change listener. Each new picker value is then multiplied by 60 in
 * onValueChange.
 */
package com.peldario.app.presentation.workout.editworkout.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentEditWorkoutDurationBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class EditWorkoutDurationFragment :
    Fragment(R.layout.fragment_edit_workout_duration),
    NumberPicker.OnValueChangeListener {

    lateinit var listener: DurationListener

    private val binding: FragmentEditWorkoutDurationBinding by viewBinding(FragmentEditWorkoutDurationBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement DurationListener.
        listener = context as DurationListener
    }

    //region NumberPicker.OnValueChangeListener override

    override fun onValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
        // Converts minutes to seconds, for example 45 gives 2700.
        listener.onDurationSelected(newValue * 60)
    }

    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing.
            val currentDuration = it.getInt("args_duration")
            with(binding) {
                with(numberPicker) {
                    // Integer division turns seconds into minutes and drops any remainder, so 3630
                    // seconds becomes 60.
                    init(MIN_MINUTES, MAX_MINUTES, currentDuration / 60, 5, R.string.edit_workout_duration_value)
                    // Scrolling stops at MIN_MINUTES and MAX_MINUTES instead of wrapping around.
                    wrapSelectorWheel = false
                    setOnValueChangedListener(this@EditWorkoutDurationFragment)
                }
            }
        }
    }

    interface DurationListener {
        fun onDurationSelected(duration: Int) // number of seconds
    }

    companion object {
        /**
         * The picker bounds in minutes, so reported durations range from 300 to 18000 seconds.
         */
        const val MIN_MINUTES = 5
        const val MAX_MINUTES = 300
    }
}
