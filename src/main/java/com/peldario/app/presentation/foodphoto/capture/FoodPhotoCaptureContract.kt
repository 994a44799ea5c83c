package com.peldario.app.presentation.foodphoto.capture

import android.net.Uri
import com.peldario.app.presentation.BasePresenter

/** Taking or picking the photo of a meal, which then goes to the estimate. */
interface FoodPhotoCaptureContract {

    interface View {
        fun navigateToResult(imageUri: Uri)
        fun navigateToGallery()
        fun navigateToManualSearch()
        fun showCaptureFailed()
    }

    interface Presenter : BasePresenter {
        fun onPhotoCaptured(imageUri: Uri)
        fun onCaptureFailed()
        fun onGalleryClicked()
        fun onGalleryImagePicked(imageUri: Uri?)
        fun onManualSearchClicked()
    }
}
