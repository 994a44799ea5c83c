package com.peldario.app.domain.recipe

import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.domain.entity.recipe.Recipe
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase

/** Resolves a food's ingredients, and theirs in turn, into recipe components. */
class CreateRecipeComponentUseCase(
    private val foodIngredientDao: FoodIngredientDao,
    private val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase
) {
    /** [visited] stops a food that contains itself from recursing forever. */
    fun execute(parentLocalId: Long, visited: Set<Long> = setOf(parentLocalId)): List<Recipe> =
        foodIngredientDao.searchByParentLocalIdSync(parentLocalId)
            .filter { it.childLocalId !in visited }
            .map { ingredient ->
                Recipe(
                    foodWithUnits = loadFoodWithUnitsUseCase.execute(ingredient.childLocalId),
                    components = execute(ingredient.childLocalId, visited + ingredient.childLocalId),
                    weight = ingredient.weight.toDouble(),
                    unitId = ingredient.unitId,
                    unitAmount = ingredient.unitAmount
                )
            }
}
