/*
 * Declares the presenter side of the second add-product step. The view reports each edited
 * nutrient field as a raw, possibly null string, and reports chip changes by id. It also reports
 * back, next and success-dialog-closed events, and the last two carry the Food being saved.
 */
package com.peldario.app.presentation.product.add.productsteptwo

import com.peldario.app.data.Food
import com.peldario.app.presentation.BasePresenter

interface AddProductTwoContract {

    interface Presenter : BasePresenter {

        // Carb fields
        fun onFibersChanged(value: String?)
        fun onSugarChanged(value: String?)

        // Fat fields
        fun onFattyAcidChanged(value: String?)

        // Other fields
        fun onSaltChanged(value: String?)

        // Macro fields
        fun onEnergyChanged(value: String?)
        fun onProteinChanged(value: String?)
        fun onCarbsChanged(value: String?)
        fun onFatChanged(value: String?)

        fun onChipSelected(chipId: Int)
        fun onChipDeselected(chipId: Int)

        fun onBackClicked()
        fun onNextPressed(product: Food)
        fun onSuccessDialogClosed(product: Food?)
    }
}
