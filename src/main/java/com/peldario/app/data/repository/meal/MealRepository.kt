package com.peldario.app.data.repository.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

/** Exposes a list of repository methods for meal-related operations. */
interface MealRepository {

    /** Load the given user meal by its local id. */
    fun load(localId: Long): Single<UserMeal>

    /** Load the given user meal by its meal id. */
    fun loadByMealId(id: Long): Single<UserMeal>

    /** Return deleted meals. */
    fun loadDeleted(): Single<List<UserMeal>>

    /** Returns the local id of the meal with the given remote id. */
    fun getLocalIdByRemoteId(remoteId: Long): Long

    /** Load the given user meal food by its local id. */
    fun getMealFoodByLocalId(localId: Long): UserMealFood

    /** Load the foods of the given meal together with their food data. */
    fun getMealFoodsWithFoods(mealLocalId: Long): Single<List<UserMealFood>>

    /** Checking if the [UserMeal] object with the given local or remote id already exists. */
    fun exists(localId: Long, id: Long?): Boolean

    /** Save the given meal in database. */
    fun save(userMeal: UserMeal): Completable

    /** Save the given meal in database. */
    fun save(userMeal: UserMeal, syncRequred: Boolean): Completable

    /** Save the given meal in database. */
    fun save(userMeal: UserMeal, userMealFoods: List<UserMealFood>): Completable

    /** Save the given meal in database. */
    fun save(
        mealLocalId: Long,
        mealDate: LocalDate,
        mealType: UserMeal.MealType,
        isConsumed: Boolean,
        isRecommended: Boolean,
        mealFoods: List<UserMealFood>
    ): Completable

    /** Update modification status for the meal. */
    fun updateModified(localId: Long, modified: Boolean): Int

    /** Add the given meal. */
    fun addMeal(userMeal: UserMeal, addFamilyMembers: Boolean): Single<Long>

    /** Append the list of meal foods to the existing local meal. */
    fun appendMealFoods(mealLocalId: Long, mealFoods: List<UserMealFood>): Completable

    /** Insert or update the given list of meals into the database. */
    fun insertOrUpdateUserMealsWithFoodsAndFamilyMembers(userMeals: List<UserMeal>)

    /** Delete the given meal from database. */
    fun delete(meal: UserMeal): Int

    /** Mark the given meal as deleted. */
    fun setDeletedByLocalId(mealLocalId: Long, deleteReason: String): Completable

    /** Clear the deleted mark of the given meal. */
    fun clearDeletedByLocalId(mealLocalId: Long): Completable

    /** Marks the given meal as consumed or not consumed depending on [consumed] parameter. */
    fun setMealConsumed(mealLocalId: Long, consumed: Boolean): Single<UserMeal>

    /** Load planned meals to be added for the new family member. */
    fun loadPlannedMealsForNewFamilyMember(currentDate: LocalDate): List<UserMeal>

    /**
     * Load the meal food for the given [mealLocalId] together with its food data. Unlike
     * [getMealFoodsWithFoods], which also loads food data, this yields one entry instead of a
     * list. Unlike [getMealFoodByLocalId], the result is delivered through the returned [Single]
     * rather than returned directly from the call.
     */
    fun getMealFoodWithFoodSingle(mealLocalId: Long): Single<UserMealFood>
}
