/*
 * Turns a stored photo into a multipart upload part. It first reads the EXIF orientation and
 * decodes only the image bounds. It then decodes with a power-of-two sample size and rescales so
 * the result fits a 2400x1600 box, or grows to at least 600x400. The result is written as a JPEG
 * at quality 90 to a temp file, and the orientation tag is copied onto it. The temp file is
 * returned alongside the part so the caller can later remove it through delete.
 */
package com.peldario.app.service.sync.food

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlin.math.max
import kotlin.math.min

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AndroidFoodPhotoFileOperations : FoodPhotoFileOperations {
    @Throws(IOException::class)
    override fun prepare(filePath: String): PreparedFoodPhotoUpload {
        val options = BitmapFactory.Options()

        // The orientation is read from the source now because the decoded bitmap carries no EXIF
        // data; it is written back onto the new JPEG further down.
        val exifInterface = ExifInterface(filePath)
        val rotationAttrValue = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION)

        options.apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight are
        // filled.
        BitmapFactory.decodeFile(filePath, options)

        val targetHeight = 1600
        val targetWidth = 2400
        val minHeight = 400
        val minWidth = 600

        var scaleFactor = 1
        // Example: for a 5000x3000 source, 3000/1 exceeds 1600 so the factor becomes 2, then
        // 5000/2=2500 exceeds 2400 so it becomes 4, giving 1250x750.
        while ((options.outHeight / scaleFactor > targetHeight) ||
            (options.outWidth / scaleFactor > targetWidth)
        ) {
            scaleFactor *= 2
        }

        options.apply {
            inSampleSize = scaleFactor
            inJustDecodeBounds = false
        }

        val bitmap = BitmapFactory.decodeFile(filePath, options) ?: throw FileNotFoundException()
        val imgWidth = bitmap.width
        val imgHeight = bitmap.height

        // Shrink oversized photos to fit the target box, enlarge too small ones to the minimum size
        val scaledBmp = when {
            // A zero or negative dimension skips scaling, which also avoids dividing by zero in
            // the ratios below.
            imgWidth <= 0 || imgHeight <= 0 -> bitmap
            imgWidth > targetWidth || imgHeight > targetHeight -> {
                val ratio = min(
                    targetWidth.toFloat() / imgWidth,
                    targetHeight.toFloat() / imgHeight,
                )
                // coerceAtLeast(1) stops a very thin image from rounding down to a zero-sized
                // bitmap.
                val scaledWidth = (ratio * imgWidth).toInt().coerceAtLeast(1)
                val scaledHeight = (ratio * imgHeight).toInt().coerceAtLeast(1)
                Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            }
            imgWidth >= minWidth && imgHeight >= minHeight -> bitmap
            else -> {
                // Example: a 300x400 bitmap gives max(2.0, 1.0)=2, so it is scaled to 600x800.
                val ratio = max(
                    minWidth.toFloat() / imgWidth,
                    minHeight.toFloat() / imgHeight,
                )
                val scaledWidth = (ratio * imgWidth).toInt().coerceAtLeast(minWidth)
                val scaledHeight = (ratio * imgHeight).toInt().coerceAtLeast(minHeight)
                Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            }
        }

        // The file is created in the default temp directory and is not deleted here, so the caller
        // owns its cleanup.
        val preparedImage = File.createTempFile("tmp_", ".jpeg")
        preparedImage.outputStream().use {
            scaledBmp.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        ExifInterface(preparedImage.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, rotationAttrValue)
            saveAttributes()
        }

        val requestFile = preparedImage.asRequestBody("image/jpeg".toMediaType())
        // The temp file's generated name serves as both the form field name and the filename.
        val body = MultipartBody.Part.createFormData(preparedImage.name, preparedImage.name, requestFile)
        return PreparedFoodPhotoUpload(body, preparedImage)
    }

    override fun delete(file: File): Boolean = file.delete()
}
