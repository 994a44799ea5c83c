// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; a line's entries and how it is drawn.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** The entry whose x is nearest to xValue (nearest y among equals, unless closestToY is NaN). */
    Entry getEntryForXValue(float xValue, float closestToY);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    YAxis.AxisDependency getAxisDependency();

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    IFillFormatter getFillFormatter();

    Drawable getFillDrawable();

    int getFillColor();

    int getFillAlpha();

    boolean isHighlightEnabled();

    int getHighLightColor();

    float getHighlightLineWidth();

    boolean isHorizontalHighlightIndicatorEnabled();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);
}
