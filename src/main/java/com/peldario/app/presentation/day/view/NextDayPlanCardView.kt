/*
 * Builds a plan card by inflating its layout binding, attaching the root and giving the activity
 * icon and countdown rounded, tinted backgrounds. All setup happens once in init and reads the
 * binding, so the binding property must be declared above init. When the system font scale is 1.3
 * or more, the countdown container is moved from the card content into the activity copy column.
 * There it is laid out as a horizontal row under the text, with the number stretching and the unit
 * kept at the end.
 */
package com.peldario.app.presentation.day.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.peldario.app.databinding.ViewDayPlanNextBinding

import ee.geneto.app.R

class NextDayPlanCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false, so init has to add the root itself.
     */
    val binding = ViewDayPlanNextBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
        // Each call to rounded() builds a new drawable, so the icon and the countdown never share
        // drawable state.
        binding.activityIcon.background = rounded()
        binding.activityIcon.imageTintList = ColorStateList.valueOf(
            context.getColor(R.color.geneto_primary_dark)
        )

        // Countdown rounded background
        binding.countdownContainer.background = rounded()

        // Move the countdown into the activity copy when fonts are very large
        if (resources.configuration.fontScale >= 1.3f) {
            val cardContent = binding.cardContent
            // The container must leave its current parent first, because adding a view that still
            // has a parent throws IllegalStateException.
            cardContent.removeView(binding.countdownContainer)
            binding.activityCopy.addView(binding.countdownContainer)

            (binding.activityCopy.layoutParams as LinearLayout.LayoutParams).apply {
                // The copy column's end margin is cleared once the countdown sits inside it.
                marginEnd = 0
            }

            binding.countdownContainer.orientation = LinearLayout.HORIZONTAL
            binding.countdownContainer.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Converts dp to pixels and truncates the result; for example, at density 2.75, 10
                // dp gives 27.5 and becomes 27 px.
                topMargin = (10 * resources.displayMetrics.density).toInt()
            }

            // Zero width with weight 1 lets the number take all leftover width in the row, which
            // pushes the unit to the end.
            binding.countdown.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            binding.countdownUnit.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = (8 * resources.displayMetrics.density).toInt()
            }
        }
    }

    fun rounded(): GradientDrawable {
        return GradientDrawable().apply {
            // The radius is in pixels; for example, 12 dp at density 3 gives 36 px.
            cornerRadius = 12 * resources.displayMetrics.density
            setColor(context.getColor(R.color.geneto_primary_tint))
        }
    }

}
