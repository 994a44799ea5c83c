/*
 * Lets the user set a workout's heart rate either as an average value or as a heart-rate zone,
 * switching between the two with a radio group. The starting values come from the draft passed in
 * the arguments. The host must implement HeartRateListener, which is told of every picker change.
 * Each picker also updates the other through MeasurementCalculator, converting with the draft's
 * age, so the two stay consistent. The zone picker is shown first.
 */
package com.peldario.app.presentation.workout.editworkout.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.data.UserWorkout.HeartRateZone
import com.peldario.app.databinding.FragmentEditWorkoutHeartrateBinding
import com.peldario.app.domain.entity.workout.UserWorkoutDraft
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class EditWorkoutHeartRateFragment : Fragment(R.layout.fragment_edit_workout_heartrate),
    RadioGroup.OnCheckedChangeListener {

    private val binding by viewBinding(FragmentEditWorkoutHeartrateBinding::bind)
    private lateinit var draft: UserWorkoutDraft
    private lateinit var listener: HeartRateListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement HeartRateListener, or this cast throws a
        // ClassCastException when the fragment attaches.
        this.listener = context as HeartRateListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The draft is required. If the arguments or the ARGS_WORKOUT_DRAFT entry are missing, the
        // !! throws.
        draft = arguments?.getParcelable<UserWorkoutDraft>(ARGS_WORKOUT_DRAFT)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.radioGroup.setClipToOutline(true)
        binding.radioGroup.setOnCheckedChangeListener(this)

        val minHR = draft.minHeartRate
        val maxHR = draft.maxHeartRate
        val avgHR = draft.averageHeartRate
        binding.numberPickerAverageHeartrate.init(
            minHR, maxHR, avgHR, 5, R.string.edit_workout_heartrate_value
        )
        binding.numberPickerAverageHeartrate.wrapSelectorWheel = false
        // NumberPicker does not call this listener when its value is set in code. So mirroring the
        // value into the zone picker does not start a loop back here.
        binding.numberPickerAverageHeartrate.setOnValueChangedListener { picker, oldVal, newVal ->
            listener.onAverageHeartRateSelected(newVal)
            val zone = MeasurementCalculator.toHeartRateZone(draft.age, newVal)
            binding.numberPickerHeartrateZone.value = zone.ordinal
        }

        binding.numberPickerHeartrateZone.wrapSelectorWheel = false
        binding.numberPickerHeartrateZone.setOnValueChangedListener { picker, oldVal, newVal ->
            val heartRateZone = HeartRateZone.entries.toTypedArray()[newVal]
            listener.onHeartRateZoneSelected(heartRateZone)
            val averageHeartRate = MeasurementCalculator.toAverageHeartRate(draft.age, heartRateZone)
            binding.numberPickerAverageHeartrate.value = averageHeartRate
        }

        // The displayed strings are matched to zones by position. The array must list them in
        // HeartRateZone declaration order and have exactly one entry per zone.
        val zones = resources.getStringArray(R.array.edit_workout_intensity_values)
        binding.numberPickerHeartrateZone.apply {
            minValue = 0
            maxValue = HeartRateZone.entries.toTypedArray().size - 1
            displayedValues = zones
            // This sets the starting zone from the draft. The change is not reported to the
            // listener, because NumberPicker only notifies on user changes.
            value = draft.heartRateZone.ordinal
        }

        binding.numberPickerAverageHeartrate.visibility = View.GONE
        binding.numberPickerHeartrateZone.visibility = View.VISIBLE
    }

    /**
     * Any other checked id leaves the visibility unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup, id: Int) {
        if (id == R.id.radio_heartrate) {
            binding.numberPickerAverageHeartrate.visibility = View.VISIBLE
            binding.numberPickerHeartrateZone.visibility = View.GONE
        } else if (id == R.id.radio_heartrate_zone) {
            binding.numberPickerAverageHeartrate.visibility = View.GONE
            binding.numberPickerHeartrateZone.visibility = View.VISIBLE
        }
    }

    interface HeartRateListener {
        fun onAverageHeartRateSelected(averageHeartRate: Int)
        fun onHeartRateZoneSelected(zone: HeartRateZone)
    }

    companion object {
        private const val ARGS_WORKOUT_DRAFT = "ARGS_WORKOUT_DRAFT"
    }
}
