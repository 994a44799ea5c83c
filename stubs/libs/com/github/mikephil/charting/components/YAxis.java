// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; a vertical axis (left or right), with an optional zero line.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private boolean drawZeroLine;
    private int zeroLineColor = Color.GRAY;
    private boolean drawGridLinesBehindData = true;

    public void setDrawZeroLine(boolean enabled) { this.drawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    public int getZeroLineColor() { return zeroLineColor; }
    public void setZeroLineColor(int color) { this.zeroLineColor = color; }

    public void setDrawGridLinesBehindData(boolean enabled) { this.drawGridLinesBehindData = enabled; }
    public boolean isDrawGridLinesBehindDataEnabled() { return drawGridLinesBehindData; }
}
