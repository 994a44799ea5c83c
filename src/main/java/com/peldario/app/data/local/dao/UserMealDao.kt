/*
 * Room data-access contract for user meals: abstract reads by date, meal type, local or remote id
 * and sync state, plus writes for meals and their foods. Reads come in Single, Flowable and
 * blocking forms, so callers can choose one-shot, observed or synchronous access. Only
 * resurrectAsLocalByRemoteIds has a body. It chains searchAllByRemoteIds, insert, the two reparent
 * calls and deleteByLocalId into one sequence per meal.
 */
package com.peldario.app.data.local.dao

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

abstract class UserMealDao {
    companion object {
        /**
         * Matches rows whose mealDate equals the :date parameter and leaves out rows flagged
         * isDeleted. SQLite accepts the double equals sign as equality.
         */
        const val SEARCH_BY_DATE_QUERY = "SELECT * FROM user_meal WHERE mealDate == :date AND isDeleted = 0"
    }

    abstract fun searchByDateSingle(date: LocalDate): Single<List<UserMeal>>

    abstract fun searchByDateFlowable(date: LocalDate): Flowable<List<UserMeal>>

    abstract fun searchByDateSync(date: LocalDate): List<UserMeal>

    abstract fun getFoodLocalIdByIdOrNull(id: Long): Long?

    abstract fun getFoodLocalIdById(id: Long): Long

    abstract fun deleteById(ids: List<Long>)

    /**
     * resurrectAsLocalByRemoteIds calls this last for each meal, once the old row's children have
     * been moved away.
     */
    abstract fun deleteByLocalId(localId: Long)

    abstract fun searchByMealTypeAndDate(date: LocalDate, mealType: UserMeal.MealType): Single<List<UserMeal>>

    abstract fun searchLocalSingle(): Single<List<UserMeal>>

    abstract fun searchModifiedSingle(): Single<List<UserMeal>>

    abstract fun searchDeleted(): Single<List<UserMeal>>

    abstract fun searchFromDate(date: LocalDate): Single<List<UserMeal>>

    abstract fun deleteUserMealFoodsByMealLocalId(userMealLocalId: Long)

    abstract fun insertUserMealFoods(userMealFoods: List<UserMealFood>)

    abstract fun updateModified(localId: Long, isModified: Boolean): Int

    abstract fun clearDeletedFlagsByLocalId(localId: Long): Int

    abstract fun delete(userMeal: UserMeal): Int

    abstract fun update(userMeal: UserMeal): Int

    /**
     * Returns the new row's id, which resurrectAsLocalByRemoteIds uses as the target of both
     * reparent calls.
     */
    abstract fun insert(userMeal: UserMeal): Long

    /**
     * Open, so subclasses may override it. If searchAllByRemoteIds returns no meals, nothing is
     * inserted, moved or deleted.
     */
    open fun resurrectAsLocalByRemoteIds(ids: List<Long>) {
        // Each meal goes through insert, both reparent steps and delete before the next meal is
        // handled.
        for (meal in searchAllByRemoteIds(ids)) {
            // Re-insert the meal as a new local row and move its children over before dropping the old one
            val newLocalId = insert(
                meal.copy(
                    0L,
                    true,
                    false,
                    meal.component4(),
                    meal.component5(),
                    meal.component6(),
                    null,
                    null,
                    meal.component9(),
                    meal.component10(),
                    meal.component11(),
                    meal.component12(),
                    meal.component13(),
                    meal.component14(),
                    null,
                    null,
                    null,
                )
            )
            // The foods move before the old row is deleted, so at every step they still refer to
            // an existing meal. For example, an old meal with localId 7 that is re-inserted as 42
            // has its foods and family members moved from 7 to 42, and only then is row 7 deleted.
            reparentMealFoodsAsLocal(meal.localId, newLocalId)
            reparentFamilyMembersAsLocal(meal.localId, newLocalId)
            // The old meal is removed by its own localId, so the newly inserted copy with its
            // fresh id is left in place.
            deleteByLocalId(meal.localId)
        }
    }

    /**
     * Blocking list that drives resurrectAsLocalByRemoteIds, with one re-insert for each meal
     * returned.
     */
    abstract fun searchAllByRemoteIds(ids: List<Long>): List<UserMeal>

    abstract fun getLocalIdsByRemoteId(remoteId: Long): List<Long>

    abstract fun getLocalIdByRemoteId(remoteId: Long): Long

    abstract fun getLocalIdByRemoteIdOrNull(remoteId: Long): Long?

    abstract fun reparentMealFoodsAsLocal(fromLocalId: Long, toLocalId: Long)

    /**
     * Called together with reparentMealFoodsAsLocal, with the old localId first and the new one
     * second.
     */
    abstract fun reparentFamilyMembersAsLocal(fromLocalId: Long, toLocalId: Long)

    abstract fun countByIds(localId: Long, id: Long): Long

    abstract fun searchDirty(): Flowable<Int>

    abstract fun resurrectableRemoteIdsIn(ids: List<Long>): List<Long>

    abstract fun isConsumedByLocalId(localId: Long): Single<Boolean>

    abstract fun searchByMealId(id: Long): Single<UserMeal>

    abstract fun searchByLocalId(localId: Long): UserMeal?

    abstract fun searchByLocalIdIncludingDeleted(localId: Long): UserMeal?

    abstract fun searchByLocalIdSingle(localId: Long): Single<UserMeal>

    abstract fun searchById(id: Long): UserMeal?

    abstract fun searchConsumed(): Single<List<UserMeal>>

    abstract fun loadPlannedMealsForNewFamilyMember(minDate: LocalDate): List<UserMeal>

    abstract fun hook(): Flowable<List<UserMeal>>
}
