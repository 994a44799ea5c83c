/*
 * Holds what step one shows about a prefill: its source, the filled fields as an ordered
 * duplicate-free set, and a quality warning flag.
 */
package com.peldario.app.presentation.product.add

data class ProductLookupPrefillUiState(
    val source: ProductLookupPrefillSource,
    val fields: LinkedHashSet<ProductLookupPrefillField>,
    val hasQualityWarning: Boolean
) {
    /**
     * Maps the source to its display text; NONE gives an empty label.
     */
    val sourceLabel: String
        get() = when (source) {
            ProductLookupPrefillSource.OFF -> "OFF"
            ProductLookupPrefillSource.GENETO -> "Geneto"
            ProductLookupPrefillSource.NONE -> ""
        }
}
