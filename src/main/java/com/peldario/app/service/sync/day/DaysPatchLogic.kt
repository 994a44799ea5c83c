package com.peldario.app.service.sync.day

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic

/**
 * Collaborators for sending modified days; database, repository and logic go straight to
 * DaysBaseLogic.
 */
class DaysPatchLogic(
    val backOffice: BackOffice,
    val errorHandler: SyncErrorHandler,
    database: AppDatabase,
    repository: MealRepository,
    logic: FoodsByIdsGetLogic,
) : DaysBaseLogic(database, repository, logic)
