/*
 * Draws a row of step indicators, one pill per step, with the pill at currentStep wider and in the
 * primary colour. Sizes are density-scaled from 6 dp dots and an 18 dp active pill, with gaps
 * equal to the dot size. Changing either property triggers a relayout and a redraw. onMeasure sums
 * the same widths that onDraw lays out from the left padding.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ee.geneto.app.R

/**
 * Step dots: small pills; the current step is a wider pill in the primary colour.
 */
class GenetoStepDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val dotSize = 6f * resources.displayMetrics.density
    private val activeWidth = 18f * resources.displayMetrics.density
    private val gap = dotSize

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xFFCBD0D6.toInt()
    }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.geneto_primary)
    }
    private val rect = RectF()

    /**
     * Negative counts are stored as 0, which makes the view measure zero content width and draw
     * nothing.
     */
    var stepCount = 0
        set(value) {
            field = if (value < 0) 0 else value
            requestLayout()
            invalidate()
        }

    /**
     * Not clamped: an index outside 0 until stepCount leaves every pill inactive, and onMeasure
     * then counts none as wide.
     */
    var currentStep = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With density 1, stepCount 4 and currentStep 1, the content width is 18 + 3·6 + 3·6 = 54
        // px, before padding.
        val activeCount = if (currentStep in 0 until stepCount) 1 else 0
        val inactiveCount = (stepCount - activeCount).coerceAtLeast(0)
        val width = if (stepCount == 0) 0f else
            activeCount * activeWidth + inactiveCount * dotSize + (stepCount - 1).coerceAtLeast(0) * gap
        val desiredWidth = paddingLeft + width.toInt() + paddingRight
        val desiredHeight = paddingTop + dotSize.toInt() + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (stepCount <= 0) return
        val centerY = height / 2f
        val radius = dotSize / 2f
        var x = paddingLeft.toFloat()
        repeat(stepCount) { index ->
            val active = index == currentStep
            val pillWidth = if (active) activeWidth else dotSize
            rect.set(x, centerY - radius, x + pillWidth, centerY + radius)
            canvas.drawRoundRect(rect, radius, radius, if (active) activePaint else inactivePaint)
            // Each pill advances x by its own width plus the gap, matching the gap term counted in
            // onMeasure.
            x += pillWidth + gap
        }
    }
}
