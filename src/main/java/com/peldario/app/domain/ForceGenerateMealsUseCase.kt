/*
 * Adds the back office and user repository to DaysBaseLogic, so GenerateMealAndTrainingPlanUseCase
 * can load the user, call getUserDays and pass this instance to daysBaseSupplier.
 */
package com.peldario.app.domain

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.service.sync.day.DaysBaseLogic
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic

class ForceGenerateMealsUseCase(
    database: AppDatabase,
    repository: MealRepository,
    logic: FoodsByIdsGetLogic,
    val backOffice: BackOffice,
    val userRepository: UserRepository,
) : DaysBaseLogic(database, repository, logic) {
}
