/*
 * Renders one day's score card from a DayScoreUiModel: a round badge, a title and a subline. bind
 * hides the card for a past day with no score; otherwise it takes one of three paths: a forecast
 * (today, not final, predicted score present), the actual score, or an empty dashed ring. A hex
 * color string tints the badge, and a blank or unparsable string falls back to the muted color.
 * Info-button taps are forwarded to onInfoClicked.
 */
package com.peldario.app.presentation.day.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.peldario.app.databinding.ViewDayScoreBinding
import com.peldario.app.presentation.day.data.DayScoreUiModel

import ee.geneto.app.R

class DayScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views directly inside this FrameLayout.
     */
    val binding = ViewDayScoreBinding.inflate(LayoutInflater.from(context), this)

    /** Invoked when the info button is tapped. */
    var onInfoClicked: (() -> Unit)? = null

    init {
        // The lambda reads onInfoClicked at tap time, so it can be assigned after construction;
        // while it is null, taps do nothing.
        binding.dayScoreInfoButton.setOnClickListener { onInfoClicked?.invoke() }
    }

    fun bind(model: DayScoreUiModel) {
        // Only past days without a score are hidden; today with no score still shows the
        // placeholder.
        if (!model.isToday && !model.hasScore) {
            visibility = View.GONE
            return
        }
        // Resets a GONE left by an earlier bind call.
        visibility = View.VISIBLE

        val color = model.colorHex
        val isFinal = model.isFinal
        val score = model.score

        val labelText = if (model.isToday) R.string.day_score_today_label else R.string.day_score_day_label

        binding.run {
            dayScoreTitle.setText(labelText)

            if (model.hasScore) {
                // The forecast is shown only on today's card while the score is not final.
                val predictedScore = model.predictedScore?.takeIf { model.isToday && !isFinal }
                if (predictedScore != null) {
                    // Without a predicted color, the forecast badge uses the regular score color.
                    val effectiveColor = model.predictedColorHex ?: color
                    // Color.parseColor throws IllegalArgumentException on strings it cannot parse,
                    // and the catch maps that case to the muted color instead of crashing.
                    val parsedColor = try {
                        if (effectiveColor.isBlank()) context.getColor(R.color.geneto_text_muted)
                        else android.graphics.Color.parseColor(effectiveColor)
                    } catch (e: IllegalArgumentException) {
                        context.getColor(R.color.geneto_text_muted)
                    }
                    // A new drawable is built on each bind instead of mutating the previous
                    // background.
                    dayScoreCircle.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(parsedColor)
                    }
                    dayScoreCircle.setTextColor(Color.WHITE)
                    // The badge shows the forecast value while the subline carries the current
                    // actual score.
                    dayScoreCircle.text = context.getString(R.string.day_score_forecast_value, predictedScore)
                    dayScoreSubline.text = context.getString(R.string.day_score_forecast_line, score)
                } else {
                    val parsedColor = try {
                        if (color.isBlank()) context.getColor(R.color.geneto_text_muted)
                        else android.graphics.Color.parseColor(color)
                    } catch (e: IllegalArgumentException) {
                        context.getColor(R.color.geneto_text_muted)
                    }
                    dayScoreCircle.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(parsedColor)
                    }
                    dayScoreCircle.setTextColor(Color.WHITE)
                    dayScoreCircle.text = score.toString()
                    // isToday is checked before isFinal, so a final score on today's card still
                    // uses the today wording.
                    dayScoreSubline.text = when {
                        model.isToday -> context.getString(R.string.day_score_today_line, score)
                        isFinal -> context.getString(R.string.day_score_final_line, score)
                        else -> context.getString(R.string.day_score_preliminary_line, score)
                    }
                }
            } else {
                // No score yet: empty circle with a dashed ring.
                val dashColor = context.getColor(R.color.geneto_text_faint)
                val ring = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(android.graphics.Color.TRANSPARENT)
                    // The arguments are stroke width 2dp, color, dash 3dp and gap 3dp. The dash
                    // values are truncated to whole pixels, e.g. 3dp at density 1.5 gives 4.5 px,
                    // which becomes 4.
                    setStroke(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt(),
                        dashColor,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics).toInt().toFloat(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics).toInt().toFloat(),
                    )
                }
                dayScoreCircle.background = ring
                // The muted text color sets the placeholder apart from the white score text.
                dayScoreCircle.setTextColor(context.getColor(R.color.geneto_text_muted))
                dayScoreCircle.text = "—"
                dayScoreSubline.text = if (model.isToday) {
                    context.getString(R.string.day_score_today_accruing)
                } else {
                    "—"
                }
            }
        }
    }
}
