/*
 * Builds a Recipe synchronously from three parts: the food with its units, its components resolved
 * recursively by CreateRecipeComponentUseCase, and the food's totalWeight as weight, or 0.0 when
 * that is null. CreateRecipeExecuteFunction wraps the same call in Single.fromCallable so it can
 * serve as a flatMap step over Food values.
 */
package com.peldario.app.domain.recipe

import com.peldario.app.data.Food
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.domain.entity.recipe.Recipe
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** Builds a food's [Recipe]: the food with its units and its resolved components. */
class CreateRecipeUseCase(
    val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    val createRecipeComponentUseCase: CreateRecipeComponentUseCase,
    val foodRepository: FoodRepository
) {
    /** Blocking. */
    fun execute(foodLocalId: Long): Recipe {
        val foodWithUnits = loadFoodWithUnitsUseCase.execute(foodLocalId)
        return Recipe(
            foodWithUnits = foodWithUnits,
            components = createRecipeComponentUseCase.execute(foodLocalId),
            weight = foodWithUnits.food.totalWeight ?: 0.0
        )
    }
}

/** Builds the recipe of a loaded food. */
class CreateRecipeExecuteFunction(private val useCase: CreateRecipeUseCase) : Function<Food, Single<Recipe>> {
    /**
     * The blocking build runs on the scheduler that subscribes.
     */
    override fun apply(food: Food): Single<Recipe> = Single.fromCallable { useCase.execute(food.localId) }
}
