/*
 * Answers barcode lookups by handing them straight to the back office.
 */
package com.peldario.app.data.repository.product

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.ProductLookupResponse

import io.reactivex.rxjava3.core.Single

class ProductLookupRepositoryImpl(
    private val backOffice: BackOffice
) : ProductLookupRepository {
    /**
     * The !! throws a NullPointerException right away if the back office returns null, before
     * anything subscribes.
     */
    override fun lookupProduct(barcode: String): Single<ProductLookupResponse> =
        backOffice.lookupProduct(barcode)!!
}
