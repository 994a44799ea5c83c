/*
 * Turns one grouped meal food into a Single of a meal ingredient, choosing the path by its
 * subtype. A regular entry loads its food by local id, builds a recipe from it and maps that
 * recipe to one ingredient. A virtual recipe entry does the same for each of its ingredients and
 * then wraps the results into one virtual recipe ingredient. The multiplier and meal flags are
 * fixed at construction and passed unchanged to every item built.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.meal.add.GroupVirtualUserMealFoodsUseCase.GroupedUserMealFood
import com.peldario.app.domain.recipe.CreateRecipeExecuteFunction

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class CreateMealIngredientFromGroupedFoodFunction(
    private val useCase: CreateMealIngredientUseCase,
    private val weightMultiplier: Double,
    private val isMealRecommended: Boolean,
    private val isMealConsumed: Boolean,
) : Function<GroupedUserMealFood, Single<out MealIngredient>> {

    override fun apply(groupedFood: GroupedUserMealFood): Single<out MealIngredient> {
        if (groupedFood is GroupedUserMealFood.Regular) {
            // An error from the lookup or the recipe build ends this Single without an ingredient.
            return useCase.createRecipeUseCase.foodRepository.searchByLocalId(groupedFood.mealFood.foodLocalId)
                .flatMap(CreateRecipeExecuteFunction(useCase.createRecipeUseCase))
                .map(
                    RegularIngredientFunction(
                        useCase = useCase,
                        groupedFood = groupedFood,
                        weightMultiplier = weightMultiplier,
                        isMealRecommended = isMealRecommended,
                        isMealConsumed = isMealConsumed
                    )
                )
        } else if (groupedFood is GroupedUserMealFood.VirtualRecipe) {
            // An empty ingredient list still yields one virtual recipe, with no children and a
            // weight folded from 0.0.
            return Observable.fromIterable(groupedFood.ingredients)
                .flatMapSingle(
                    VirtualRecipeMealIngredientsFunction(
                        useCase = useCase,
                        weightMultiplier = weightMultiplier,
                        isMealRecommended = isMealRecommended,
                        isMealConsumed = isMealConsumed
                    )
                )
                .toList()
                .map(VirtualRecipeIngredientFunction(groupedFood))
        }
        // This is reached only by a subtype other than the two handled above.
        throw NoWhenBranchMatchedException()
    }
}
