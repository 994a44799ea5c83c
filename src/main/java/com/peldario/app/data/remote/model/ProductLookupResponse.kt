/*
 * Wraps a lookup result: which source answered, plus optional product data.
 */
package com.peldario.app.data.remote.model

data class ProductLookupResponse(
    val source: ProductLookupSource? = ProductLookupSource.NONE,
    val data: ProductLookupData? = null,
)
