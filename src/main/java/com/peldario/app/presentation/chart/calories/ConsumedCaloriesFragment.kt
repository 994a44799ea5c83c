/*
 * Shows weekly calorie averages and weights in a card. It is the passive view for a presenter that
 * Koin creates with this fragment and the interval held in its arguments. Loading starts in
 * onStart and is cancelled in onStop, so the figures refresh each time the fragment becomes
 * visible. When the week changes, update forwards the new interval and rewrites the arguments, so
 * a recreated fragment builds its presenter for that week.
 */
package com.peldario.app.presentation.chart.calories

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.peldario.app.data.WeekInterval
import com.peldario.app.databinding.FragmentConsumedCaloriesBinding
import com.peldario.app.presentation.chart.UpdateableFragment
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import kotlin.math.abs

class ConsumedCaloriesFragment : Fragment(R.layout.fragment_consumed_calories),
    ConsumedCaloriesContract.View,
    UpdateableFragment {

    /**
     * Resolved lazily on first use, so requireArguments runs at that point and throws if no
     * arguments bundle was set.
     */
    private val presenter: ConsumedCaloriesContract.Presenter by inject {
        parametersOf(this, requireArguments().getParcelable<WeekInterval>(ARGUMENT_INTERVAL))
    }
    private val binding: FragmentConsumedCaloriesBinding by viewBinding(FragmentConsumedCaloriesBinding::bind)

    companion object {

        private const val ARGUMENT_INTERVAL = "argument_interval"
    }

    override fun onStart() {
        super.onStart()

        presenter.start()
    }

    override fun onStop() {
        super.onStop()

        presenter.stop()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clips the card's content to the card's outline, so its children follow the card's shape.
        binding.card.clipToOutline = true
    }

    override fun showConsumedCalories(calories: Int) {
        // The sign selects the string and only abs(calories) is formatted into it, so -1500 uses
        // the negative string with 1500, and 0 uses the plain one.
        val text = when {
            calories > 0 -> R.string.consumed_calories_positive_value
            calories < 0 -> R.string.consumed_calories_negative_value
            else -> R.string.consumed_calories_value
        }

        binding.consumedCaloriesText.text = getString(text, abs(calories))
    }

    override fun showBMRCalories(calories: Int) {
        val text = when {
            calories > 0 -> R.string.consumed_calories_positive_value
            calories < 0 -> R.string.consumed_calories_negative_value
            else -> R.string.consumed_calories_value
        }

        binding.bmrCaloriesText.text = getString(text, abs(calories))
    }

    override fun showWorkCalories(calories: Int) {
        val text = when {
            calories > 0 -> R.string.consumed_calories_positive_value
            calories < 0 -> R.string.consumed_calories_negative_value
            else -> R.string.consumed_calories_value
        }

        binding.workCaloriesText.text =  getString(text, abs(calories))
    }

    override fun showWorkoutCalories(calories: Int) {
        val text = when {
            calories > 0 -> R.string.consumed_calories_positive_value
            calories < 0 -> R.string.consumed_calories_negative_value
            else -> R.string.consumed_calories_value
        }

        binding.workoutCaloriesText.text = getString(text, abs(calories))
    }

    override fun showResultCalories(calories: Int, @ColorRes colorRes: Int) {
        val text = when {
            calories > 0 -> R.string.consumed_calories_positive_value
            calories < 0 -> R.string.consumed_calories_negative_value
            else -> R.string.consumed_calories_value
        }

        binding.resultCaloriesText.text = getString(text, abs(calories))
        // The same color tints both the value and its label.
        binding.resultCaloriesText.setTextColor(requireContext().getColor(colorRes))
        binding.resultLabel.setTextColor(requireContext().getColor(colorRes))
    }

    override fun showCurrentWeight(weight: Double) {
        // Formats the Double into the kilogram string resource as given, with no rounding done
        // here.
        binding.currentWeightText.text = getString(R.string.weight_unit_kilogram, weight)
    }

    override fun showWeightGoal(weight: Double) {
        binding.weightGoalText.text = getString(R.string.weight_unit_kilogram, weight)
    }

    override fun update(interval: WeekInterval) {
        presenter.update(interval)
        // Stored after forwarding, so the bundle restored with the fragment carries the latest
        // week rather than the first one.
        arguments = bundleOf(ARGUMENT_INTERVAL to interval)
    }
}
