package com.peldario.app.domain.meal.plan

import com.peldario.app.data.UserMeal
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

/**
 * The weight of a food that gives the meal type's share of the day's energy target, e.g. 25 % of
 * 2000 kcal of a 200 kcal/100 g food is 250 g. Null when the food has no energy.
 */
class CalculatePlannedMealSuggestedAmountUseCase(
    private val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    private val dayRepository: DayRepository
) {
    fun execute(foodLocalId: Long, mealType: UserMeal.MealType, mealDate: LocalDate): Single<Double> =
        dayRepository.getDay(mealDate, false).firstOrError().map { day ->
            val food = loadFoodWithUnitsUseCase.execute(foodLocalId).food
            val mealEnergy = day.calculatedTargetEnergy * UserMeal.MealType.getEnergyPercentage(mealType) / 100.0
            if (food.kcal > 0.0) mealEnergy / food.kcal * 100.0 else -1.0
        }
}
