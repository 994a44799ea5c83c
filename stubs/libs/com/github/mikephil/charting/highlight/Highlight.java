// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; the value the chart marks: an x (and y, NaN for any) in one data set.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
