/*
 * Turns a list of meal ids into a stored shopping list. Each meal is loaded together with its
 * weight multiplier. ShoppingListBuilder then scales every food for the family members who share
 * it and uses createShoppingListItemsRecursively to break recipes down into plain ingredient
 * items. The helper classes reach the dependencies through this class's public properties.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.Food
import com.peldario.app.data.ShoppingListItem
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.domain.meal.LoadMealWeightCorrectionMultiplierUseCase
import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class CreateShoppingListUseCase(
    val loadMealWeightCorrectionMultiplierUseCase: LoadMealWeightCorrectionMultiplierUseCase,
    val foodIngredientDao: FoodIngredientDao,
    val foodDao: FoodDao,
    val loadDataForEditMealUseCase: LoadDataForEditMealUseCase,
    val userSettings: UserSettings
) {
    /**
     * Pairs one loaded meal with its weight multiplier; ShoppingListBuilder destructures it by
     * position, so the property order matters.
     */
    data class MealWithWeightMultiplier(
        val result: LoadDataForEditMealUseCase.Result,
        val weightMultiplier: Double
    )

    /**
     * Builds the shopping list for the chosen meals, scaled for the family members who share
     * them, and stores it in the user settings.
     */
    fun execute(mealLocalIds: List<Long>): Single<Unit> =
        Observable.fromIterable(mealLocalIds)
            .concatMapSingle(LoadMealResultMapper(this))
            .toList()
            .map(ShoppingListBuilder(this))

    /**
     * Walks the ingredient tree of food and appends one item for each non-recipe food to the
     * caller's list, in ingredient order; recipeYield is the weight wanted of food.
     */
    fun createShoppingListItemsRecursively(recipeYield: Double, food: Food, shoppingListItems: ArrayList<ShoppingListItem>) {
        if(food.isRecipe()){
            // for each ingredient and their weight
            foodIngredientDao.searchByParentLocalIdSync(food.localId).forEach { ingredient ->
                // load food for amount
                val foodIngredient = this.foodDao.searchByLocalIdSync(ingredient.childLocalId)
                    ?: throw NoSuchElementException("Food with localId ${ingredient.childLocalId} not found")
                // The parent scales each child's weight through ingredientWeightForRecipeYield, so
                // nested recipes multiply down to leaf weights; a missing child food aborts the
                // whole run with NoSuchElementException.
                createShoppingListItemsRecursively(
                    food.ingredientWeightForRecipeYield(ingredient.weight.toDouble(), recipeYield),
                    foodIngredient,
                    shoppingListItems
                )
            }
        } else {
            // create shopping list item
            val shoppingListItem = ShoppingListItem(
                id = "",
                name = food.name ?: "",
                weight = recipeYield.safeRoundToInt(),
                category = food.category ?: "unknown_category",
                isDone = false
            )
            // Leaf items keep an empty id and may repeat names; ShoppingListBuilder merges them
            // later and gives each merged item an id.
            shoppingListItems.add(shoppingListItem)
        }
    }
}
