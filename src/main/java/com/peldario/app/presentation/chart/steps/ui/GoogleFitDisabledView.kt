/*
 * Inflates a panel with an enable button and a manual-entry button into itself, checks that its
 * required children exist, and turns taps on the two buttons into calls on the host's Listener.
 * The host may set listener and editEnabled at any time after construction, because the layout and
 * binding are ready by the end of init.
 */
package com.peldario.app.presentation.chart.steps.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.peldario.app.databinding.ViewGoogleFitDisabledBinding
import com.google.android.material.button.MaterialButton
import ee.geneto.app.R

/**
 * The version of steps view displayed when Google Fit is not enabled.
 */
class GoogleFitDisabledView(
  context: Context,
  attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
  /**
   * Whether the manual entry of steps is allowed - whether the "Manual" button should be visible.
   */
  var editEnabled: Boolean = false
    set(editEnabled) {
      // The initializer assigns false straight to the backing field without running this setter,
      // so the manual button keeps its layout visibility until editEnabled is first assigned.
      field = editEnabled
      binding.buttonManual.isVisible = editEnabled
    }

  /**
   * Taps on either button reach this listener; while it is null, taps do nothing.
   */
  var listener: Listener? = null

  private val binding: ViewGoogleFitDisabledBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.view_google_fit_disabled, this)
    // Each required child is looked up after inflation, and a missing one fails construction with
    // a NullPointerException naming the resource. The label is checked but not kept in the
    // binding.
    val buttonEnable = ViewBindings.findChildViewById<MaterialButton>(this, R.id.button_enable)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.button_enable)}"
      )
    val buttonManual = ViewBindings.findChildViewById<MaterialButton>(this, R.id.button_manual)
      ?: throw NullPointerException(
        "Missing required view " +
            "with ID: ${resources.getResourceName(R.id.button_manual)}"
      )
    ViewBindings.findChildViewById<TextView>(this, R.id.label) ?: throw NullPointerException(
      "Missing required view " +
          "with ID: ${resources.getResourceName(R.id.label)}"
    )
    binding = ViewGoogleFitDisabledBinding(this, buttonEnable, buttonManual)

    binding.buttonEnable.setOnClickListener { listener?.onActivateGoogleFitClicked() }
    binding.buttonManual.setOnClickListener { listener?.onEnterStepsManuallyClicked() }
  }

  interface Listener {
    fun onActivateGoogleFitClicked()
    fun onEnterStepsManuallyClicked()
  }
}
