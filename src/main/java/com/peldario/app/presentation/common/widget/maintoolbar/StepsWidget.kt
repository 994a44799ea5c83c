/*
 * A LinearLayout that inflates the steps layout into itself and builds its view binding by hand,
 * failing at construction if a required child is missing. MainToolbarView then writes the step
 * counts directly through that binding.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.peldario.app.databinding.ViewStepsWidgetBinding
import ee.geneto.app.R

class StepsWidget(context: Context) : LinearLayout(context) {

    val binding: ViewStepsWidgetBinding

    init {
        // Inflate into this view and bind the required children by id
        LayoutInflater.from(context).inflate(R.layout.view_steps_widget, this)
        // missingId advances only when the previous lookup succeeded, so on failure it names the
        // first absent view. For example, if only targetStepCountTextView is missing, that is the
        // id reported.
        var missingId = R.id.stepCountTextView
        val stepCountTextView = ViewBindings.findChildViewById<TextView>(this, R.id.stepCountTextView)
        val targetStepCountTextView = stepCountTextView?.let {
            missingId = R.id.targetStepCountTextView
            ViewBindings.findChildViewById<TextView>(this, R.id.targetStepCountTextView)
        }
        if (stepCountTextView == null || targetStepCountTextView == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = ViewStepsWidgetBinding(this, stepCountTextView, targetStepCountTextView)
    }
}
