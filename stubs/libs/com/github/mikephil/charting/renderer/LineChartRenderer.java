// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; draws the line data sets (linear or cubic lines, filled areas, circles, values) and the
// highlight of a LineChart onto its canvas.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each data set straight onto the given canvas, with stroke widths, radii and text sizes
 * scaled by the density argument, where the library renders into an off-screen bitmap and its
 * drawData takes no density.
 */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected final LineDataProvider mChart;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    /** The canvas of the current drawData pass (drawCubicBezier takes none). */
    private Canvas drawCanvas;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws every non-empty data set, in order. */
    public void drawData(Canvas c, float density) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        drawCanvas = c;
        valuePaint.setTextSize(9f * density);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            mRenderPaint.setStrokeWidth(set.getLineWidth() * density);
            mRenderPaint.setColor(set.getColor());
            // The visible index range ignores the animator's x phase, which the library applies
            // when it sets these bounds.
            mXBounds.set(mChart, set);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                drawCubicBezier(set);
            } else {
                drawLinear(c, set);
            }
            drawCirclesAndValues(c, set, density);
        }
    }

    /** A smooth curve through the visible entries, its area filled first when enabled. */
    protected void drawCubicBezier(ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY();
        float intensity = dataSet.getCubicIntensity();
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        linePath.reset();
        Entry first = dataSet.getEntryForIndex(mXBounds.min);
        linePath.moveTo(first.getX(), first.getY() * phaseY);
        int last = mXBounds.min + mXBounds.range;
        for (int j = mXBounds.min + 1; j <= last; j++) {
            Entry prevPrev = dataSet.getEntryForIndex(Math.max(j - 2, mXBounds.min));
            Entry prev = dataSet.getEntryForIndex(j - 1);
            Entry cur = dataSet.getEntryForIndex(j);
            Entry next = dataSet.getEntryForIndex(Math.min(j + 1, last));
            float prevDx = (cur.getX() - prevPrev.getX()) * intensity;
            float prevDy = (cur.getY() - prevPrev.getY()) * intensity;
            float curDx = (next.getX() - prev.getX()) * intensity;
            float curDy = (next.getY() - prev.getY()) * intensity;
            linePath.cubicTo(prev.getX() + prevDx, (prev.getY() + prevDy) * phaseY,
                    cur.getX() - curDx, (cur.getY() - curDy) * phaseY,
                    cur.getX(), cur.getY() * phaseY);
        }
        if (dataSet.isDrawFilledEnabled()) {
            fillPath.reset();
            fillPath.addPath(linePath);
            drawCubicFill(drawCanvas, dataSet, fillPath, trans, mXBounds);
        }
        trans.pathValueToPixel(linePath);
        drawCanvas.drawPath(linePath, mRenderPaint);
    }

    /** Closes the curve (value coordinates) down to the fill line and fills it. */
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        float fillMin = dataSet.getFillFormatter() != null
                ? dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart)
                : mChart.getYChartMin();
        spline.lineTo(dataSet.getEntryForIndex(bounds.min + bounds.range).getX(), fillMin);
        spline.lineTo(dataSet.getEntryForIndex(bounds.min).getX(), fillMin);
        spline.close();
        trans.pathValueToPixel(spline);
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, spline, drawable);
        } else {
            drawFilledPath(c, spline, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    private void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        linePath.reset();
        for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (j == mXBounds.min) linePath.moveTo(e.getX(), e.getY() * mAnimator.getPhaseY());
            else linePath.lineTo(e.getX(), e.getY() * mAnimator.getPhaseY());
        }
        if (dataSet.isDrawFilledEnabled()) {
            fillPath.reset();
            fillPath.addPath(linePath);
            drawCubicFill(c, dataSet, fillPath, trans, mXBounds);
        }
        trans.pathValueToPixel(linePath);
        c.drawPath(linePath, mRenderPaint);
    }

    /** Fills the path (pixels) with the drawable, clipped to the path. */
    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        RectF content = mViewPortHandler.getContentRect();
        int save = c.save();
        c.clipPath(filledPath);
        drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
        drawable.draw(c);
        c.restoreToCount(save);
    }

    /** Fills the path (pixels) with the colour at the given alpha (0-255). */
    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        fillPaint.setColor((fillAlpha << 24) | (fillColor & 0xffffff));
        c.drawPath(filledPath, fillPaint);
    }

    private void drawCirclesAndValues(Canvas c, ILineDataSet dataSet, float density) {
        if (!dataSet.isDrawCirclesEnabled() && !dataSet.isDrawValuesEnabled()) return;
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float[] point = new float[2];
        for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            point[0] = e.getX();
            point[1] = e.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(point);
            if (dataSet.isDrawCirclesEnabled()) {
                circlePaint.setColor(dataSet.getColor());
                // Fixed radii of 4 and 2 dp and a white hole, where the library takes the circle
                // radius, hole radius and hole colour from the data set.
                c.drawCircle(point[0], point[1], 4f * density, circlePaint);
                if (dataSet.isDrawCircleHoleEnabled()) {
                    circlePaint.setColor(0xffffffff);
                    c.drawCircle(point[0], point[1], 2f * density, circlePaint);
                }
            }
            if (dataSet.isDrawValuesEnabled()) {
                valuePaint.setColor(dataSet.getColor());
                c.drawText(formatValue(e.getY()), point[0], point[1] - 6f * density, valuePaint);
            }
        }
    }

    /**
     * Whole numbers print without decimals and others with one, so 3.0 gives "3" and 2.46 gives
     * "2.5"; the library formats with the data set's value formatter instead.
     */
    private static String formatValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(java.util.Locale.US, "%.1f", value);
    }

    /**
     * Draws the highlight lines through the highlighted entry and returns its pixel position, or
     * null when the data set has no such entry or takes no highlight.
     */
    public float[] drawHighlighted(Canvas c, Highlight highlight, float density) {
        LineData data = mChart.getLineData();
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) return null;
        Entry e = set.getEntryForXValue(highlight.getX(), highlight.getY());
        if (e == null) return null;
        float[] point = {e.getX(), e.getY() * mAnimator.getPhaseY()};
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(point);
        RectF content = mViewPortHandler.getContentRect();
        highlightPaint.setColor(set.getHighLightColor());
        highlightPaint.setStrokeWidth(set.getHighlightLineWidth() * density);
        // The vertical line is always drawn, and the entry is not checked against the visible x
        // range, unlike the library.
        c.drawLine(point[0], content.top, point[0], content.bottom, highlightPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(content.left, point[1], content.right, point[1], highlightPaint);
        }
        return point;
    }
}
