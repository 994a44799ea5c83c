// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; maps value coordinates (x, y) to pixels inside the view port.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private final Matrix valueToPixel = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Makes [xMin, xMax] span the content width and [yMin, yMax] its height (y grows upwards). */
    public void prepareMatrix(float xMin, float xMax, float yMin, float yMax) {
        RectF content = viewPortHandler.getContentRect();
        float xRange = xMax - xMin == 0f ? 1f : xMax - xMin;
        float yRange = yMax - yMin == 0f ? 1f : yMax - yMin;
        valueToPixel.reset();
        valueToPixel.setTranslate(-xMin, -yMin);
        valueToPixel.postScale(content.width() / xRange, -content.height() / yRange);
        valueToPixel.postTranslate(content.left, content.bottom);
    }

    public void pathValueToPixel(Path path) {
        path.transform(valueToPixel);
    }

    /** Converts pairs of (x, y) values in place. */
    public void pointValuesToPixel(float[] points) {
        valueToPixel.mapPoints(points);
    }
}
