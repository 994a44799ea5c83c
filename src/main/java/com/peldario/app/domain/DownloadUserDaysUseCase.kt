package com.peldario.app.domain

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.service.sync.day.DaysBaseLogic
import com.peldario.app.service.sync.family.GetFamilyMembersLogic
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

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

    /**
     * Downloads the user's days with their meals from [from] to [to], generating the plan where
     * the server has none yet, and stores them.
     */
    fun execute(from: LocalDate, to: LocalDate): Completable =
        Single.fromCallable(DaysQueryCallable(this, from, to))
            .flatMap(UserDaysRequestMapper(this))
            .flatMapCompletable(RequestedAtUpdater(this, from, to))
}
