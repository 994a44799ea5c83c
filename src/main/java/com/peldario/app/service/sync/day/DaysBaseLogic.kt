/*
 * Shared base for the day download logics. receiveDays runs the given request and makes sure the
 * foods named by the returned meals are stored. It then writes the days, the workouts and, only if
 * the foods loaded, the meals. The other two methods stamp stored days with the server's request
 * time.
 */
package com.peldario.app.service.sync.day

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.model.UserDaysResponse
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.UserDay
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

/**
 * Stores the days, meals and workouts the server sends. The foods the meals use are loaded first;
 * if that fails the meals are skipped this time ([ReceivedDays.skippedMeals]).
 */
abstract class DaysBaseLogic(
    val database: AppDatabase,
    val repository: MealRepository,
    val foodsByIdsGetLogic: FoodsByIdsGetLogic
) {
    /**
     * Carries the raw response onward together with whether the meals were left out.
     */
    class ReceivedDays(val response: UserDaysResponse, val skippedMeals: Boolean)

    fun receiveDays(request: () -> Single<UserDaysResponse>): Single<ReceivedDays> =
        request().flatMap { response ->
            val foodIds = response.userMeals.flatMap { meal -> meal.userMealFoods.mapNotNull { it.foodId } }
            /**
             * Null food ids are dropped. A failed food download turns into skippedMeals = true
             * instead of an error, so days and workouts are still stored.
             */
            foodsByIdsGetLogic.completable(foodIds)
                .toSingleDefault(false)
                .onErrorReturn {
                    Timber.w(it, "Foods of received meals failed to load; meals skipped")
                    true
                }
                .map { skippedMeals ->
                    handleDays(response.userDays, response.meta.requestedAt)
                    // Workouts are stored whether or not meals were skipped.
                    database.userWorkoutDao().insertOrUpdateUserWorkouts(response.userWorkouts)
                    // Meals are written only when their foods could be loaded.
                    if (!skippedMeals) {
                        repository.insertOrUpdateUserMealsWithFoodsAndFamilyMembers(response.userMeals)
                    }
                    ReceivedDays(response, skippedMeals)
                }
        }

    /** Stores [userDays] as synced at [requestedAt]. */
    fun handleDays(userDays: List<UserDay>, requestedAt: OffsetDateTime) {
        // Every day gets the response's request time, replacing its own.
        database.userDayDao().insertOrUpdateUserDays(userDays.map { it.copy(requestedAt = requestedAt) })
    }

    /** Marks the stored days from..to as fetched at [requestedAt]. */
    fun updateRequestedAt(from: LocalDate, to: LocalDate, requestedAt: OffsetDateTime): Completable =
        database.userDayDao().searchBetweenSingle(from, to)
            .flatMapCompletable { days ->
                Completable.fromAction {
                    // Only days already stored in the range are rewritten; days that are not
                    // stored are not created.
                    database.userDayDao().insertOrUpdateUserDays(days.map { it.copy(requestedAt = requestedAt) })
                }
            }
}
