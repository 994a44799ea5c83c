/*
 * Draws a single-series line chart of dated values. It adds a dashed regression trend line, top
 * and bottom guide lines labelled with the extreme values, and a marker with a value bubble on one
 * selected point. Callers fill chartValues, then calculateShapes turns them into pixel points and
 * paths using the size stored by onSizeChanged; onDraw only paints what was already computed. A
 * tap is resolved in two steps: onTouchEvent records the x of the press, then the click listener
 * picks the nearest point by x and redraws.
 */
package com.peldario.app.presentation.common.widget.linechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.peldario.app.common.AppLocale
import com.peldario.app.presentation.common.LinearRegression

import ee.geneto.app.R

import kotlin.math.absoluteValue

import org.threeten.bp.format.DateTimeFormatter

class LineChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Source data in plotting order, left to right; entry i here becomes chartPoints[i]. Edits
     * show only after calculateShapes runs again, and calculateShapes does not call invalidate
     * itself, so a caller changing data after layout must also trigger a redraw.
     */
    val chartValues = arrayListOf<LineChartValue>()

    /**
     * Pixel positions derived from chartValues by calculateShapes; empty until a non-empty list is
     * laid out.
     */
    private val chartPoints = arrayListOf<ChartPoint>()

    /**
     * Keeps the pixel origin together with its source entry so the marker can show that entry's
     * date and value.
     */
    class ChartPoint(val origin: PointF, val value: LineChartValue)

    private val chartLinePaint = Paint()
    private val circlePaint = Paint()
    private val trendLinePaint = Paint()
    private val grayLinePaint = Paint()
    private val labelBackgroundPaint = Paint()
    private val labelTextPaint = Paint()
    private val smallTextPaint = Paint()
    private val gridLinePaint = Paint()
    private val axisLabelPaint = Paint()

    private val accentColor = context.getColor(R.color.colorAccent)

    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Point that gets the marker and value bubble. calculateShapes sets it to the last point, a
     * tap replaces it, and null draws no marker.
     */
    private var labelChartPoint: ChartPoint? = null

    private val horizontalPadding: Float =
        resources.getDimension(R.dimen.weight_horizontal_padding)
    private val verticalPadding: Float =
        resources.getDimension(R.dimen.weight_vertical_padding)
    private val trendlineDashWidth = resources.getDimension(R.dimen.weight_trendline_dash_width)
    private val trendlineDashGap = resources.getDimension(R.dimen.weight_trendline_dash_gap)
    private val circleRadius = resources.getDimension(R.dimen.weight_circle_radius)
    private val circleFillRadius = resources.getDimension(R.dimen.weight_circle_fill)
    private val lineWidth = resources.getDimension(R.dimen.weight_stroke_width)
    private val smallLineWidth = resources.getDimension(R.dimen.weight_guide_stroke_width)
    private val graphLineRadius = resources.getDimension(R.dimen.weight_graph_line_radius)
    private val labelTextSize = resources.getDimension(R.dimen.weight_label_textsize)
    private val smallTextSize = resources.getDimension(R.dimen.weight_label_textsize_small)
    private val labelBottomMargin = resources.getDimension(R.dimen.weight_label_margin_bottom)
    private val labelVPadding = resources.getDimension(R.dimen.weight_label_vertical_padding)
    private val labelHPadding = resources.getDimension(R.dimen.weight_label_horizontal_padding)
    private val labelRoundRadius = resources.getDimension(R.dimen.weight_label_radius)
    private val chartLine = Path()
    private val axesPath = Path()
    private val trendLine = Path()

    /**
     * X of the latest press, read by the click listener because the click callback carries no
     * coordinates.
     */
    private var lastTouchX: Float = 0f

    /**
     * Both extremes fall back to 0 for an empty list; they set the vertical scale in
     * calculateShapes and the two axis labels in onDraw.
     */
    fun findMaxValue(): Float = chartValues.map { it.value }.reduceOrNull(Math::max) ?: 0f

    fun findMinValue(): Float = chartValues.map { it.value }.reduceOrNull(Math::min) ?: 0f

    init {
        // Picks the point nearest the press by x alone. Example: with points at x 20, 250, 480 and
        // a press at 300, index 0 is skipped because 280 > 230, and index 1 wins because 50 <=
        // 180. With no match before the end the last point is taken, and an empty list clears the
        // selection.
        val clickListener = OnClickListener {

            val labelX = lastTouchX

            var resultLabel: ChartPoint? = null
            chartPoints.forEachIndexed { ix, i ->

                if (ix < chartPoints.size - 1) {

                    val nextX = chartPoints[ix + 1].origin.x
                    val currentX = i.origin.x

                    val currDiff = (labelX - currentX).absoluteValue
                    val nextDiff = (labelX - nextX).absoluteValue

                    // Points run left to right, so the first point no farther than the next one is
                    // the nearest; a tie keeps the earlier point.
                    if (resultLabel == null && currDiff <= nextDiff) {
                        resultLabel = i
                    }
                } else if (resultLabel == null) {
                    resultLabel = i
                }
            }

            labelChartPoint = resultLabel
            invalidate()
        }

        trendLinePaint.style = Paint.Style.STROKE
        trendLinePaint.strokeWidth = lineWidth
        trendLinePaint.color = context.getColor(R.color.colorGreen)
        trendLinePaint.pathEffect = DashPathEffect(
            floatArrayOf(
                trendlineDashWidth,
                trendlineDashGap
            ), 0f
        )
        trendLinePaint.isAntiAlias = true

        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true

        chartLinePaint.style = Paint.Style.STROKE
        chartLinePaint.strokeWidth = lineWidth
        chartLinePaint.color = accentColor
        // Rounds the joints of the polyline with this radius, so the drawn line bends smoothly
        // near each point instead of forming sharp corners.
        chartLinePaint.pathEffect =
            CornerPathEffect(graphLineRadius)
        chartLinePaint.isAntiAlias = true

        grayLinePaint.style = Paint.Style.STROKE
        grayLinePaint.strokeWidth = smallLineWidth
        grayLinePaint.color = context.getColor(R.color.colorSmoke)
        grayLinePaint.isAntiAlias = true

        labelBackgroundPaint.style = Paint.Style.FILL
        labelBackgroundPaint.color = accentColor
        labelBackgroundPaint.isAntiAlias = true

        labelTextPaint.color = Color.WHITE
        labelTextPaint.textSize = labelTextSize
        labelTextPaint.textAlign = Paint.Align.CENTER
        labelTextPaint.isAntiAlias = true

        smallTextPaint.color = context.getColor(R.color.colorLightGray)
        smallTextPaint.textSize = smallTextSize
        smallTextPaint.textAlign = Paint.Align.CENTER
        smallTextPaint.isAntiAlias = true

        gridLinePaint.style = Paint.Style.STROKE
        gridLinePaint.strokeWidth = smallLineWidth
        gridLinePaint.color = Color.parseColor("#E7E7E7")
        gridLinePaint.isAntiAlias = true

        axisLabelPaint.color = Color.parseColor("#A6A6A6")
        axisLabelPaint.textSize = smallTextSize
        axisLabelPaint.isAntiAlias = true

        // Making the view clickable lets super.onTouchEvent turn a press and release into a click
        // that reaches the listener above.
        isClickable = true
        setOnClickListener(clickListener)
    }

    /**
     * Rebuilds every point and path from chartValues and the stored size, clearing everything
     * first so repeated calls start fresh. An empty list leaves all of it empty with no selection.
     */
    fun calculateShapes() {

        chartPoints.clear()
        axesPath.reset()
        trendLine.reset()
        chartLine.reset()

        labelChartPoint = null

        if (chartValues.isEmpty()) return

        val chartViewWidth = viewWidth
        // Points span from horizontalPadding to the width minus three paddings. Example: width
        // 1000, padding 20 and 5 values give space 920, step 230 and x at 20, 250, 480, 710, 940.
        val availableChartSpace = chartViewWidth - 4 * horizontalPadding
        val availableChartHeight = viewHeight - 2 * verticalPadding
        val maxValue = findMaxValue()
        val minValue = findMinValue()
        val listScaleFactor = (maxValue - minValue)
        // The divisor is clamped to 1 so a single value does not divide by zero.
        val step =
            availableChartSpace / if (chartValues.size - 1 < 1) 1 else chartValues.size - 1

        // A lone value gets step * 0, so this offset moves it to the horizontal centre: padding +
        // width / 2 - padding = width / 2.
        val offsetX =
            if (chartValues.size == 1) viewWidth / 2 - horizontalPadding else 0f

        chartValues.forEachIndexed { ix, i ->
            val shapeX = step * ix + horizontalPadding + offsetX

            // Normalises each value to 0..1 between min and max; when all values are equal the
            // zero range would divide by zero, so the line sits at mid-height instead.
            val listProgress =
                if (listScaleFactor == 0f) 0.5f else (i.value - minValue) / listScaleFactor

            // Inverted because screen y grows downward: the maximum lands at verticalPadding, the
            // minimum at height minus verticalPadding. Example: height 400, padding 40, min 70,
            // max 80 and value 75 give 320 * 0.5 + 40 = 200.
            val shapeY = availableChartHeight * (1 - listProgress) + verticalPadding

            chartPoints.add(
                ChartPoint(
                    origin = PointF(shapeX, shapeY),
                    value = i
                )
            )
        }

        axesPath.moveTo(0f, viewHeight / 2)
        axesPath.lineTo(viewWidth, viewHeight / 2)

        chartPoints.forEach {
            val x = it.origin.x
            val y = it.origin.y

            // The first point starts the path with moveTo; each later point extends it with a
            // straight segment.
            if (chartLine.isEmpty) {
                chartLine.moveTo(x, y)
            } else {
                chartLine.lineTo(x, y)
            }
        }

        // Every recompute selects the last, rightmost point by default.
        val lastPoint = chartPoints.lastOrNull()
        if (lastPoint != null) {
            labelChartPoint = lastPoint
        }

        // Trend line from a linear regression over the plotted points
        val points = chartPoints.map { Pair(it.origin.x.toDouble(), it.origin.y.toDouble()) }
        // Fitting on pixel coordinates rather than raw values means lineY returns screen y
        // directly, with no rescaling or axis flip.
        val linearRegression = LinearRegression(points)
        val lineY = { x: Double -> linearRegression.a * x + linearRegression.b }

        val trendTargetXStart = 0.0.toFloat()
        // The trend line starts at the left edge and stops half a padding short of the right edge,
        // so it reaches past the first and last points.
        val trendTargetXEnd = viewWidth.toDouble() - (horizontalPadding / 2)
        trendLine.moveTo(trendTargetXStart, lineY(trendTargetXStart.toDouble()).toFloat())
        trendLine.lineTo(trendTargetXEnd.toFloat(), lineY(trendTargetXEnd).toFloat())
    }

    /**
     * Paint order sets the stacking: guides and axis labels first, then the trend line, then the
     * chart line, then the marker and bubble on top.
     */
    override fun onDraw(canvas: Canvas) {
        if (chartValues.isNotEmpty()) {
            val startX = horizontalPadding
            val startMinY = viewHeight - verticalPadding
            val startMaxY = verticalPadding
            val endX = viewWidth - horizontalPadding

            // Guide lines mark the top and bottom of the plot band, where the maximum and minimum
            // values sit.
            canvas.drawLine(startX, startMaxY, endX, startMaxY, gridLinePaint)
            canvas.drawLine(startX, startMinY, endX, startMinY, gridLinePaint)

            // Set on each frame because both axis labels share this paint and start at the left
            // end of the guides.
            axisLabelPaint.textAlign = Paint.Align.LEFT
            // Max label baseline sits slightly above the top guide.
            canvas.drawText(
                context.getString(R.string.weight_axis_kg, findMaxValue()),
                startX,
                startMaxY - smallTextSize * 0.4f,
                axisLabelPaint
            )

            // Min label baseline is one text size below the bottom guide, so the text hangs under
            // it.
            canvas.drawText(
                context.getString(R.string.weight_axis_kg, findMinValue()),
                startX,
                startMinY + smallTextSize,
                axisLabelPaint
            )
        }

        // Drawn before the chart line so the data line covers the trend line where they cross.
        canvas.drawPath(trendLine, trendLinePaint)

        canvas.drawPath(chartLine, chartLinePaint)

        labelChartPoint?.let {
            val value = it.value
            val origin = it.origin

            val pattern = "d. MMM.yyyy"
            // Month names follow AppLocale.javaLocale rather than the device default.
            val formatter = DateTimeFormatter.ofPattern(pattern, AppLocale.javaLocale)

            val date = value.date.format(formatter)

            val labelBoundingRect = Rect()
            smallTextPaint.getTextBounds(date, 0, date.length, labelBoundingRect)

            // The vertical guide runs from the top of the view to three date-text heights above
            // the bottom; the date is centred under it, with its baseline 1.8 heights below the
            // guide's end.
            val lineY =
                viewHeight - 3 * labelBoundingRect.height()
            canvas.drawLine(origin.x, 0f, origin.x, lineY, grayLinePaint)

            canvas.drawText(date, origin.x, lineY + 1.8f * labelBoundingRect.height(), smallTextPaint)

            // An accent disc and then a smaller white disc on the same centre produce a ring
            // marker.
            circlePaint.color = accentColor
            canvas.drawCircle(origin.x, origin.y, circleRadius, circlePaint)

            circlePaint.color = Color.WHITE
            canvas.drawCircle(origin.x, origin.y, circleFillRadius, circlePaint)

            val text = context.getString(R.string.weight_label_format_decimal, value.value)

            val labelPath = Path()

            val boundingRect = Rect()
            labelTextPaint.getTextBounds(text, 0, text.length, boundingRect)

            // Bubble width is the value text plus labelHPadding on each side, centred on the
            // point's x.
            val labelXOffset =
                origin.x - boundingRect.width() / 2 - labelHPadding
            val labelRectRight = labelXOffset + boundingRect.width() + labelHPadding * 2f
            // Bubble bottom sits labelBottomMargin above the top of the marker; its height is the
            // text height plus twice labelVPadding.
            val labelRectBottom =
                origin.y - circleRadius - labelBottomMargin
            val labelRectTop = labelRectBottom - boundingRect.height()
            labelPath.addRoundRect(
                labelXOffset,
                labelRectTop - labelVPadding * 2f,
                labelRectRight,
                labelRectBottom,
                labelRoundRadius,
                labelRoundRadius,
                Path.Direction.CCW
            )

            // Pointer triangle with half-width 0.7 of the margin and apex 0.3 of the margin above
            // the marker. Example: margin 10 gives a base from x - 7 to x + 7, 11 above the marker
            // top, and the apex 3 above it; the extra 1 px pushes the base inside the bubble so no
            // seam shows.
            val triangleBase = labelBottomMargin * 0.7f

            labelPath.moveTo(
                origin.x,
                origin.y - circleRadius - (labelBottomMargin - triangleBase)
            )
            labelPath.lineTo(
                origin.x + triangleBase,
                origin.y - circleRadius - labelBottomMargin - 1
            )
            labelPath.lineTo(
                origin.x - triangleBase,
                origin.y - circleRadius - labelBottomMargin - 1
            )
            // Returns to the apex to close the triangle before filling.
            labelPath.lineTo(origin.x, origin.y - circleRadius - (labelBottomMargin - triangleBase))

            canvas.drawPath(labelPath, labelBackgroundPaint)

            // Baseline sits labelVPadding above the bubble bottom, centred on x by
            // labelTextPaint's alignment.
            canvas.drawText(
                text,
                origin.x,
                origin.y - circleRadius - labelBottomMargin - labelVPadding,
                labelTextPaint
            )
        }
    }

    /**
     * Each size change recomputes all geometry, which also resets the selection to the last point.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = w.toFloat()
        viewHeight = h.toFloat()

        calculateShapes()
    }

    /**
     * Only the down position is kept; returning super's result keeps the standard click detection
     * that fires the listener.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.x
        }
        return super.onTouchEvent(event)
    }
}
