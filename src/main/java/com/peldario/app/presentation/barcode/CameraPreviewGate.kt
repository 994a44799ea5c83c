package com.peldario.app.presentation.barcode

/**
 * Guards the scanner camera preview behind the camera permission: the preview is only started
 * once the permission has been granted.
 */
class CameraPreviewGate(
    private val hasCameraPermission: () -> Boolean,
    private val startPreview: () -> Unit
) {
    /**
     * Without permission nothing happens and nothing is reported; call again once it is granted.
     */
    fun startIfPermitted() {
        if (!hasCameraPermission()) return
        startPreview()
    }
}
