package com.peldario.app.domain.meal.add

import com.peldario.app.data.FoodAmount
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.mapper.FoodAmountMapper
import io.reactivex.rxjava3.core.Single

/**
 * An ingredient of another food in place of one in the meal, with the same weight; the unit is
 * kept when the new food has it.
 */
class CreateReplacementIngredientUseCase(
    private val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    private val createMealIngredientUseCase: CreateMealIngredientUseCase
) {
    fun execute(foodLocalId: Long, replacedAmount: FoodAmount): Single<MealIngredient> =
        loadFoodWithUnitsUseCase.executeSingle(foodLocalId).flatMap { foodWithUnits ->
            createMealIngredientUseCase.executeForNewFood(
                FoodAmountMapper.map(foodWithUnits, replacedAmount.weight, replacedAmount.unit.id)
            )
        }
}
