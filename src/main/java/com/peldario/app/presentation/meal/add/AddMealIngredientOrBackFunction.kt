package com.peldario.app.presentation.meal.add

import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.recipe.new_.recommendation.NewRecipeRecommendationActivity

import kotlin.Unit

/**
 * [kind] 0: [target] is an [AddMealPresenter] and the argument an ingredient to sign;
 * otherwise [target] is a [NewRecipeRecommendationActivity] handling a back press.
 */
internal class AddMealIngredientOrBackFunction(
    private val target: Any,
    private val kind: Int
) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        return when (kind) {
            // Throws ClassCastException if kind does not match the types of target and argument.
            0 -> (target as AddMealPresenter).ingredientSignature(it as MealIngredient)
            else -> {
                (target as NewRecipeRecommendationActivity).presenter.onBackClicked()
                // Returns Unit so both branches fit the Any? return type.
                Unit
            }
        }
    }
}
