package com.peldario.app.presentation.profile

import com.peldario.app.data.Food

/**
 * What the recipes card shows of the user's own foods: how many are recipes, and which food
 * types they have.
 */
class ProfileRecipesCardData(userFoods: List<Food>) {
    val recipes: Int = userFoods.count { it.isRecipe() }
    val recipeTypes: Set<Food.FoodType> = userFoods.map { it.type }.toSet()
}
