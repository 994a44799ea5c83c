/*
 * Loads an existing recipe as a RecipeDraft by combining two independent Singles: the recipe food
 * with its photos attached, and its ingredients converted to FoodAmount objects. Single.zip builds
 * the draft only after both succeed, and fails if either one fails.
 */
package com.peldario.app.domain.recipe.new_

import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.presentation.recipe.new_.RecipeDraft

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class CreateRecipeDraftUseCase(
    val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    val unitDao: UnitDao,
    val foodPhotoDao: FoodPhotoDao,
    val foodIngredientDao: FoodIngredientDao
) {

    fun loadExisting(recipeFoodLocalId: Long): Single<RecipeDraft> {

        val recipeFood = Single
            .fromCallable { loadFoodWithUnitsUseCase.execute(recipeFoodLocalId) }
            .map { foodWithUnits -> foodWithUnits.food }

        val recipeFoodWithPhotos = recipeFood
            .flatMap { food ->
                foodPhotoDao
                    .searchByFoodLocalId(food.localId)
                    .map(AttachPhotosToFood(food))
            }

        // Ingredient rows are flattened into an Observable, converted one by one through
        // synchronous lookups in IngredientToFoodAmount, then collected back into a list. No rows
        // gives an empty list.
        val ingredients = foodIngredientDao.searchByParentLocalId(recipeFoodLocalId)
            .flatMapObservable { ingredients -> Observable.fromIterable(ingredients) }
            .map(IngredientToFoodAmount(this))
            .toList()

        return Single.zip(
            recipeFoodWithPhotos,
            ingredients,
            BiFunction { food: Food, foodAmounts: List<FoodAmount> -> RecipeDraft(food, foodAmounts) }
        )
    }

}
