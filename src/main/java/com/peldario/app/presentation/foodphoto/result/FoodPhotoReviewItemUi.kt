/*
 * Holds one food row from a photo result as read-only display values, with kcal as whole numbers.
 */
package com.peldario.app.presentation.foodphoto.result

/**
 * All fields are vals, so an edited row needs a new instance, for example via copy.
 */
data class FoodPhotoReviewItemUi(
    val id: String,
    val name: String,
    val grams: Int,
    val kcal: Int,
    val proteinG: Double,
    val carbsG: Double,
    val fatG: Double,
    val confidenceHigh: Boolean,
    val assumptions: List<String>,
    val isResolved: Boolean,
    val needsBetterMatch: Boolean,
)
