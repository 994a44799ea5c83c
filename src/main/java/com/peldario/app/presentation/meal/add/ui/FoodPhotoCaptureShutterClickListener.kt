package com.peldario.app.presentation.meal.add.ui

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.peldario.app.presentation.foodphoto.capture.CapturePhotoCallback
import com.peldario.app.presentation.foodphoto.capture.FoodPhotoCaptureActivity
import java.io.File

private class FoodPhotoCaptureShutterClickListener(
    private val activity: FoodPhotoCaptureActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing until the camera's capture use case exists.
        val imageCapture = activity.imageCapture ?: return
        val outputDir = File(activity.cacheDir, "food_photo_estimates")
        outputDir.mkdirs()
        // mkdirs must run first, because createTempFile fails if the directory is missing. Each
        // capture gets a unique file name.
        val outputFile = File.createTempFile("capture_", ".jpg", outputDir)
        activity.pendingCaptureFile = outputFile
        // Disabled so a second tap cannot start an overlapping capture.
        activity.binding.shutterButton.isEnabled = false
        val options = ImageCapture.OutputFileOptions.Builder(outputFile).build()
        // The result callback runs on the main thread.
        imageCapture.takePicture(
            options,
            ContextCompat.getMainExecutor(activity),
            CapturePhotoCallback(activity, outputFile),
        )
    }
}
