// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; a View that draws line data sets against an x axis and a left y axis, with grid lines, a zero
// line, a highlighted value and a marker image. It has no touch gestures: the chart stays still.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerImage;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws only through the left y axis and one Transformer: the right axis, description and legend
 * are handed to callers to set but are never drawn, unlike MPAndroidChart, which draws each of
 * them while enabled, as they are by default.
 */
public class LineChart extends View implements LineDataProvider {

    private final float density = getResources().getDisplayMetrics().density;
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineChartRenderer renderer = new LineChartRenderer(this, animator, viewPortHandler);
    private LineData data;
    private MarkerImage marker;
    private boolean drawMarkers = true;
    private Highlight highlight;
    private float minOffset = 15f;
    private float extraBottomOffset;
    private float extraRightOffset;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gridPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(10f * density);
    }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
    }

    @Override public LineData getLineData() { return data; }

    /** Takes in changed data: recomputes its bounds and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) data.calcMinMax();
        invalidate();
    }

    public void setRenderer(LineChartRenderer renderer) { this.renderer = renderer; }

    public ChartAnimator getAnimator() { return animator; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /** This stand-in has no touch gestures (nor pinch, drag or scale), whatever is set. */
    public void setTouchEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setDragEnabled(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setDrawMarkers(boolean enabled) { this.drawMarkers = enabled; }

    public void setMarker(MarkerImage marker) { this.marker = marker; }

    /** Offsets in dp around the content area. */
    public void setMinOffset(float minOffset) { this.minOffset = minOffset; }

    public void setExtraBottomOffset(float offset) { this.extraBottomOffset = offset; }

    public void setExtraRightOffset(float offset) { this.extraRightOffset = offset; }

    /** Marks the value (null clears the mark) and redraws. */
    public void highlightValue(Highlight highlight) {
        this.highlight = highlight;
        invalidate();
    }

    /**
     * The same transformer serves either axis dependency, unlike MPAndroidChart, which keeps one
     * per y axis.
     */
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return transformer; }

    @Override public float getLowestVisibleX() { return xMin; }

    @Override public float getHighestVisibleX() { return xMax; }

    @Override public float getYChartMin() { return yMin; }

    /** The axes' ranges: a fixed end where set, else the data's bounds (y with 10% room). */
    private void computeRanges() {
        float dataXMin = data == null ? 0f : data.getXMin();
        float dataXMax = data == null ? 0f : data.getXMax();
        float dataYMin = data == null ? 0f : data.getYMin();
        float dataYMax = data == null ? 0f : data.getYMax();
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? dataXMin : xAxis.getAxisMinimum();
        xMax = Float.isNaN(xAxis.getAxisMaximum()) ? dataXMax : xAxis.getAxisMaximum();
        float room = Math.abs(dataYMax - dataYMin) * 0.1f;
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? dataYMin - room : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? dataYMax + room : axisLeft.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1f;
        // A flat range gets one unit above its lower end here, whereas MPAndroidChart's y axis
        // widens a zero data range by one unit on each side.
        if (yMax <= yMin) yMax = yMin + 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank here, unlike MPAndroidChart, which draws its no-data
        // text.
        if (data == null) return;
        computeRanges();
        float[] yEntries = axisLeft.computeEntries(yMin, yMax);
        float[] xEntries = xAxis.computeEntries(xMin, xMax);
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float labelHeight = labelPaint.getTextSize() * 1.4f;
        float leftLabels = 0f;
        if (yLabels) {
            for (float v : yEntries) leftLabels = Math.max(leftLabels, labelPaint.measureText(format(v)) + 4f * density);
        }
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        viewPortHandler.restrainViewPort(getWidth(), getHeight(),
                minOffset * density + leftLabels,
                minOffset * density + (xLabels && !xBottom ? labelHeight : 0f),
                (minOffset + extraRightOffset) * density,
                (minOffset + extraBottomOffset) * density + (xLabels && xBottom ? labelHeight : 0f));
        transformer.prepareMatrix(xMin, xMax, yMin, yMax);

        if (axisLeft.isDrawGridLinesBehindDataEnabled()) drawGrid(canvas, xEntries, yEntries);
        renderer.drawData(canvas, density);
        if (!axisLeft.isDrawGridLinesBehindDataEnabled()) drawGrid(canvas, xEntries, yEntries);
        drawAxesAndLabels(canvas, xEntries, yEntries, yLabels, xLabels, xBottom);

        if (highlight != null && highlight.getDataSetIndex() < data.getDataSetCount()) {
            float[] point = renderer.drawHighlighted(canvas, highlight, density);
            if (point != null && drawMarkers && marker != null) marker.draw(canvas, point[0], point[1]);
        }
    }

    private void drawGrid(Canvas canvas, float[] xEntries, float[] yEntries) {
        RectF content = viewPortHandler.getContentRect();
        float[] point = new float[2];
        gridPaint.setStrokeWidth(density);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(xAxis.getGridColor());
            for (float v : xEntries) {
                point[0] = v;
                point[1] = yMin;
                transformer.pointValuesToPixel(point);
                canvas.drawLine(point[0], content.top, point[0], content.bottom, gridPaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            gridPaint.setColor(axisLeft.getGridColor());
            for (float v : yEntries) {
                point[0] = xMin;
                point[1] = v;
                transformer.pointValuesToPixel(point);
                canvas.drawLine(content.left, point[1], content.right, point[1], gridPaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yMin <= 0f && yMax >= 0f) {
            point[0] = xMin;
            point[1] = 0f;
            transformer.pointValuesToPixel(point);
            gridPaint.setColor(axisLeft.getZeroLineColor());
            canvas.drawLine(content.left, point[1], content.right, point[1], gridPaint);
        }
    }

    private void drawAxesAndLabels(Canvas canvas, float[] xEntries, float[] yEntries,
                                   boolean yLabels, boolean xLabels, boolean xBottom) {
        RectF content = viewPortHandler.getContentRect();
        float[] point = new float[2];
        gridPaint.setColor(Color.DKGRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, gridPaint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xBottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, gridPaint);
        }
        if (yLabels) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yEntries) {
                point[0] = xMin;
                point[1] = v;
                transformer.pointValuesToPixel(point);
                canvas.drawText(format(v), content.left - 4f * density, point[1] + labelPaint.getTextSize() / 3f, labelPaint);
            }
        }
        if (xLabels) {
            labelPaint.setTextAlign(Paint.Align.CENTER);
            for (float v : xEntries) {
                point[0] = v;
                point[1] = yMin;
                transformer.pointValuesToPixel(point);
                float y = xBottom ? content.bottom + labelPaint.getTextSize() * 1.2f : content.top - labelPaint.getTextSize() * 0.4f;
                canvas.drawText(format(v), point[0], y, labelPaint);
            }
        }
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
