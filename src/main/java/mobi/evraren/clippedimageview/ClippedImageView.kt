/*
 * Shapes and clips an image view: attributes choose an oval or rounded-rectangle GradientDrawable
 * background filled with a color, and outline clipping trims the image to that background.
 * setClipPathRadius can later switch the background to a rounded rectangle and refresh the clip.
 */
package mobi.evraren.clippedimageview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class ClippedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                it, R.styleable.ClippedImageView, defStyleAttr, 0
            )
            try {
                // Any value other than TYPE_ROUNDED_RECT, including the default, gives an oval.
                val type = ta.getInt(1, TYPE_CIRCLE)
                val borderWidth = ta.getDimensionPixelSize(2, 0)
                val borderColor = ta.getColor(0, Color.WHITE)

                background = GradientDrawable().apply {
                    setColor(borderColor)
                    if (type == TYPE_ROUNDED_RECT) {
                        // Rounded rect
                        val r = borderWidth.toFloat()
                        shape = GradientDrawable.RECTANGLE
                        // The dimension read at index 2 is the corner radius, so its default of 0
                        // gives square corners.
                        cornerRadius = r
                    } else {
                        // Circle
                        shape = GradientDrawable.OVAL
                    }
                }
            } finally {
                ta.recycle()
            }
        }
        // Clipping follows the background's outline, so the image takes the drawable's shape.
        clipToOutline = true
    }

    /** Rounds the clip outline's corners to [radius] px. */
    fun setClipPathRadius(radius: Float) {
        // An existing GradientDrawable keeps its fill color; otherwise a new, unfilled one
        // replaces the background.
        val shape = background as? GradientDrawable ?: GradientDrawable().also { background = it }
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = radius
        // Recomputes the outline so the clip follows the new radius.
        invalidateOutline()
    }

    companion object {
        private const val TYPE_CIRCLE = 0
        private const val TYPE_ROUNDED_RECT = 1
    }

}
