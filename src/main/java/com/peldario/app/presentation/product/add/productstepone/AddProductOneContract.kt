/*
 * Defines the two sides of the add-product first step. View lists the rendering and navigation
 * calls that the presenter can make on the screen, and Presenter lists the user events the screen
 * reports. The listeners in this package call the Presenter methods. View also covers the lookup
 * prefill: loading, populated, cleared and failure-hint states.
 */
package com.peldario.app.presentation.product.add.productstepone

import com.peldario.app.data.Food
import com.peldario.app.data.Unit
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.product.add.ProductLookupPrefillUiState

interface AddProductOneContract {

    interface View {
        fun showPhoto(imagePath: String?)
        fun navigateToSelectImage()
        fun changeWeight(weight: Int)
        fun showToastMessage(message: Int)
        fun checkForStoragePermission()
        /**
         * Only the edit variant takes prependToBackStack. It is nullable, so a caller can pass
         * none.
         */
        fun navigateToStepTwoEdit(food: Food, unit: String?, imagePath: String?, prependToBackStack: Long?)
        fun navigateToStepTwo(food: Food, unit: String?, imagePath: String?)
        fun checkForCameraPermissions()
        fun navigateToTakePhoto()
        fun navigateToBack()
        fun populateUI(food: Food, unit: Unit)
        fun populateFoodUI(packagedFood: Food, oneServingBaseUnit: Unit)

        fun populateProductLookupPrefill(
            food: Food,
            packageBaseUnitType: String?,
            uiState: ProductLookupPrefillUiState
        )

        fun clearProductLookupPrefill()
        fun showProductLookupLoading(isLoading: Boolean)
        fun showProductLookupFailureHint()
    }

    interface Presenter : BasePresenter {

        fun onImageSelected(imagePath: String)
        fun onRemovePhotoClicked()
        fun onSelectImageButtonClicked()
        fun onBackClicked()
        fun onNextPressedProduct(barcode: String)
        fun onFoodTypeSelected(foodType: Food.FoodType?)
        fun onNextPressedFood()
        fun onTakePhotoButtonClicked()
        fun onCrowdsourcingCheckBoxToggled(isChecked: Boolean)
        fun checkForStoragePermissions()
        fun checkForImagePermissions()
        fun changeWeight(weight: Int)
        fun updateFoodModel(food: Food)

        fun onProductLookupClearClicked()
        /**
         * Name accepts null while package size does not; the text watchers pass a toString result
         * to both, and that result is never null.
         */
        fun onNameChanged(value: String?)
        fun onPackageSizeChanged(value: String)
    }
}
