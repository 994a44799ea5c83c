package com.peldario.app.presentation.barcode

import androidx.annotation.StringRes
import com.peldario.app.data.Food
import com.peldario.app.presentation.BasePresenter

interface BarcodeContract {
    interface View {
        /**
         * Receives the value once checkBarcode has passed it; a 12-digit UPC-A value arrives
         * already padded to 13 digits.
         */
        fun barcodeLengthValidated(barcode: String)
        /**
         * Called only after the prefix rules and the check digit have both passed.
         */
        fun barcodeValidated(barcode: String)
        /**
         * Shown whenever the database lookup errors, including a failure to load the user.
         */
        fun createBarcodeAddDialog()
        fun setBarcodeText(value: String)
        fun showToast(@StringRes stringRes: Int)
        /**
         * Used instead of showProductPreview when the presenter was opened for a result.
         */
        fun returnResultsToCallingActivity(localId: Long)
        fun navigateToAddProductFlow(barcode: String)
        fun navigateToAddProductFlowAndWaitForResult(barcode: String)
        fun restartBarcodePreview()
        fun showProductPreview(food: Food)
        fun navigateToAddToMeal(localId: Long)
    }

    interface Presenter : BasePresenter {
        /**
         * Validates the scanned value: it must not be empty, must not mix letters and digits,
         * and must have a length of 8 or at least 13.
         */
        fun checkBarcode(barcode: String, type: BarcodePresenter.BarcodeType)

        /**
         * Quick validation of the value passed in according to the length of the barcode.
         */
        fun checkBarcodeByLength(barcode: String)

        /**
         * Once the barcode is formatted and quick validation is processed, check it in the local barcode database
         */
        fun checkBarcodeInDB(barcode: String)

        fun onBarcodeAddDialogConfirmed(barcode: String)
        fun onBarcodeAddDialogCancelled(barcode: String)
        /**
         * A localId of 0 or less restarts the preview instead of opening add-to-meal.
         */
        fun onProductPreviewAddToMealClicked(localId: Long)
    }
}
