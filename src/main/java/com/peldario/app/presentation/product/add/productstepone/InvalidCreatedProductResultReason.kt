package com.peldario.app.presentation.product.add.productstepone

/**
 * Lists why a created-product result can be rejected: missing result data, a missing food extra,
 * or a non-positive local id.
 */
internal enum class InvalidCreatedProductResultReason {
    MISSING_RESULT_DATA,
    MISSING_FOOD_EXTRA,
    NON_POSITIVE_LOCAL_ID
}
