/*
 * Declares an asynchronous barcode lookup that produces a single product lookup response.
 */
package com.peldario.app.data.repository.product

import com.peldario.app.data.remote.model.ProductLookupResponse

import io.reactivex.rxjava3.core.Single

interface ProductLookupRepository {
    fun lookupProduct(barcode: String): Single<ProductLookupResponse>
}
