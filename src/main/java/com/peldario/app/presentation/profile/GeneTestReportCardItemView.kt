/*
 * Fills one report row from resources and sends its taps to a single listener. `setup` sets the
 * text, icon and tint, then shows the risk badge only when a level is given, mapping each
 * `GeneticTestReportLevel` to a chart legend string. `setup` can be called again on the same view,
 * since each call resets the badge and replaces the click listener.
 */
package com.peldario.app.presentation.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.peldario.app.data.GeneticTestReportLevel
import com.peldario.app.databinding.ViewGeneTestReportCardItemBinding
import ee.geneto.app.R

/**
 * One report button of the gene test card: its icon, its name and, for health risks, a badge with
 * the risk level. A tap goes to the [Listener].
 */
class GeneTestReportCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onItemClicked()
    }

    /**
     * Inflating with `this` as the parent attaches the layout's views directly into this
     * `LinearLayout`.
     */
    private val binding = ViewGeneTestReportCardItemBinding.inflate(LayoutInflater.from(context), this)

    fun setup(
        listener: Listener,
        @StringRes textRes: Int,
        @DrawableRes iconRes: Int,
        @ColorRes iconColorRes: Int = R.color.colorGreen,
        risk: GeneticTestReportLevel? = null
    ) {
        binding.text.setText(textRes)
        binding.icon.setImageResource(iconRes)
        // The resource ID is resolved to a color first. Without `iconColorRes` the tint is
        // `R.color.colorGreen`.
        binding.icon.setColorFilter(ContextCompat.getColor(context, iconColorRes))
        // Visibility is set in both branches so a reused row never keeps a badge from an earlier
        // call. `GONE` also frees the badge's space.
        if (risk == null) {
            binding.riskBadge.visibility = View.GONE
        } else {
            binding.riskBadge.visibility = View.VISIBLE
            binding.riskBadge.setText(
                when (risk) {
                    GeneticTestReportLevel.VERY_HIGH -> R.string.gtr_risk_chart_legend_very_high
                    GeneticTestReportLevel.HIGH -> R.string.gtr_risk_chart_legend_high
                    GeneticTestReportLevel.MEDIUM -> R.string.gtr_risk_chart_legend_medium
                    GeneticTestReportLevel.LOW -> R.string.gtr_risk_chart_legend_low
                    GeneticTestReportLevel.VERY_LOW -> R.string.gtr_risk_chart_legend_very_low
                }
            )
        }
        // Each call replaces the previous click listener, so only the latest `listener` is called.
        setOnClickListener { listener.onItemClicked() }
    }
}
