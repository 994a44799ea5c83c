/*
 * Lists the product fields that a lookup prefill can fill in on step one.
 */
package com.peldario.app.presentation.product.add

enum class ProductLookupPrefillField {
    NAME,
    PACKAGE_SIZE,
    ENERGY,
    CARBS,
    PROTEIN,
    FATS,
    FIBERS,
    SATURATED_FATS,
    SUGAR,
    SALT
}
