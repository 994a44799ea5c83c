// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; the line data sets a chart shows and their value bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;
    private float xMin, xMax, yMin, yMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
        calcMinMax();
    }

    /** Recomputes the bounds over every non-empty data set (0 when all are empty). */
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
