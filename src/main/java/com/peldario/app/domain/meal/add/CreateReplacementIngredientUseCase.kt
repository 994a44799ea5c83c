package com.peldario.app.domain.meal.add

import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.mapper.FoodAmountMapper
import io.reactivex.rxjava3.core.Single

/**
 * An ingredient of another food in place of one in the meal, with the same weight; the unit is
 * kept when the new food has it. A food without calories doesn't suit as a replacement.
 */
class CreateReplacementIngredientUseCase(
    private val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    private val createMealIngredientUseCase: CreateMealIngredientUseCase
) {
    sealed class Result {
        data class Success(val ingredient: MealIngredient) : Result()
        data class NotSuitable(val food: Food) : Result()
    }

    fun execute(foodLocalId: Long, replacedAmount: FoodAmount): Single<Result> =
        loadFoodWithUnitsUseCase.executeSingle(foodLocalId).flatMap { foodWithUnits ->
            if (foodWithUnits.food.kcal <= 0.0) return@flatMap Single.just(Result.NotSuitable(foodWithUnits.food))
            createMealIngredientUseCase.executeForNewFood(
                FoodAmountMapper.map(foodWithUnits, replacedAmount.weight, replacedAmount.unit.id)
            ).map<Result> { Result.Success(it) }
        }
}
