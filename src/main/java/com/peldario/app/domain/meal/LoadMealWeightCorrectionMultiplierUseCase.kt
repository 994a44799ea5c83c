package com.peldario.app.domain.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.repository.day.DayRepository
import io.reactivex.rxjava3.core.Single

/** The factor a planned meal's weights are scaled by for its day's current energy target. */
class LoadMealWeightCorrectionMultiplierUseCase(val dayRepository: DayRepository) {
    fun execute(meal: UserMeal): Single<Double> =
        dayRepository.getDay(meal.mealDate).firstOrError().map { meal.weightCorrectionMultiplier(it) }
}
