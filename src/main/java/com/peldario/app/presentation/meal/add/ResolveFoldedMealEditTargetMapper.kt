/*
 * Builds the edit target for the case where the meal still exists: the loaded UserMeal is ignored,
 * and the preferred local id and current ingredients pass through unchanged.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.data.UserMeal
import com.peldario.app.domain.entity.food.MealIngredient

import io.reactivex.rxjava3.functions.Function

internal class ResolveFoldedMealEditTargetMapper(
    private val preferredLocalId: Long,
    private val currentIngredients: List<MealIngredient>
) : Function<UserMeal, ResolvedMealEditTarget> {

    override fun apply(meal: UserMeal): ResolvedMealEditTarget {
        return ResolvedMealEditTarget(
            mealLocalId = preferredLocalId,
            ingredients = currentIngredients
        )
    }
}
