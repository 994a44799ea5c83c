/*
 * Turns one meal food from a virtual recipe group into a Single of its meal ingredient. The food
 * is looked up by local id, and a recipe is built from it. VirtualRecipeItemFunction then maps
 * that recipe with the shared multiplier and meal flags.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.recipe.CreateRecipeExecuteFunction

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class VirtualRecipeMealIngredientsFunction(
    private val useCase: CreateMealIngredientUseCase,
    private val weightMultiplier: Double,
    private val isMealRecommended: Boolean,
    private val isMealConsumed: Boolean,
) : Function<UserMealFood, Single<MealIngredient>> {
    override fun apply(mealFood: UserMealFood): Single<MealIngredient> {
        // A failed lookup or recipe build fails this Single and, through flatMapSingle, the whole
        // group.
        return useCase.createRecipeUseCase.foodRepository.searchByLocalId(mealFood.foodLocalId)
            .flatMap(CreateRecipeExecuteFunction(useCase.createRecipeUseCase))
            .map(
                VirtualRecipeItemFunction(
                    useCase = useCase,
                    mealFood = mealFood,
                    weightMultiplier = weightMultiplier,
                    isMealRecommended = isMealRecommended,
                    isMealConsumed = isMealConsumed
                )
            )
    }
}
