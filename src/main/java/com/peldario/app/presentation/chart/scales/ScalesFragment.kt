/*
 * Hosts `ScalesChartView` and its result and steps texts, with a presenter injected by Koin from
 * this fragment and the interval argument. The presenter calls the `View` methods, and
 * `showScaleValues` turns consumed against target energy into an animated tilt. A parent fragment
 * supplies day completeness through `applyCompleteness`; while a day is marked complete, the
 * result and steps updates are dropped. Completeness taps go back to the parent through
 * `CompletenessListener`, which is attached only between `onStart` and `onStop`.
 */
package com.peldario.app.presentation.chart.scales

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.peldario.app.common.fadeIn
import com.peldario.app.common.fadeOut
import com.peldario.app.data.WeekInterval
import com.peldario.app.databinding.FragmentScalesBinding
import com.peldario.app.presentation.chart.UpdateableFragment
import com.peldario.app.presentation.day.data.DayScoreUiModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ScalesFragment : Fragment(R.layout.fragment_scales),
    ScalesContract.View,
    UpdateableFragment {

    /**
     * Resolved lazily, so arguments must hold the interval before the first use in `onStart`.
     */
    private val presenter: ScalesContract.Presenter by inject {
        parametersOf(this, requireArguments().getParcelable<WeekInterval>("argument_interval"))
    }
    private val binding by viewBinding(FragmentScalesBinding::bind)

    /**
     * Gates `showResult`, `showOverResult` and both steps methods.
     */
    private var isMarkedComplete = false
    /**
     * Lets a caller hand over a model before the view exists; it is applied once in
     * `onViewCreated`.
     */
    var pendingCompleteness: DayScoreUiModel? = null
    private var completenessListener: CompletenessListener? = null

    /**
     * Touches `binding`, so the view must exist. Markable and not complete shows the morph;
     * markable and complete shows the badge and hides the texts; not markable hides both. Going
     * from complete to not complete asks the presenter again for the stored interval, so the
     * suppressed texts get redrawn.
     */
    fun applyCompleteness(model: DayScoreUiModel) {
        val markable = model.isMarkablePreviousDay
        val complete = markable && model.isComplete
        val wasMarkedComplete = isMarkedComplete
        isMarkedComplete = complete
        binding.completenessMorph.visibility = if (markable && !model.isComplete) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.completeBadge.visibility = if (complete) View.VISIBLE else View.GONE
        if (complete) {
            binding.resultText.isVisible = false
            hideStepsBonusViews()
        } else if (wasMarkedComplete) {
            requireArguments().getParcelable<WeekInterval>(ARGUMENT_INTERVAL)?.let(presenter::update)
        }
    }

    override fun onStart() {
        super.onStart()
        // If the parent does not implement the listener this becomes null and the taps do nothing.
        completenessListener = parentFragment as? CompletenessListener
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        completenessListener = null
        presenter.stop()
    }

    override fun showResult(consumedEnergy: Int) {
        if (isMarkedComplete) return
        binding.resultText.setTextColor(requireContext().getColor(R.color.geneto_text_primary))
        binding.resultText.text = getString(R.string.scales_consumed_under_target, consumedEnergy)
        binding.resultText.fadeIn()
    }

    override fun showOverResult(consumedEnergy: Int) {
        if (isMarkedComplete) return
        binding.resultText.setTextColor(requireContext().getColor(R.color.geneto_tint_orange_fg))
        binding.resultText.text = getString(R.string.scales_consumed_over_target, consumedEnergy)
        binding.resultText.fadeIn()
    }

    override fun hideResult() {
        binding.resultText.fadeOut()
    }

    override fun showScaleValues(consumedEnergy: Int, targetEnergy: Int) {
        val view = binding.scalesView
        // Unchanged values return early, so an animation in progress is not restarted.
        if (!(view.consumedEnergy != consumedEnergy || view.targetEnergy != targetEnergy)) return
        view.consumedEnergy = consumedEnergy
        view.targetEnergy = targetEnergy
        // When consumed exceeds target, -1 lowers the left (consumed) side and enlarges its
        // circle. For example, consumed 1800 with target 2000 gives 1, so the right side drops 10
        // degrees.
        val scaleValuesDifference = when {
            consumedEnergy > targetEnergy -> -1F
            consumedEnergy < targetEnergy -> 1F
            else -> 0F
        }
        view.animator?.cancel()
        // Starting from the current `animatorValue` continues an interrupted move smoothly. When
        // the direction is unchanged it animates from 1 to 1, which still calls `invalidate()`, so
        // the new numbers appear.
        view.animator = ValueAnimator.ofFloat(view.animatorValue, scaleValuesDifference)
        view.animator?.duration = 700L
        view.animator?.interpolator = AccelerateDecelerateInterpolator()
        view.animator?.addUpdateListener { valueAnimator ->
            view.animatorValue = valueAnimator.animatedValue as Float
            view.invalidate()
        }
        view.animator?.start()
    }

    override fun showStepsBonus(bonus: Int) {
        if (isMarkedComplete) return
        binding.stepsBonusText.text = getString(R.string.scales_steps_bonus, bonus)
        binding.stepsBonusText.isVisible = true
        binding.stepsNoteText.isVisible = false
    }

    override fun showStepsWorkoutDayNote() {
        if (isMarkedComplete) return
        binding.stepsNoteText.text = getString(R.string.scales_steps_workout_day_note)
        binding.stepsNoteText.isVisible = true
        binding.stepsBonusText.isVisible = false
    }

    override fun hideStepsBonusViews() {
        binding.stepsBonusText.isVisible = false
        binding.stepsNoteText.isVisible = false
    }

    override fun update(interval: WeekInterval) {
        presenter.update(interval)
        // Stores the new interval, so a later re-fetch in `applyCompleteness` uses it.
        arguments = Bundle().apply { putParcelable(ARGUMENT_INTERVAL, interval) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.completeBadge.text = "✓ ${getString(R.string.day_score_marked_complete)}"
        // Taps only report the wish to the parent; the fragment's state changes when the parent
        // calls `applyCompleteness`.
        binding.morphButton.setOnClickListener {
            completenessListener?.onScalesCompletenessToggled(true)
        }
        binding.completeBadge.setOnClickListener {
            completenessListener?.onScalesCompletenessToggled(false)
        }
        pendingCompleteness?.let(::applyCompleteness)
        pendingCompleteness = null
    }

    interface CompletenessListener {
        fun onScalesCompletenessToggled(isCompleted: Boolean)
    }

    companion object {
        /**
         * Matches the literal key read when the presenter is injected.
         */
        private const val ARGUMENT_INTERVAL = "argument_interval"
    }
}
