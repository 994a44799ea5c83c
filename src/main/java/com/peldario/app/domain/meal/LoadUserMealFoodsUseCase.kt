package com.peldario.app.domain.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.repository.meal.MealRepository
import io.reactivex.rxjava3.core.Single

/** A stored meal's foods, each with its food row. */
class LoadUserMealFoodsUseCase(private val mealRepository: MealRepository) {
    fun execute(meal: UserMeal): Single<List<UserMealFood>> = mealRepository.getMealFoodsWithFoods(meal.localId)
}
