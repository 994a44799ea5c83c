/*
 * Bundles into one immutable value everything needed to create the second-step add-product
 * presenter: the screen, the product, photo and package details, action flags and product-lookup
 * prefill information.
 */
package com.peldario.app.di

import com.peldario.app.data.Food
import com.peldario.app.presentation.product.add.ProductLookupPrefillField
import com.peldario.app.presentation.product.add.productsteptwo.AddProductTwoActivity

data class CreateAddProductTwoPresenterArgs(
    val view: AddProductTwoActivity,
    val product: Food,
    val photoPath: String?,
    val packageType: String?,
    val actionAddEdit: String,
    val isActionTypeFood: Boolean,
    val sendResult: Boolean,
    val deletedPhotoLocalId: Long,
    val productLookupPrefilledFields: Set<ProductLookupPrefillField>,
    val isProductLookupOffPrefill: Boolean,
)
