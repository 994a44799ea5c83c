package com.peldario.app.service.sync.meal

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.service.sync.SyncErrorHandler

/**
 * Dependency holder that DeleteMealFlow casts its target to when deleting meals.
 */
class MealsDeleteLogic(
    val errorHandler: SyncErrorHandler,
    val backOffice: BackOffice,
    val mealRepository: MealRepository,
)
