// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; an axis: its range, grid lines, axis line and labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int gridColor = Color.GRAY;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private Float axisMinimum;
    private Float axisMaximum;

    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { this.gridColor = color; }

    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { this.granularityEnabled = enabled; }

    /** The fixed lower end, or NaN when the chart takes it from the data. */
    public float getAxisMinimum() { return axisMinimum == null ? Float.NaN : axisMinimum; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }

    /** The fixed upper end, or NaN when the chart takes it from the data. */
    public float getAxisMaximum() { return axisMaximum == null ? Float.NaN : axisMaximum; }
    public void setAxisMaximum(float max) { this.axisMaximum = max; }

    /**
     * Values for grid lines and labels between min and max: a round step for about six lines, never
     * finer than the granularity when that is enabled.
     */
    public float[] computeEntries(float min, float max) {
        float range = Math.abs(max - min);
        if (range == 0f || Float.isNaN(range) || Float.isInfinite(range)) return new float[0];
        double raw = range / 6.0;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double step = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        if (granularityEnabled && step < granularity) step = granularity;
        double first = Math.ceil(min / step) * step;
        int count = 0;
        for (double v = first; v <= max + step * 1e-6; v += step) count++;
        float[] entries = new float[count];
        for (int i = 0; i < count; i++) entries[i] = (float) (first + i * step);
        return entries;
    }
}
