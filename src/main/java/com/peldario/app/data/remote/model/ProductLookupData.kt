/*
 * Product details returned by a lookup. Every field is nullable and defaults to null, so partial
 * payloads still build an object, and hasUsablePrefillData decides whether anything is worth
 * prefilling.
 */
package com.peldario.app.data.remote.model

data class ProductLookupData(
    val name: String? = null,
    val shortName: String? = null,
    val producerName: String? = null,
    val eanCode: String? = null,
    val packageWeight: Double? = null,
    val packageVolume: Double? = null,
    val kcal: Double? = null,
    val carbs: Double? = null,
    val proteins: Double? = null,
    val fats: Double? = null,
    val fibers: Double? = null,
    val saturatedFats: Double? = null,
    val sugars: Double? = null,
    val salt: Double? = null,
    val density: Double? = null,
    val dataOrigin: String? = null,
    val dataQualityWarnings: List<String>? = null,
    val sourceAttribution: ProductLookupAttribution? = null,
) {
    /**
     * True as soon as any text field is non-blank or any numeric field is non-null. A zero value
     * still counts. dataOrigin, dataQualityWarnings and sourceAttribution are not checked, so data
     * holding only those is unusable.
     */
    fun hasUsablePrefillData(): Boolean =
        !name.isNullOrBlank() ||
            !shortName.isNullOrBlank() ||
            !producerName.isNullOrBlank() ||
            !eanCode.isNullOrBlank() ||
            packageWeight != null ||
            packageVolume != null ||
            kcal != null ||
            carbs != null ||
            proteins != null ||
            fats != null ||
            fibers != null ||
            saturatedFats != null ||
            sugars != null ||
            salt != null ||
            density != null
}
