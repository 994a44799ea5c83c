/*
 * Requests a meal and workout plan for a date range and returns the first plan warnings the server
 * reports. It first pushes the user patch and downloads essential general data in parallel on io
 * threads, then saves all meals and workouts. Only after that does it build a days query from the
 * stored user and fetch the days through daysBaseSupplier with forceGenerateMealsUseCase.
 */
package com.peldario.app.domain

import com.peldario.app.AppConfHelper
import com.peldario.app.common.AppLocale
import com.peldario.app.data.remote.querymap.DaysQueryMap
import com.peldario.app.service.sync.SyncJob
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.WeekFields

class GenerateMealAndTrainingPlanUseCase(
    helper: AppConfHelper,
    val downloadGeneralDataUseCase: DownloadGeneralDataUseCase,
    val saveMealsAndWorkoutsUseCase: SaveMealsAndWorkoutsUseCase,
    val forceGenerateMealsUseCase: ForceGenerateMealsUseCase,
    val syncUserToServerUseCase: SyncUserToServerUseCase,
) {
    fun execute(
        lockedFoods: List<DaysQueryMap.LockedFood>,
        from: LocalDate,
        to: LocalDate,
        force: Boolean
    ): Single<List<String>> {
        // Both completables run at once, and the merge fails as soon as either fails, so no later
        // step runs.
        return Completable.merge(listOf(
                syncUserToServerUseCase.userPatchLogic.completable()
                    .subscribeOn(Schedulers.io()),
                downloadGeneralDataUseCase.executeEssential()
                    .subscribeOn(Schedulers.io())
            ))
            .andThen(saveMealsAndWorkoutsUseCase.syncLogic.completable(SyncJob.Command.SAVE_ALL))
            .andThen(
            forceGenerateMealsUseCase.run {
                userRepository.loadUser().firstOrError().map {
                    val days = DaysQueryMap.Generate.YES
                    // force sets meal generation to FORCE whatever the user's flag says; workouts
                    // still follow the user's own flag.
                    val generateMeals = if (force) DaysQueryMap.Generate.FORCE else
                        if (it .generateMeals) DaysQueryMap.Generate.YES else DaysQueryMap.Generate.NO
                    val generateWorkouts = if (it.generateWorkouts) DaysQueryMap.Generate.YES else DaysQueryMap.Generate.NO

                    // Unlike the plain days download, deleted entries, user workouts and the
                    // locked foods are all sent.
                    DaysQueryMap(
                        dateFrom = from,
                        dateTo = to,
                        includeDeleted = true,
                        includeUserMeals = true,
                        includeUserWorkouts = true,
                        generateDays = days,
                        generateMeals = generateMeals,
                        generateWorkouts = generateWorkouts,
                        lockedFoods = lockedFoods,
                        modifiedSince = null,
                    ).build()
                }.flatMap {
                    Single.defer(daysBaseSupplier({ backOffice.getUserDays(it) }, forceGenerateMealsUseCase))
                }
            }
        ).map {
            // Takes the warnings of the first day that has any, e.g. days with [], [a], [b] give
            // [a]; with no warnings the result is an empty list.
            val dayWithWarnings = it.response.userDays.firstOrNull { it.mealPlanWarnings.isNotEmpty() }
            dayWithWarnings?.mealPlanWarnings ?: listOf<String>()
        }
    }

    fun executeForCurrentAndNextWeek(from: LocalDate, force: Boolean): Single<List<String>> {
        // Moves to day 7 of the locale's week, then one week on; with Monday-first weeks, a
        // Wednesday gives the Sunday of the following week.
        val endOfNextWeek = from
            .with(WeekFields.of(AppLocale.javaLocale).dayOfWeek(), 7)
                .plusWeeks(1L)

        return execute (emptyList(), from, endOfNextWeek, force)
    }

}
