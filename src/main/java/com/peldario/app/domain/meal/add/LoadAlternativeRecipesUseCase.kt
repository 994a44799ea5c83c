package com.peldario.app.domain.meal.add

import com.peldario.app.data.Food
import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.recipe.CreateRecipeUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Recipes that can stand in for a recommended meal's recipe: similar macro split, suitable for
 * the meal type, none of the user's excluded tags.
 */
class LoadAlternativeRecipesUseCase(
    private val foodDao: FoodDao,
    private val createRecipeUseCase: CreateRecipeUseCase,
    private val createMealIngredientUseCase: CreateMealIngredientUseCase
) {
    /** Blocking. */
    fun loadFor(food: Food, mealType: UserMeal.MealType, user: User): List<Food> =
        foodDao.searchSimilar(
            food.carbsEnergyPercentage,
            food.proteinsEnergyPercentage,
            food.fatsEnergyPercentage,
            mealType,
            food.localId,
            user.preferredRecipeTypeTagId,
            user.excludedTagIds,
            user.countryCode
        ) ?: emptyList()

    /** Each alternative at the energy of the meal's own recipe, scaled for the meal's day. */
    fun getAlternativeFoods(foods: List<Food>, meal: UserMeal, mealFood: UserMealFood): Single<List<MealIngredient>> =
        createMealIngredientUseCase.loadWeightMultiplier(meal).flatMap { multiplier ->
            Observable.fromIterable(foods)
                .concatMapSingle { food ->
                    Single.fromCallable { createRecipeUseCase.execute(food.localId) }
                        .map { recipe -> AlternativeFoodFunction(createMealIngredientUseCase, mealFood, meal).apply(multiplier, recipe) }
                }
                .toList()
        }
}
