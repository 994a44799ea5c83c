/*
 * Forwards each capture-screen event straight to the matching view call and keeps no state, so
 * start and stop have nothing to do.
 */
package com.peldario.app.presentation.foodphoto.capture

import android.net.Uri

class FoodPhotoCapturePresenter(
    private val view: FoodPhotoCaptureContract.View
) : FoodPhotoCaptureContract.Presenter {

    override fun start() = Unit

    override fun stop() = Unit

    override fun onPhotoCaptured(imageUri: Uri) {
        // Camera captures and gallery picks both end at this same navigation.
        view.navigateToResult(imageUri)
    }

    override fun onCaptureFailed() {
        view.showCaptureFailed()
    }

    override fun onGalleryClicked() {
        view.navigateToGallery()
    }

    /** A cancelled pick leaves the camera open. */
    override fun onGalleryImagePicked(imageUri: Uri?) {
        if (imageUri != null) view.navigateToResult(imageUri)
    }

    override fun onManualSearchClicked() {
        view.navigateToManualSearch()
    }
}
