// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; the rectangle of the chart view that the data is drawn into.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    /** Sets the content area from the view size less the given offsets (pixels). */
    public void restrainViewPort(float width, float height, float left, float top, float right, float bottom) {
        contentRect.set(left, top, Math.max(left + 1f, width - right), Math.max(top + 1f, height - bottom));
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
