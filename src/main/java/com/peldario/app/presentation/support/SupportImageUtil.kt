package com.peldario.app.presentation.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Decode an image URI and re-encode it as a JPEG, downscaled so its longest edge is at most
 * about [MAX_ATTACHMENT_PX]. Returns null if the image can't be read or decoded.
 */
object SupportImageUtil {

    fun uriToJpegBytes(context: Context, uri: Uri, ): ByteArray? {
        val contentResolver = context.contentResolver
        // First pass: read just the dimensions, no pixel data.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, bounds)
        }
        // The bounds stay non-positive when the stream can't be opened or the data isn't an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        // Pick the largest power-of-two sample size that still keeps the longest edge at or
        // above the cap.
        val longest = maxOf(bounds.outWidth, bounds.outHeight)
        var sampleSize = 1
        if (longest > 0) {
            // For a 5000x3000 image, 5000/2 = 2500 is at least 1600, so the size becomes 2. Then
            // 5000/4 = 1250 is below 1600, so the loop stops at 2.
            while (longest / (sampleSize * 2) >= MAX_ATTACHMENT_PX) sampleSize *= 2
        }

        // Density scaling brings the sampled image down to the cap.
        val opts = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inScaled = true
            // Continuing that example, the density is 2500 and the target is 1600, so the decoder
            // scales the sampled image by 1600/2500 to a 1600px edge. An image already under the
            // cap gets equal densities and no scaling.
            inDensity = maxOf(1, longest / sampleSize)
            inTargetDensity = minOf(inDensity, MAX_ATTACHMENT_PX)
        }
        val rawBitmap = contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, opts)
        } ?: return null
        val out = ByteArrayOutputStream()
        rawBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
        // The bitmap is recycled only after compress has written the JPEG, freeing its pixels
        // without waiting for GC.
        rawBitmap.recycle()
        return out.toByteArray()
    }

    private const val MAX_ATTACHMENT_PX = 1_600

    private const val JPEG_QUALITY = 85
}
