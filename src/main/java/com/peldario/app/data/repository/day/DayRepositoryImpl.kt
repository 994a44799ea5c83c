/*
 * Builds live UserDay streams from the local DAOs, attaching meals with their foods and workouts
 * to each day. Each public method can first run startSyncIfExpired, which asks Sync to load the
 * range when no recent request exists, and then subscribes to the local stream. The local streams
 * re-emit whenever the day, meal, meal-food or workout sources emit. Day objects are mutated in
 * place before being emitted.
 */
package com.peldario.app.data.repository.day

import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.local.dao.UserMealFoodDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.domain.day.LoadUserDaysUseCase
import com.peldario.app.service.sync.Sync

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

class DayRepositoryImpl(
    private val userDayDao: UserDayDao,
    private val userMealDao: UserMealDao,
    private val userMealFoodDao: UserMealFoodDao,
    private val userWorkoutDao: UserWorkoutDao,

    private val loadUserDaysUseCase: LoadUserDaysUseCase,
    private val sync: Sync
) : DayRepository {

    // Starts a remote sync when there is no request yet or the oldest one is older than five minutes
    private fun startSyncIfExpired(from: LocalDate, to: LocalDate): Completable {
        // Example: oldest request at 10:00, now 10:04 gives false and the filter drops it, so no
        // sync; at 10:06 it gives true and sync.loadUserDays runs. No request at all falls to
        // defaultIfEmpty(true).
        return userDayDao.searchOldestRequestBetween(from, to)
            .map { dayRequest ->
                val now = OffsetDateTime.now()
                now.isAfter(dayRequest.plusMinutes(5))
            }
            .defaultIfEmpty(true)
            .filter { it }
            .doOnSuccess { sync.loadUserDays(from, to) }
            .ignoreElement()
    }

    override fun getDay(date: LocalDate, loadRemote: Boolean): Flowable<UserDay> {
        // combineLatest emits only after all three sources have emitted once, and dates with no
        // day row are filtered out, so nothing is emitted until a UserDay exists for the date.
        val localSource: Flowable<UserDay> = Flowable.combineLatest(
            loadUserDaysUseCase.userDayDao.searchByDateFlowable(date)
                .filter { it.isNotEmpty() }
                .map { it.first() },

            Flowable.combineLatest(
                userMealDao.searchByDateFlowable(date),       // List<UserMeal>
                userMealFoodDao.hook()                        // Int
            ) { meals, _ -> loadMealFoods(meals) },

            userWorkoutDao.searchByDateFlowable(date)         // List<WorkoutWithSport>

        ) { day, hookMeals, hookWorkout ->
            day.meals = hookMeals
            // The same day instance is mutated and re-emitted on every change.
            day.workouts = hookWorkout
            day
        }

        val syncAndThenLocal = if (loadRemote) {
            // The local stream starts only after the expiry check completes; an error in the check
            // ends the stream with that error.
            startSyncIfExpired(date, date).andThen(localSource)
        } else {
            localSource
        }

        return syncAndThenLocal
    }


    override fun getDays(from: LocalDate, to: LocalDate, loadRemote: Boolean): Flowable<List<UserDay>> {
        // Meal and meal-food change signals are merged into a single Unit tick; only the fact of a
        // change matters.
        val hookFlowable =
            Flowable.combineLatest(
                userMealDao.hook(),
                userMealFoodDao.hook()
            ) { _, _ -> Unit }

        // Any change to meals, meal foods, workouts or the days in range re-reads meals and
        // workouts synchronously for every day inside the combiner, on the emitting thread.
        val localSource: Flowable<List<UserDay>> =
            Flowable.combineLatest(
                hookFlowable,
                userWorkoutDao.hook(),
                loadUserDaysUseCase.userDayDao.searchBetweenFlowable(from, to)
            ) { _, _, userDays ->
                userDays.map { userDay ->

                    val meals = userMealDao.searchByDateSync(userDay.dayDate)
                    userDay.meals = loadMealFoods(meals)
                    userDay.workouts = userWorkoutDao.searchByDateSync(userDay.dayDate)

                    userDay
                }
            }

        val syncAndThenLocal = if (loadRemote) {
            startSyncIfExpired(from, to).andThen(localSource)
        } else {
            localSource
        }

        return syncAndThenLocal
    }

    /**
     * One DAO query per meal; each meal is modified in place via apply and the same instances are
     * returned, and an empty list gives an empty list.
     */
    private  fun loadMealFoods(userMeals: List<UserMeal>): List<UserMeal> {
        val result = userMeals.map {
            it.apply {
                mealFoodsWithFoods = userMealFoodDao.searchByMealLocalId(it.localId)
            }
        }

        return result
    }
}
