/*
 * Builds tooltips and shows them next to an anchor view. Tooltip is a padded text view with a
 * rounded dark or light background, and the helper objects supply its default wrap-content size,
 * padding and text appearance. enqueue builds the content, measures it, turns the TooltipStyle
 * into x and y offsets from the anchor, and shows it in a non-focusable PopupWindow that a tap on
 * the content dismisses.
 */
package com.peldario.app.common.tooltips

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView

/** Which edge of the anchor a tooltip is placed against. */
enum class HorizontalAnchorPosition { Start, Center, End }

enum class VerticalAnchorPosition { Top, Bottom }

/** How the tooltip is aligned to its horizontal anchor point. */
enum class HorizontalAlignment { Start, Center, End }

enum class TooltipVariant { DARK, LIGHT }

/** Where a tooltip goes relative to its anchor view. */
data class TooltipStyle(
    val horizontalAnchorPosition: HorizontalAnchorPosition,
    val verticalAnchorPosition: VerticalAnchorPosition,
    val horizontalAlignment: HorizontalAlignment,
    val offsetPx: Int,
    val arrowTipAlignmentPercent: Int,
)

/** The tooltip's bubble: its text on a rounded dark or light background. */
class Tooltip(
    context: Context,
    text: CharSequence,
    layoutParams: ViewGroup.LayoutParams,
    style: Int,
    tooltipPadding: Int,
    tooltipVariant: TooltipVariant,
) : AppCompatTextView(context) {
    init {
        this.layoutParams = layoutParams
        setTextAppearance(style)
        setPadding(tooltipPadding, tooltipPadding, tooltipPadding, tooltipPadding)
        this.text = text
        val dark = tooltipVariant == TooltipVariant.DARK
        setTextColor(if (dark) Color.WHITE else Color.BLACK)
        background = GradientDrawable().apply {
            setColor(if (dark) Color.rgb(33, 33, 33) else Color.WHITE)
            // The corner radius is 8 dp in pixels, e.g. 16 px at a density of 2.0.
            cornerRadius = 8 * resources.displayMetrics.density
        }
    }
}

object IcuTooltipUtils {
    fun defaultLayoutParams(context: Context): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * 12 dp in pixels, truncated by toInt, e.g. 36 at a density of 3.0 or 15 at 1.3.
     */
    fun defaultTooltipPadding(context: Context): Int = (12 * context.resources.displayMetrics.density).toInt()
}

object TooltipTextStyles {
    /**
     * The context is not used, so every caller gets the same AppCompat Body1 appearance.
     */
    fun body(context: Context): Int = androidx.appcompat.R.style.TextAppearance_AppCompat_Body1
}

/**
 * Shows the tooltip built by [tooltipBuilder] next to [anchorView] as [tooltipStyle] places it;
 * a tap on it dismisses it ([dismissWhenDrawn] dismisses it once shown).
 */
fun TooltipService.enqueue(
    activity: Activity,
    anchorView: View,
    tooltipStyle: TooltipStyle,
    dismissWhenDrawn: Boolean,
    tooltipBuilder: (Context) -> View,
) {
    if (activity.isFinishing || activity.isDestroyed) return
    val content = tooltipBuilder(activity)
    // The last argument makes the popup non-focusable, so the screen underneath keeps input focus.
    val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    popup.isOutsideTouchable = true
    content.setOnClickListener { popup.dismiss() }
    // Measured before showing, because both offsets below need the content's natural width and
    // height.
    content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    // The anchor point minus the alignment share of the content width, e.g. anchor width 200,
    // content width 80, End with Center gives 200 - 40 = 160.
    val x = when (tooltipStyle.horizontalAnchorPosition) {
        HorizontalAnchorPosition.Start -> 0
        HorizontalAnchorPosition.Center -> anchorView.width / 2
        HorizontalAnchorPosition.End -> anchorView.width
    } - when (tooltipStyle.horizontalAlignment) {
        HorizontalAlignment.Start -> 0
        HorizontalAlignment.Center -> content.measuredWidth / 2
        HorizontalAlignment.End -> content.measuredWidth
    }
    val y = when (tooltipStyle.verticalAnchorPosition) {
        VerticalAnchorPosition.Bottom -> tooltipStyle.offsetPx
        // showAsDropDown places the popup under the anchor, so Top has to climb back over the
        // anchor and the content, e.g. anchor 48, content 30, offset 8 gives -86, leaving 8 px
        // between the tooltip's bottom and the anchor's top.
        VerticalAnchorPosition.Top -> -(anchorView.height + content.measuredHeight + tooltipStyle.offsetPx)
    }
    popup.showAsDropDown(anchorView, x, y, Gravity.START)
    if (dismissWhenDrawn) popup.dismiss()
}
