/*
 * Holds nutrition totals where every field is optional and defaults to null.
 */
package com.peldario.app.data.remote.fitq.model

data class FoodPhotoEstimateTotals(
    val kcal: Int? = null,
    val proteinG: Double? = null,
    val carbsG: Double? = null,
    val fatG: Double? = null,
)
