/*
 * Models every state the food-photo result screen can show as one sealed hierarchy, so a `when`
 * expression in render can cover loading, review, error and limit cases without an else branch.
 */
package com.peldario.app.presentation.foodphoto.result

import com.peldario.app.data.UserMeal

/** Everything the result screen renders. */
sealed class FoodPhotoResultUiState {
    object Loading : FoodPhotoResultUiState()

    /**
     * The only state carrying editable content: the item rows, their summed kcal and macro totals,
     * the chosen meal type and the save flags, while summary and both kcal range bounds may each
     * be null.
     */
    data class Review(
        val summary: String?,
        val isLowConfidence: Boolean,
        val kcalRangeMin: Int?,
        val kcalRangeMax: Int?,
        val assumptions: List<String>,
        val items: ArrayList<FoodPhotoReviewItemUi>,
        val totalKcal: Int,
        val totalProteinG: Double,
        val totalCarbsG: Double,
        val totalFatG: Double,
        val showMealTypeSelector: Boolean,
        val mealType: UserMeal.MealType,
        val canSave: Boolean,
        val saving: Boolean,
    ) : FoodPhotoResultUiState()

    object NotFood : FoodPhotoResultUiState()
    object InvalidImage : FoodPhotoResultUiState()
    object Failed : FoodPhotoResultUiState()
    data class LimitReached(val limit: Int, val resetTimeEpochMs: Long?) : FoodPhotoResultUiState()
    data class PlanLimitReached(val plan: String?, val limit: Int) : FoodPhotoResultUiState()
    object NotConfigured : FoodPhotoResultUiState()
}
