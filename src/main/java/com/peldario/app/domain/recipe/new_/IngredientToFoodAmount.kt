/*
 * Maps a stored ingredient to a FoodAmount, loading the child food and its unit through the
 * collaborators of the given CreateRecipeDraftUseCase.
 */
package com.peldario.app.domain.recipe.new_

import com.peldario.app.data.FoodAmount
import com.peldario.app.data.FoodIngredient

import io.reactivex.rxjava3.functions.Function

class IngredientToFoodAmount(
    private val outerClass: CreateRecipeDraftUseCase
) : Function<FoodIngredient, FoodAmount> {

    override fun apply(ingredient: FoodIngredient): FoodAmount {
        val food = outerClass.loadFoodWithUnitsUseCase.execute(ingredient.childLocalId)
        // A null unit id is queried as 0, and a null unit amount becomes 0.0.
        val unit = outerClass.unitDao.searchById(ingredient.unitId ?: 0L)
        return FoodAmount(
            weight = ingredient.weight.toDouble(),
            unitAmount = ingredient.unitAmount ?: 0.0,
            unit = unit,
            foodWithUnits = food
        )
    }
}
