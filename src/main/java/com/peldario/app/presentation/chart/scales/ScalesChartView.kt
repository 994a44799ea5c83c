/*
 * Draws a balance scale on a canvas: a stepped base with a post, an arm that tilts, and two filled
 * circles with value, unit and label text and an icon. The left circle is orange and shows
 * consumed energy; the right one is green and shows target energy. Outside code sets
 * `animatorValue` and calls `invalidate()`. `onDraw` then derives the arm's tilt and both circle
 * radii from that value. `onSizeChanged` caches the view size that `onDraw` reads. All text shares
 * one `Paint`, whose size is switched before each measure or draw.
 */
package com.peldario.app.presentation.chart.scales

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.peldario.app.common.safeRoundToInt

import ee.geneto.app.R

import java.util.Locale

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class ScalesChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val framePaint = Paint()

    private val weightPaint = Paint()
    private val textPaint = Paint()
    var animator: ValueAnimator? = null
    /**
     * Drives both tilt and circle sizes. At 0 the arm is level and both circles are equal. Each
     * unit adds 10 degrees of tilt (see `angle`) and one `weightRadiusDifference` to the radius
     * gap.
     */
    var animatorValue = 0f

    private val green = context.getColor(R.color.colorGreen)
    private val orange = context.getColor(R.color.colorOrange)

    private val consumedIcon = context.getDrawable(R.drawable.ic_scales_consumed)
    private val targetIcon = context.getDrawable(R.drawable.ic_scales_target)

    @JvmField
    var width = 0F
    @JvmField
    var height = 0F
    /**
     * Assigning these does not redraw; the new numbers appear only on the next `invalidate()`.
     */
    var consumedEnergy = 0
    var targetEnergy = 0

    private val energyUnitText = resources.getString(R.string.scales_energy_value)
    private val consumedText = resources.getString(R.string.scales_consumed).uppercase(Locale.ROOT)
    private val targetText = resources.getString(R.string.scales_target).uppercase(Locale.ROOT)
    private val largeTextSize = resources.getDimension(R.dimen.scale_text_large)
    private val smallTextSize = resources.getDimension(R.dimen.scale_text_small)
    private val frameWidth = resources.getDimension(R.dimen.scale_stroke_width)
    private val frame1 = resources.getDimension(R.dimen.scale_frame_1)
    private val frame2 = resources.getDimension(R.dimen.scale_frame_2)
    private val frame3 = resources.getDimension(R.dimen.scale_frame_3)
    private val armLength = resources.getDimension(R.dimen.scale_arm_lenght)
    private val armHeight = resources.getDimension(R.dimen.scale_arm_y)
    private val weightRadius = resources.getDimension(R.dimen.scale_weight_radius)
    private val weightRadiusDifference = resources.getDimension(R.dimen.scale_weight_radius_difference)
    private val weightDistanceX = resources.getDimension(R.dimen.scale_weight_distance)
    private val text1OffsetY = resources.getDimension(R.dimen.scale_text1_offset_y)
    private val text1MarginEnd = resources.getDimension(R.dimen.scale_text1_margin_end)
    private val text3OffsetY = resources.getDimension(R.dimen.scale_text3_offset_y)
    private val iconOffsetY = resources.getDimension(R.dimen.scale_icon_offset_y)

    /**
     * Reused on every draw and cleared with `reset()` first, so segments never pile up across
     * frames.
     */
    private val frame = Path()

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2F
        // draw frame
        val x1 = centerX - frame1 / 2F
        val x2 = x1 + frame1
        val y1 = height - frameWidth
        val x3 = centerX - frame2 / 2F
        val y2 = y1 - 2F * frameWidth
        val x4 = centerX
        val y3 = y2 - 2F * frameWidth
        val y4 = y3 - frame3
        frame.reset()
        frame.moveTo(x1, y1)
        frame.lineTo(x2, y1)
        frame.moveTo(x3, y2)
        frame.lineTo(x3 + frame2, y2)
        frame.moveTo(x4, y3)
        frame.lineTo(x4, y4)
        canvas.drawPath(frame, framePaint)
        // draw frame arm
        val angle = angle
        // The arm is an `armLength` segment centred at (`centerX`, `armHeight`) and rotated by
        // `angle`. Canvas y grows downward, so a positive angle lowers the right end and a
        // negative angle lowers the left end.
        canvas.drawLine(
            centerX - cos(angle) * armLength / 2F,
            armHeight - sin(angle) * armLength / 2F,
            centerX + cos(angle) * armLength / 2F,
            armHeight + sin(angle) * armLength / 2F,
            framePaint
        )
        // consumed scale panel
        val radius1 = weightRadius - animatorValue * weightRadiusDifference
        val x5 = centerX - weightDistanceX
        // The arm's y at horizontal offset dx is `armHeight + tan(angle)*dx`. Subtracting the
        // radius and a stroke width rests the circle's bottom just above the arm at dx =
        // -`weightDistanceX`.
        val y5 = armHeight - tan(angle) * weightDistanceX - radius1 - frameWidth
        // `weightPaint` is shared by both circles, so its colour is set before each one.
        weightPaint.color = orange
        canvas.drawCircle(x5, y5, radius1, weightPaint)
        drawTexts(consumedEnergy.toString(), energyUnitText, consumedText, x5, y5, canvas)
        // The icon is drawn after the text, so it lies on top.
        consumedIcon?.let { drawIcon(it, x5, y5, canvas) }
        // target scale panel
        val radius2 = weightRadius + animatorValue * weightRadiusDifference
        val x6 = centerX + weightDistanceX
        val y6 = armHeight + tan(angle) * weightDistanceX - radius2 - frameWidth
        weightPaint.color = green
        canvas.drawCircle(x6, y6, radius2, weightPaint)
        drawTexts(targetEnergy.toString(), energyUnitText, targetText, x6, y6, canvas)
        targetIcon?.let { drawIcon(it, x6, y6, canvas) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.width = w.toFloat()
        this.height = h.toFloat()
    }

    /**
     * Converts `animatorValue × 10` degrees to radians: 1 gives about 0.1745, -1 gives about
     * -0.1745.
     */
    private val angle get() = (animatorValue * 10F * PI / 180F).toFloat()

    /**
     * Centres the drawable's intrinsic size on (x, y) and shifts it down by `iconOffsetY`. The
     * halves use integer division, so a width of 25 is offset by 12.
     */
    private fun drawIcon(drawable: Drawable, x: Float, y: Float, canvas: Canvas) {
        val left = (x - drawable.intrinsicWidth / 2).safeRoundToInt()
        val right = left + drawable.intrinsicWidth
        val top = (y - drawable.intrinsicHeight / 2 + iconOffsetY).safeRoundToInt()
        val bottom = top + drawable.intrinsicHeight
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(canvas)
    }

    /**
     * Places the large value and the small unit side by side on one baseline, centred as a pair on
     * x, with the label below. Because the paint is centre-aligned, each `drawText` x is that
     * text's midpoint. Example with a value 60 wide and a unit 20 wide: `xCorrection` = 20, the
     * value spans x-40..x+20, and the unit starts at x+20+`text1MarginEnd`.
     */
    private fun drawTexts(valueText: String, unitText: String, labelText: String, x: Float, y: Float, canvas: Canvas) {
        val rect0 = Rect()
        val rect1 = Rect()

        // Text is measured at the size it will be drawn with; otherwise the widths used for
        // centring would be wrong.
        textPaint.textSize = largeTextSize
        textPaint.getTextBounds(valueText, 0, valueText.length, rect0)
        textPaint.textSize = smallTextSize
        textPaint.getTextBounds(unitText, 0, unitText.length, rect1)

        val xCorrection = (rect0.right - rect1.right) / 2
        val x1 = x - rect0.right / 2 + xCorrection
        val x2 = x + rect1.right / 2 + xCorrection + text1MarginEnd
        val y1 = y + text1OffsetY

        textPaint.textSize = largeTextSize
        canvas.drawText(valueText, x1, y1, textPaint)
        textPaint.textSize = smallTextSize
        canvas.drawText(unitText, x2, y1, textPaint)

        // The label reuses the small size left set by the unit text.
        canvas.drawText(labelText, x, y + text3OffsetY, textPaint)
    }

    /**
     * This block sits after every property it reads, so `frameWidth` and `largeTextSize` are
     * already loaded. Placed above them, it would read zeros.
     */
    init {
        framePaint.style = Paint.Style.STROKE
        framePaint.strokeWidth = frameWidth
        framePaint.strokeCap = Paint.Cap.ROUND
        framePaint.color = resources.getColor(R.color.colorBlack, null)
        framePaint.isAntiAlias = true

        weightPaint.style = Paint.Style.FILL
        weightPaint.color = resources.getColor(R.color.colorOrange, null)
        weightPaint.isAntiAlias = true

        textPaint.color = Color.WHITE
        textPaint.textSize = largeTextSize
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.albert_sans_semibold)
        // `drawTexts` relies on this centre alignment for its x arithmetic.
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true
    }
}
