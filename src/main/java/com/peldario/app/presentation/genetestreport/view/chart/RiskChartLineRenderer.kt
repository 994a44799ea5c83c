package com.peldario.app.presentation.genetestreport.view.chart

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.Shader

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.max

/**
 * Extends MPAndroidChart's [LineChartRenderer] to add two features:
 *
 * 1. A horizontal line gradient built from the formatter's level colours, spread across
 *    the chart width each time [drawCubicBezier] is called.
 *
 * 2. A custom fill: when the data set uses [RiskChartFillFormatter], the fill path returns
 *    along the formatter's fill boundary line instead of a flat fill line.
 */
class RiskChartLineRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    // ── 1. Gradient on the line stroke ───────────────────────────────────────

    public override fun drawCubicBezier(dataSet: ILineDataSet) {
        // mRenderPaint is the renderer's shared stroke paint, so its shader is saved here and put
        // back after drawing; otherwise this gradient would tint every later line.
        val paint = mRenderPaint
        val saved = paint.shader
        (dataSet.fillFormatter as? RiskChartFillFormatter)?.let { formatter ->
            paint.shader = LinearGradient(
                0f, 0f, mChart.width.toFloat(), 0f,
                formatter.lineGradient.colorsArray,
                null,
                Shader.TileMode.REPEAT
            )
        }
        super.drawCubicBezier(dataSet)
        paint.shader = saved
    }

    // ── 2. Fill between the line and the fill boundary line ──────────────────

    /**
     * Custom fill for [RiskChartFillFormatter]-configured data sets: the spline is extended
     * with a cubic curve that follows the formatter's fill boundary line from right to left,
     * then closed at the first visible entry of the data set and filled.
     */
    public override fun drawCubicFill(
        c: Canvas,
        dataSet: ILineDataSet,
        spline: Path,
        trans: Transformer,
        bounds: BarLineScatterCandleBubbleRenderer.XBounds
    ) {
        val formatter = dataSet.fillFormatter as? RiskChartFillFormatter
            ?: return super.drawCubicFill(c, dataSet, spline, trans, bounds)

        val intensity = dataSet.cubicIntensity
        // Fixed at 1, so the fill boundary is never scaled by the Y animation phase.
        val phaseY = 1f

        val afDs = formatter.fillBoundaryLine
        // The loop stops at min + 1. The closing line below then reaches index min.
        val startIdx = mXBounds.min + 1
        // Start at the last visible index and walk leftwards.
        var j = mXBounds.min + mXBounds.range

        // Iterate from right to left so the fill path walks back along the boundary line.
        var prevPrev: Entry = afDs.getEntryForIndex(max(j, 0))
        // If this lookup yields null, the method returns before anything is closed or filled.
        val first: Entry = afDs.getEntryForIndex(max(j - 1, 0)) ?: return
        val last: Entry = afDs.getEntryForIndex(j)
        // Drop from the end of the line to the boundary line's last visible point.
        spline.lineTo(last.x, last.y * phaseY)

        if (startIdx <= j) {
            var nextIdx = -1
            var prev: Entry = first
            var cur: Entry? = first
            while (true) {
                // After the first pass, cur already holds the entry at the decremented j (copied
                // from next), so the lookup is skipped.
                if (nextIdx != j) {
                    cur = afDs.getEntryForIndex(j)
                }
                if (cur == null) {
                    return
                }
                nextIdx = j - 1
                // Clamp at index 0 so the walk never reads a negative index.
                if (nextIdx < 0) {
                    nextIdx = j
                }
                val next: Entry = afDs.getEntryForIndex(nextIdx)

                // Control offsets are neighbour differences scaled by cubic intensity. With
                // intensity 0.2 and an x gap of 10, prevDx is 2.
                val prevDx = (cur.x - prevPrev.x) * intensity
                val prevDy = (cur.y - prevPrev.y) * intensity
                val curDx = (next.x - prev.x) * intensity
                val curDy = (next.y - prev.y) * intensity

                spline.cubicTo(
                    prev.x + prevDx, (prev.y + prevDy) * phaseY,
                    cur.x - curDx, (cur.y - curDy) * phaseY,
                    cur.x, cur.y * phaseY
                )
                if (j == startIdx) {
                    break
                }
                j -= 1
                prevPrev = prev
                prev = cur
                cur = next
            }
        }

        // Close off at the first visible entry of the fill boundary line.
        val closing = afDs.getEntryForIndex(bounds.min)
        spline.lineTo(closing.x, closing.y * phaseY)
        spline.close()

        // The path is built in value coordinates and converted to pixels only once it is complete.
        trans.pathValueToPixel(spline)

        // A fill drawable takes precedence over fill colour and alpha.
        val fillDrawable = dataSet.fillDrawable
        if (fillDrawable != null) {
            drawFilledPath(c, spline, fillDrawable)
        } else {
            drawFilledPath(c, spline, dataSet.fillColor, dataSet.fillAlpha)
        }
    }
}
