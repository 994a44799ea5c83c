/*
 * Compound card that inflates its layout into itself, lays it out vertically and exposes the
 * generated binding so callers fill in the content.
 */
package com.peldario.app.presentation.week

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.peldario.app.databinding.ViewStepsBonusWeekCardBinding

import ee.geneto.app.R

class StepsBonusWeekCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val binding: ViewStepsBonusWeekCardBinding

    init {
        // Passing this as root attaches the inflated layout to this view, which is why the binding
        // is then created from this.
        LayoutInflater.from(context).inflate(R.layout.view_steps_bonus_week_card, this)
        binding = ViewStepsBonusWeekCardBinding.bind(this)
        orientation = VERTICAL
    }
}
