package com.peldario.app.domain.shoppinglist

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.Food
import com.peldario.app.data.ShoppingListItem
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.domain.meal.LoadMealWeightCorrectionMultiplierUseCase
import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase

class CreateShoppingListUseCase(
    val loadMealWeightCorrectionMultiplierUseCase: LoadMealWeightCorrectionMultiplierUseCase,
    val foodIngredientDao: FoodIngredientDao,
    val foodDao: FoodDao,
    val loadDataForEditMealUseCase: LoadDataForEditMealUseCase,
    val userSettings: UserSettings
) {
    /**
     * Pairs a meal's data with the factor applied to the user's portion. That factor is 1.0 for
     * meals that are not recommended.
     */
    data class MealWithWeightMultiplier(
        val result: LoadDataForEditMealUseCase.Result,
        val weightMultiplier: Double
    )

    /**
     * Walks a recipe tree depth-first. recipeYield is the weight wanted of this food. Only
     * non-recipe foods become items, and they are appended to the caller's list.
     */
    fun createShoppingListItemsRecursively(recipeYield: Double, food: Food, shoppingListItems: ArrayList<ShoppingListItem>) {
        if(food.isRecipe()){
            // for each ingredient and their weight
            foodIngredientDao.searchByParentLocalIdSync(food.localId).forEach { ingredient ->
                // load food for amount
                val foodIngredient = this.foodDao.searchByLocalIdSync(ingredient.childLocalId)
                    ?: throw NoSuchElementException("Food with localId ${ingredient.childLocalId} not found")
                // Each ingredient's weight is rescaled to the requested yield before recursing, so
                // nested recipes compound their scaling.
                createShoppingListItemsRecursively(
                    food.ingredientWeightForRecipeYield(ingredient.weight, recipeYield),
                    foodIngredient,
                    shoppingListItems
                )
            }
        } else {
            // create shopping list item
            val shoppingListItem = ShoppingListItem(
                foodLocalId = "",
                name = food.name ?: "",
                weight = recipeYield.safeRoundToInt(),
                category = food.category ?: "unknown_category",
                purchased = false
            )
            // One item per leaf occurrence. The same food reached by two paths is added twice and
            // merged later by name.
            shoppingListItems.add(shoppingListItem)
        }
    }
}
