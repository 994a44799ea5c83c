package com.peldario.app.domain

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.service.sync.day.DaysBaseLogic
import com.peldario.app.service.sync.family.GetFamilyMembersLogic
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic

/**
 * Public backOffice and userRepository are read directly by DaysQueryCallable and
 * UserDaysRequestMapper, so they must stay public vals.
 */
class DownloadUserDaysUseCase(
    val backOffice: BackOffice,
    database: AppDatabase,
    repository: MealRepository,
    logic: FoodsByIdsGetLogic,
    val userRepository: UserRepository,
    val getFamilyMembersLogic: GetFamilyMembersLogic
) : DaysBaseLogic(database, repository, logic) {
}
