/*
 * Renders a StepsChartState. setState passes the step and target counts to the embedded
 * StepsProgressView and to the target text. Only when editing is enabled does it also fill in a
 * relative last-change text and decide whether the Google Fit icon shows. Taps on the sync icon
 * and the edit button are forwarded to the host's Listener. Besides its binding and listener the
 * view keeps no state, so every call sets visibility from the given state alone.
 */
package com.peldario.app.presentation.chart.steps.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.peldario.app.databinding.ViewStepsChartViewBinding
import com.peldario.app.presentation.chart.steps.StepsChartState
import com.google.android.material.button.MaterialButton
import ee.geneto.app.R

/**
 * A chart completely controlled by [StepsChartState].
 */
class StepsChartView(
  context: Context,
  attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
  private val binding: ViewStepsChartViewBinding

  /**
   * Taps reach this listener; while it is null, they are ignored.
   */
  var listener: Listener? = null

  init {

    LayoutInflater.from(context).inflate(R.layout.view_steps_chart_view, this)
    // Construction fails with a NullPointerException naming any required child the layout lacks.
    val buttonEdit = ViewBindings.findChildViewById<MaterialButton>(this, R.id.buttonEdit)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.buttonEdit)}"
      )
    val iconGoogleFit = ViewBindings.findChildViewById<ImageView>(this, R.id.iconGoogleFit)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.iconGoogleFit)}"
      )
    val lastSyncIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.lastSyncIcon)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.lastSyncIcon)}"
      )
    val lastSyncText = ViewBindings.findChildViewById<TextView>(this, R.id.lastSyncText)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.lastSyncText)}"
      )
    val resultText = ViewBindings.findChildViewById<TextView>(this, R.id.resultText)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.resultText)}"
      )
    val viewStepsProgress = ViewBindings.findChildViewById<StepsProgressView>(this, R.id.viewStepsProgress)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.viewStepsProgress)}"
      )
    binding = ViewStepsChartViewBinding(
      this,
      buttonEdit,
      iconGoogleFit,
      lastSyncIcon,
      lastSyncText,
      resultText,
      viewStepsProgress
    )

    // The sync icon is the refresh control, and it is only visible while edit mode is on.
    binding.lastSyncIcon.setOnClickListener { listener?.onRefreshClicked() }
    binding.buttonEdit.setOnClickListener { listener?.onEditClicked() }
  }

  /**
   * Shows or hides the whole edit and sync group, Google Fit icon included; setState may then
   * override that icon.
   */
  private fun setEditModeEnabled(editEnabled: Boolean) {
    binding.lastSyncText.isVisible = editEnabled
    binding.lastSyncIcon.isVisible = editEnabled
    binding.buttonEdit.isVisible = editEnabled
    binding.iconGoogleFit.isVisible = editEnabled
  }

  private fun setGoogleFitEnabled(googleFitEnabled: Boolean) {
    binding.iconGoogleFit.isVisible = googleFitEnabled
  }

  fun setState(state: StepsChartState) {
    setEditModeEnabled(state.editEnabled)

    val stepsCount = state.stepsCount
    val targetCount = state.targetCount
    binding.viewStepsProgress.setStepCount(stepsCount, targetCount)
    binding.resultText.text = context.getString(R.string.steps_chart_target, targetCount)

    // With editing off, the hidden sync text keeps its old value, and the Google Fit icon stays
    // hidden because setGoogleFitEnabled below is skipped.
    if (!state.editEnabled) {
      // We shouldn't continue with the non-trivial steps syncing banner processing.
      return
    }

    val stepsChangeTimestamp = state.lastChangeTimestamp
    val stepsManualSource = state.manualSource
    // The text is fixed at call time, and nothing in this view refreshes it as time passes.
    val stepsLastSyncText = binding.lastSyncText
    // A null timestamp shows the update prompt; otherwise the manual and synced branches differ
    // only in the strings they use.
    stepsLastSyncText.text = if (stepsChangeTimestamp == null) {
      context.getString(
        R.string.steps_chart_update
      )
    } else {

      if (stepsManualSource) {
        // Elapsed milliseconds choose the wording: under 60,000 picks the entered-now string. A
        // timestamp in the future lands here too, since the difference is negative.
        val timeElapsed: String =
          if (System.currentTimeMillis() - stepsChangeTimestamp < 60 * 1000) {
            context.getString(R.string.steps_chart_entered_now)
          } else {
            // The clock is read again here, so this value can be slightly later than the one
            // tested just above.
            val elapsed = System.currentTimeMillis() - stepsChangeTimestamp
            // Integer division truncates: 150,000 ms gives 2 minutes, and 5,400,000 ms (an hour
            // and a half) gives 1 hour.
            val text = if (elapsed < 60 * 60 * 1000) {
              context.getString(
                R.string.x_minutes,
                elapsed / 1000 / 60
              )
            } else {
              context.getString(
                R.string.x_hours,
                elapsed / 1000 / 60 / 60
              )
            }
            context.getString(
              R.string.steps_chart_entered_x_ago,
              text
            )
          }
        timeElapsed
      } else {
        val timeElapsed: String =
          if (System.currentTimeMillis() - stepsChangeTimestamp < 60 * 1000) {
            context.getString(
              R.string.steps_chart_synced_now
            )
          } else {
            val elapsed = System.currentTimeMillis() - stepsChangeTimestamp
            val text = if (elapsed < 60 * 60 * 1000) {
              context.getString(
                R.string.x_minutes,
                elapsed / 1000 / 60
              )
            } else {
              context.getString(
                R.string.x_hours,
                elapsed / 1000 / 60 / 60
              )
            }
            context.getString(R.string.steps_chart_synced_x_ago, text)
          }
        timeElapsed
      }
    }

    // This runs after setEditModeEnabled so it has the final say on the icon; with editing on and
    // Google Fit off, the icon is hidden.
    setGoogleFitEnabled(state.googleFitEnabled)
  }

  /**
   * Calls come only from the click handlers set in init.
   */
  interface Listener {
    fun onEditClicked()
    fun onRefreshClicked()
  }
}
