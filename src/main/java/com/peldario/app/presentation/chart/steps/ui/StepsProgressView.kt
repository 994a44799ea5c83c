/*
 * Draws step progress as a ProgressBar scaled to the target, shows the raw step count as text, and
 * uses a drawable that switches once the target is reached. setStepCount is the only entry point,
 * and it sets the text, then max, then progress, then the drawable.
 */
package com.peldario.app.presentation.chart.steps.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.peldario.app.databinding.ViewStepsProgressBinding
import ee.geneto.app.R

/**
 * The chart view displaying the steps as a circular progress bar with the number of steps specified.
 */
class StepsProgressView(
  context: Context,
  attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
  /**
   * Holds only the bar and the value text; the icon and label are checked in init but not kept.
   */
  private val binding: ViewStepsProgressBinding

  init {

    LayoutInflater.from(context).inflate(R.layout.view_steps_progress, this)
    val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progressBar)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.progressBar)}"
      )
    ViewBindings.findChildViewById<ImageView>(this, R.id.stepCountIcon) ?: throw NullPointerException(
      "Missing required view " +
          "with ID: ${resources.getResourceName(R.id.stepCountIcon)}"
    )
    ViewBindings.findChildViewById<TextView>(this, R.id.stepCountText) ?: throw NullPointerException(
      "Missing required view " +
          "with ID: ${resources.getResourceName(R.id.stepCountText)}"
    )
    val stepCountValue = ViewBindings.findChildViewById<TextView>(this, R.id.stepCountValue)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.stepCountValue)}"
      )
    binding = ViewStepsProgressBinding(this, progressBar, stepCountValue)
  }

  private fun setProgressColor(aboveTarget: Boolean) {
    if (aboveTarget) {
      setProgressDrawable(R.drawable.circular_progress_green)
    } else {
      setProgressDrawable(R.drawable.circular_progress_yellow)
    }
  }

  private fun setProgressDrawable(drawableId: Int) {
    val progressBar = binding.progressBar
    progressBar.progressDrawable = progressBar.context.getDrawable(drawableId)
    // This runs after setStepCount sets the progress; resetting and restoring it redraws the new
    // drawable at that same value.
    val progress = progressBar.progress
    progressBar.progress = 0
    progressBar.progress = progress
  }

  fun setStepCount(stepCount: Int, targetCount: Int) {
    binding.stepCountValue.text = stepCount.toString()
    // Max is set before progress because ProgressBar clamps progress to the current max. The
    // reverse order could clip a new value against the old max.
    binding.progressBar.max = targetCount
    // Progress is capped at the target: 12,000 steps against 10,000 shows a full bar, while the
    // text still reads 12000.
    binding.progressBar.progress =
      if (stepCount > targetCount) targetCount else stepCount
    // Reaching the target exactly counts as done: 10,000 of 10,000 picks the green drawable and
    // 9,999 the yellow one. A target of 0 gives max 0 and green for any non-negative count.
    setProgressColor(stepCount >= targetCount)
  }
}
