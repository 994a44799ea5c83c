/*
 * Runs the meal-photo step. onCreate wires the buttons, and through previewGate it binds the back
 * camera's preview and capture only when the CAMERA permission is held. A shutter press writes a
 * JPEG into the cache, and CapturePhotoCallback passes that file's Uri to the presenter, which
 * answers through the View methods below. Gallery picks and the estimate screen's result come back
 * through onActivityResult. The presenter is started last in onCreate and stopped in onDestroy.
 */
package com.peldario.app.presentation.foodphoto.capture

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.peldario.app.databinding.ActivityFoodPhotoCaptureBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.barcode.CameraPreviewGate
import com.peldario.app.presentation.foodphoto.result.FoodPhotoResultActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.io.File

/**
 * Photographs a meal (or picks a photo from the gallery) and hands it to the estimate screen.
 * With "extra_for_result" the estimated ingredients come back to the caller; otherwise the
 * estimate screen saves them as a meal of "extra_meal_date_epoch_day".
 */
class FoodPhotoCaptureActivity : BaseActivity(), FoodPhotoCaptureContract.View {

    lateinit var binding: ActivityFoodPhotoCaptureBinding

    /** Set once the camera's capture use case is bound; until then the shutter does nothing. */
    var imageCapture: ImageCapture? = null

    /**
     * The temp file of the latest shutter press, set just before the capture starts.
     */
    var pendingCaptureFile: File? = null

    /**
     * Resolved lazily by Koin on first use, with this activity passed as the presenter's
     * parameter.
     */
    private val presenter: FoodPhotoCaptureContract.Presenter by inject { parametersOf(this) }

    /**
     * Given a live CAMERA permission check and bindCamera as the action to run; onCreate calls
     * startIfPermitted once.
     */
    private val previewGate = CameraPreviewGate(
        hasCameraPermission = {
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        },
        startPreview = { bindCamera() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodPhotoCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener { finish() }
        binding.galleryButton.setOnClickListener { presenter.onGalleryClicked() }
        binding.manualSearchButton.setOnClickListener { presenter.onManualSearchClicked() }
        binding.shutterButton.setOnClickListener {
            // Until bindCamera has bound a capture use case, a tap does nothing.
            val imageCapture = imageCapture ?: return@setOnClickListener
            val outputDir = File(cacheDir, "food_photo_estimates")
            outputDir.mkdirs()
            // mkdirs creates the folder on the first capture, because createTempFile needs an
            // existing directory. Each press gets a new uniquely named capture_*.jpg file.
            val outputFile = File.createTempFile("capture_", ".jpg", outputDir)
            pendingCaptureFile = outputFile
            // Stays disabled until either callback method runs, so a second capture cannot start
            // while one is being saved.
            binding.shutterButton.isEnabled = false
            val options = ImageCapture.OutputFileOptions.Builder(outputFile).build()
            // The main executor makes the callback run on the UI thread, where it can touch the
            // button.
            imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), CapturePhotoCallback(this, outputFile))
        }
        previewGate.startIfPermitted()
        presenter.start()
    }

    /**
     * Shows the back camera's preview and binds the capture use case to this screen's lifecycle;
     * where no camera can be opened only the gallery is left.
     */
    private fun bindCamera() {
        // Made visible before the provider is ready, so the preview area shows while the camera
        // starts.
        binding.cameraPreview.visibility = View.VISIBLE
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            val capture = ImageCapture.Builder().build()
            try {
                // Ties the camera to this activity's lifecycle. When this throws (for example,
                // with no back camera), imageCapture stays null and only the gallery and manual
                // search work.
                providerFuture.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
                imageCapture = capture
            } catch (e: Exception) {
                Timber.w(e, "camera not available")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    /** Reports a finished capture to the presenter. */
    class CapturePhotoCallback(
        private val activity: FoodPhotoCaptureActivity,
        private val file: File
    ) : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            activity.binding.shutterButton.isEnabled = true
            activity.presenter.onPhotoCaptured(Uri.fromFile(file))
        }

        override fun onError(exception: ImageCaptureException) {
            activity.binding.shutterButton.isEnabled = true
            activity.presenter.onCaptureFailed()
        }
    }

    override fun navigateToResult(imageUri: Uri) {
        val intent = Intent(this, FoodPhotoResultActivity::class.java).apply {
            putExtra("extra_image_uri", imageUri)
            // Passes on the caller's extras unchanged. A missing "extra_for_result" reads as
            // false.
            putExtra("extra_for_result", this@FoodPhotoCaptureActivity.intent.getBooleanExtra("extra_for_result", false))
            // A missing date reads as 0L, which is epoch day 0.
            putExtra("extra_meal_date_epoch_day", this@FoodPhotoCaptureActivity.intent.getLongExtra("extra_meal_date_epoch_day", 0L))
        }
        // Its OK result is handled under REQUEST_CODE_RESULT below.
        startActivityForResult(intent, REQUEST_CODE_RESULT)
    }

    override fun navigateToGallery() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_GALLERY)
    }

    override fun navigateToManualSearch() {
        // Ends this screen with a cancelled result and no data.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun showCaptureFailed() {
        Toast.makeText(this, R.string.food_photo_error_failed, Toast.LENGTH_LONG).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled pick is ignored. After an OK result, a missing Uri reaches the presenter
            // as null.
            REQUEST_CODE_GALLERY -> if (resultCode == RESULT_OK) presenter.onGalleryImagePicked(data?.data)
            // A finished estimate ends the flow; a cancelled one returns to the camera.
            REQUEST_CODE_RESULT -> if (resultCode == RESULT_OK) {
                // The estimate screen's result intent goes to this screen's caller as it is.
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_GALLERY = 1
        private const val REQUEST_CODE_RESULT = 2
    }
}
