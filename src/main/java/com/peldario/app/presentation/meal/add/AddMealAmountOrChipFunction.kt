package com.peldario.app.presentation.meal.add

import com.peldario.app.data.FoodAmount
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.recipe.new_.recommendation.NewRecipeRecommendationActivity

import kotlin.Unit

/**
 * [kind] 0: [target] is a [FoodAmount] applied to the argument ingredient;
 * otherwise [target] is a [NewRecipeRecommendationActivity] and the argument a deselected chip id.
 */
internal class AddMealAmountOrChipFunction(
    private val target: Any,
    private val kind: Int
) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        return when (kind) {
            // Every ingredient this function maps gets the same FoodAmount.
            0 -> (it as MealIngredient).copyWithNewAmount(newAmount = target as FoodAmount)
            else -> {
                (target as NewRecipeRecommendationActivity).presenter.onChipDeselected(it as Int)
                // Unit keeps the chip branch compatible with the Any? return type.
                Unit
            }
        }
    }
}
