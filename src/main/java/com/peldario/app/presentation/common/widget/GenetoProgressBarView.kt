/*
 * Draws a flat, capsule-shaped progress bar with an optional vertical tick marking a second
 * position. Every public property clamps or stores its value in a setter and then triggers a
 * redraw, or a relayout for barHeightPx. XML attributes are routed through those same setters
 * during construction. onMeasure fixes the height from the bar thickness plus padding. onDraw then
 * scales progress and daymark to the width left after horizontal padding.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.peldario.app.R.styleable
import ee.geneto.app.R

/** Flat rounded progress bar with an optional daymark tick. */
class GenetoProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val daymarkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val trackRect = RectF()
    private val fillRect = RectF()
    private val daymarkRect = RectF()

    /** 0..1 fraction of the bar filled. */
    var progress = 0f
        set(value) {
            // NaN and infinities become 0; finite values are clamped, so 1.4 becomes 1 and -0.2
            // becomes 0.
            field = if (value.isFinite()) value.coerceIn(0f, 1f) else 0f
            invalidate()
        }

    @ColorInt
    var fillColor: Int = context.getColor(R.color.geneto_green)
        set(value) {
            field = value
            fillPaint.color = value
            invalidate()
        }

    @ColorInt
    var trackColor: Int = context.getColor(R.color.geneto_track)
        set(value) {
            field = value
            trackPaint.color = value
            invalidate()
        }

    /** Bar thickness in px. */
    var barHeightPx: Float = resources.getDimension(R.dimen.geneto_bar_height)
        set(value) {
            field = value
            requestLayout()
        }

    /** When true, a tick is drawn at [daymark] on the track. */
    var showDaymark = false
        set(value) {
            field = value
            invalidate()
        }

    /** 0..1 position of the daymark tick. */
    var daymark = 0f
        set(value) {
            field = if (value.isFinite()) value.coerceIn(0f, 1f) else 0f
            invalidate()
        }

    /**
     * Each attribute is assigned through its setter, so clamping and paint colours apply, and the
     * current property value serves as the default when an attribute is absent.
     */
    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, styleable.GenetoProgressBarView, defStyleAttr, 0)
            try {
                progress = ta.getFloat(styleable.GenetoProgressBarView_gpb_progress, progress)
                fillColor = ta.getColor(styleable.GenetoProgressBarView_gpb_fillColor, fillColor)
                trackColor = ta.getColor(styleable.GenetoProgressBarView_gpb_trackColor, trackColor)
                barHeightPx = ta.getDimension(styleable.GenetoProgressBarView_gpb_barHeight, barHeightPx)
                showDaymark = ta.getBoolean(styleable.GenetoProgressBarView_gpb_showDaymark, showDaymark)
                daymark = ta.getFloat(styleable.GenetoProgressBarView_gpb_daymark, daymark)
            } finally {
                // The TypedArray is recycled in finally, so it is released even if reading an
                // attribute throws.
                ta.recycle()
            }
        }
        daymarkPaint.color = 0xFFB9BEC4.toInt()
    }

    /**
     * Width takes the spec size whatever its mode. Height is padding plus the truncated bar
     * height, for example 4 + 8 + 4 = 16 px, resolved against the height spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = paddingTop + barHeightPx.toInt() + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val availableWidth = right - left
        // If horizontal padding consumes the whole width, nothing is drawn, not even the track.
        if (availableWidth <= 0f) return

        val barHeight = barHeightPx
        // The bar is centred in the full view height, not inside the vertical padding.
        val top = (height - barHeight) / 2f
        val bottom = top + barHeight
        val radius = barHeight / 2f // fully rounded capsule

        trackRect.set(left, top, right, bottom)
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)

        // With left 10, available width 200 and progress 0.25, the fill ends at x = 60.
        val fillRight = left + availableWidth * progress
        // At zero progress no fill is drawn, so no zero-width rounded rect appears over the track.
        if (progress > 0f) {
            fillRect.set(left, top, fillRight, bottom)
            canvas.drawRoundRect(fillRect, radius, radius, fillPaint)
        }

        if (showDaymark) {
            val tickX = left + availableWidth * daymark
            val tickHalfWidth = 1f
            // The tick is 2 px wide and reaches 3 px above and below the bar, so it can extend
            // past the track edges.
            daymarkRect.set(tickX - tickHalfWidth, top - 3f, tickX + tickHalfWidth, bottom + 3f)
            canvas.drawRect(daymarkRect, daymarkPaint)
        }
    }
}
