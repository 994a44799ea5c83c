// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (not on
// Maven Central under this package). Written for this project from its callers (the gene-test
// risk chart), with only the members they use; an image drawn at the highlighted point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerImage {

    private final Drawable drawable;
    private FSize size;
    private MPPointF offset = MPPointF.getInstance(0f, 0f);

    public MarkerImage(Context context, int drawableResourceId) {
        this.drawable = context.getDrawable(drawableResourceId);
    }

    public void setSize(FSize size) { this.size = size; }

    public void setOffset(MPPointF offset) { this.offset = offset; }

    /** Draws the image with its top-left corner at the point plus the offset. */
    public void draw(Canvas canvas, float posX, float posY) {
        if (drawable == null) return;
        float width = size != null && size.width > 0 ? size.width : drawable.getIntrinsicWidth();
        float height = size != null && size.height > 0 ? size.height : drawable.getIntrinsicHeight();
        float left = posX + offset.x;
        float top = posY + offset.y;
        drawable.setBounds((int) left, (int) top, (int) (left + width), (int) (top + height));
        drawable.draw(canvas);
    }
}
