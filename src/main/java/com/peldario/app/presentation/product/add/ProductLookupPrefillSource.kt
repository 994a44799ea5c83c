/*
 * Says where prefilled product data came from; NONE means no source.
 */
package com.peldario.app.presentation.product.add

enum class ProductLookupPrefillSource {
    GENETO,
    OFF,
    NONE
}
