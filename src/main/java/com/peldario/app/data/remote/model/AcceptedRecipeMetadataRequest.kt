/*
 * Builds the accept-request body for a recipe by copying ten recipe fields from a Food into an
 * AcceptedRecipeMetadata and wrapping it under a single food property.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.Food

/**
 * Wrapper for [AcceptedRecipeMetadata] in an accept request.
 */
data class AcceptedRecipeMetadataRequest(val food: AcceptedRecipeMetadata) {
    companion object {
        /**
         * Each field is copied as-is, so nullable name, shortName, instructions and servings stay
         * null when the Food has none.
         */
        fun from(food: Food) = AcceptedRecipeMetadataRequest(
            AcceptedRecipeMetadata(
                type = food.type,
                name = food.name,
                shortName = food.shortName,
                instructions = food.instructions,
                servings = food.servings,
                preparationTime = food.preparationTime,
                isRecommendedForBreakfast = food.isRecommendedForBreakfast,
                isRecommendedForLunch = food.isRecommendedForLunch,
                isRecommendedForDinner = food.isRecommendedForDinner,
                isRecommendedForSnack = food.isRecommendedForSnack,
            )
        )
    }
}
