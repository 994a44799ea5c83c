/*
 * Reads and writes meals, their food rows and their family-member rows in the local database.
 * Loaded meals get their children attached by withChildren and getMealFoods, which also attach
 * each row's stored food. Local writes flag a meal modified unless it was created locally.
 * insertOrUpdateUserMealsWithFoodsAndFamilyMembers merges downloaded meals and skips those with a
 * local edit pending. Writes that touch several tables run in one transaction, so an exception
 * inside rolls every step back.
 */
package com.peldario.app.data.repository.meal

import androidx.room.rxjava3.EmptyResultSetException
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.FamilyMemberDao
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.local.dao.UserMealFamilyMemberDao
import com.peldario.app.data.local.dao.UserMealFoodDao
import com.peldario.app.data.repository.food.LocalFoodWriter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

/**
 * Meals in the local database. A meal is loaded with its foods (each with its food row) and its
 * family members; every write marks the meal for the next sync (local when new, modified else).
 */
class MealRepositoryImpl(
    private val database: AppDatabase,
    private val userMealDao: UserMealDao,
    private val userMealFoodDao: UserMealFoodDao,
    private val userMealFamilyMemberDao: UserMealFamilyMemberDao,
    private val foodDao: FoodDao,
    private val familyMemberDao: FamilyMemberDao,
    private val localFoodWriter: LocalFoodWriter,
) : MealRepository {

    /**
     * Fills the meal's three child lists in place and returns the same object; it is called inside
     * each Single, so the queries run on subscription.
     */
    private fun withChildren(meal: UserMeal): UserMeal {
        meal.userMealFoods = getMealFoods(meal.localId)
        meal.userMealFamilyMembers = userMealFamilyMemberDao.searchNotDeletedByUserMealLocalId(meal.localId)
        meal.mealFoodsWithFoods = userMealFoodDao.searchByMealLocalId(meal.localId)
        return meal
    }

    /**
     * A row whose food is not found keeps whatever food it already held.
     */
    private fun getMealFoods(mealLocalId: Long): List<UserMealFood> =
        userMealFoodDao.searchList(mealLocalId).onEach { mealFood ->
            foodDao.searchByLocalIdSync(mealFood.foodLocalId)?.let { mealFood.food = it }
        }

    /**
     * A missing meal fails the Single with EmptyResultSetException.
     */
    override fun load(localId: Long): Single<UserMeal> =
        Single.fromCallable { withChildren(userMealDao.searchByLocalId(localId) ?: throw EmptyResultSetException("meal $localId")) }

    override fun loadByMealId(id: Long): Single<UserMeal> =
        Single.fromCallable { withChildren(userMealDao.searchById(id) ?: throw EmptyResultSetException("meal id $id")) }

    override fun loadDeleted(): Single<List<UserMeal>> = userMealDao.searchDeleted()

    override fun getLocalIdByRemoteId(remoteId: Long): Long = userMealDao.getLocalIdByRemoteId(remoteId)

    /**
     * Throws a NullPointerException at once, outside any Single, when no row has this local id.
     */
    override fun getMealFoodByLocalId(localId: Long): UserMealFood =
        userMealFoodDao.searchByLocalId(localId)!!.also { mealFood ->
            foodDao.searchByLocalIdSync(mealFood.foodLocalId)?.let { mealFood.food = it }
        }

    override fun getMealFoodsWithFoods(mealLocalId: Long): Single<List<UserMealFood>> =
        Single.fromCallable { getMealFoods(mealLocalId) }

    override fun exists(localId: Long, id: Long?): Boolean = userMealDao.countByIds(localId, id ?: -1L) > 0

    override fun save(userMeal: UserMeal): Completable = save(userMeal, true)

    /**
     * Only a meal already known to the server is flagged modified; with syncRequred false the meal
     * is written exactly as given.
     */
    override fun save(userMeal: UserMeal, syncRequred: Boolean): Completable = Completable.fromAction {
        userMealDao.update(if (syncRequred && !userMeal.isLocal) userMeal.copy(isModified = true) else userMeal)
    }

    override fun save(userMeal: UserMeal, userMealFoods: List<UserMealFood>): Completable = Completable.fromAction {
        database.runInTransaction {
            // The same flag rule applies, and the food rows are replaced in the same transaction.
            userMealDao.update(if (userMeal.isLocal) userMeal else userMeal.copy(isModified = true))
            replaceMealFoods(userMeal.localId, userMealFoods)
        }
    }

    override fun save(
        mealLocalId: Long,
        mealDate: LocalDate,
        mealType: UserMeal.MealType,
        isConsumed: Boolean,
        isRecommended: Boolean,
        mealFoods: List<UserMealFood>
    ): Completable = Completable.fromAction {
        database.runInTransaction {
            // Throwing here rolls back the transaction and fails the Completable.
            val meal = userMealDao.searchByLocalId(mealLocalId) ?: throw NoSuchElementException("meal $mealLocalId")
            userMealDao.update(
                meal.copy(
                    mealDate = mealDate,
                    mealType = mealType,
                    isConsumed = isConsumed,
                    isRecommended = isRecommended,
                    isModified = !meal.isLocal
                )
            )
            replaceMealFoods(mealLocalId, mealFoods)
        }
    }

    /** Rows kept by local id are updated, new ones inserted, the rest deleted. */
    private fun replaceMealFoods(mealLocalId: Long, mealFoods: List<UserMealFood>) {
        // For example, with stored rows 3, 4 and 5 and given rows 3 plus a new one with local id
        // 0: rows 4 and 5 are deleted, row 3 is updated and the new row is inserted.
        val keptIds = mealFoods.map { it.localId }.filter { it != 0L }.toSet()
        userMealFoodDao.delete(userMealFoodDao.searchList(mealLocalId).filter { it.localId !in keptIds })
        // Sets the meal id on the caller's objects, so the given list is changed too.
        mealFoods.forEach { it.userMealLocalId = mealLocalId }
        mealFoods.filter { it.localId != 0L }.forEach { userMealFoodDao.update(it) }
        userMealFoodDao.insert(mealFoods.filter { it.localId == 0L })
    }

    override fun updateModified(localId: Long, modified: Boolean): Int = userMealDao.updateModified(localId, modified)

    override fun addMeal(userMeal: UserMeal, addFamilyMembers: Boolean): Single<Long> = Single.fromCallable {
        database.runInTransaction<Long> {
            // Inserted as local with local id 0; the returned id is the one the child rows below
            // and the result use, while the caller's meal keeps its own local id.
            val localId = userMealDao.insert(userMeal.copy(localId = 0, isLocal = true))
            // Replaces the caller's food list, because rows with food local id 0 get the id of the
            // food stored just now inside the same transaction.
            userMeal.userMealFoods = userMeal.userMealFoods.map { mealFood ->
                // A food not stored yet (e.g. estimated from a photo) is stored with the meal.
                if (mealFood.foodLocalId != 0L) mealFood else mealFood.copy(foodLocalId = localFoodWriter.insertInCurrentTransaction(mealFood.food))
            }
            userMeal.userMealFoods.forEach { it.userMealLocalId = localId }
            userMealFoodDao.insert(userMeal.userMealFoods)
            // Family members are copied only when asked.
            if (addFamilyMembers) {
                userMeal.userMealFamilyMembers.forEach { member ->
                    userMealFamilyMemberDao.insert(member.copy(userMealLocalId = localId))
                }
            }
            localId
        }
    }

    override fun appendMealFoods(mealLocalId: Long, mealFoods: List<UserMealFood>): Completable = Completable.fromAction {
        database.runInTransaction {
            mealFoods.forEach { it.userMealLocalId = mealLocalId }
            // Adds rows without touching existing ones; if the meal is missing, the rows are still
            // inserted and nothing is flagged.
            userMealFoodDao.insert(mealFoods)
            val meal = userMealDao.searchByLocalId(mealLocalId)
            if (meal != null && !meal.isLocal) userMealDao.updateModified(mealLocalId, true)
        }
    }

    override fun insertOrUpdateUserMealsWithFoodsAndFamilyMembers(userMeals: List<UserMeal>) {
        database.runInTransaction {
            userMeals.forEach { meal ->
                val existing = meal.id?.let { userMealDao.getLocalIdByRemoteIdOrNull(it) }
                // The day request includes deleted meals: one the server deleted leaves the database.
                if (meal.deletedAt != null) {
                    // Food rows go first, then the meal; a deleted meal that was never stored here
                    // is just skipped.
                    existing?.let { userMealDao.deleteUserMealFoodsByMealLocalId(it); userMealDao.deleteByLocalId(it) }
                    return@forEach
                }
                // A meal changed locally since keeps its edit, which the next sync sends.
                if (existing != null && userMealDao.searchByLocalIdIncludingDeleted(existing)?.isModified == true) return@forEach
                // Downloaded foods keep the local ids of their rows (by remote id), which an open editor saves by.
                val localIds = existing?.let { userMealFoodDao.searchList(it) }.orEmpty().filter { it.id != null }.associate { it.id to it.localId }
                // A new meal is inserted; a known one is overwritten and loses its food rows,
                // which are inserted again below.
                val localId = if (existing == null) {
                    userMealDao.insert(meal.copy(localId = 0))
                } else {
                    userMealDao.update(meal.copy(localId = existing))
                    userMealDao.deleteUserMealFoodsByMealLocalId(existing)
                    existing
                }
                meal.userMealFoods.forEach { mealFood ->
                    mealFood.userMealLocalId = localId
                }
                // For example, a stored row with remote id 400 and local id 17 comes back as 17,
                // and a row new to the server gets 0. The food local id comes from the remote food
                // id when that food is stored, and otherwise stays as sent.
                userMealFoodDao.insert(meal.userMealFoods.map { mealFood ->
                    mealFood.copy(localId = localIds[mealFood.id] ?: 0, foodLocalId = mealFood.foodId?.let { foodDao.getLocalIdByIdOrNull(it) } ?: mealFood.foodLocalId)
                })
                meal.userMealFamilyMembers.forEach { member ->
                    val memberLocalId = member.familyMemberId?.let { familyMemberDao.searchByRemoteId(it)?.localId } ?: member.familyMemberLocalId
                    // A member already linked to this meal is skipped, so repeated downloads add
                    // no duplicates.
                    if (userMealFamilyMemberDao.searchByUserMealAndFamilyMemberLocalId(localId, memberLocalId) == null) {
                        userMealFamilyMemberDao.insert(member.copy(localId = 0, userMealLocalId = localId, familyMemberLocalId = memberLocalId))
                    }
                }
            }
        }
    }

    override fun delete(meal: UserMeal): Int = userMealDao.delete(meal)

    override fun setDeletedByLocalId(mealLocalId: Long, deleteReason: String): Completable = Completable.fromAction {
        // With no meal for this local id, it completes without writing.
        val meal = userMealDao.searchByLocalId(mealLocalId) ?: return@fromAction
        // Soft delete: the row stays, carrying the reason, and is flagged for sync unless it was
        // created locally.
        userMealDao.update(meal.copy(isDeleted = true, pendingDeleteReason = deleteReason, isModified = !meal.isLocal))
    }

    override fun clearDeletedByLocalId(mealLocalId: Long): Completable = Completable.fromAction {
        userMealDao.clearDeletedFlagsByLocalId(mealLocalId)
    }

    override fun setMealConsumed(mealLocalId: Long, consumed: Boolean): Single<UserMeal> = Single.fromCallable {
        val meal = userMealDao.searchByLocalId(mealLocalId) ?: throw NoSuchElementException("meal $mealLocalId")
        // Returns the written meal with its children loaded after the write.
        val updated = meal.withConsumedState(consumed).copy(isModified = !meal.isLocal)
        userMealDao.update(updated)
        withChildren(updated)
    }

    override fun loadPlannedMealsForNewFamilyMember(currentDate: LocalDate): List<UserMeal> =
        userMealDao.loadPlannedMealsForNewFamilyMember(currentDate)

    /**
     * The food is attached in the same way as in getMealFoods.
     */
    override fun getMealFoodWithFoodSingle(mealLocalId: Long): Single<UserMealFood> =
        userMealFoodDao.searchByUserMealLocalIdSingle(mealLocalId).map { mealFood ->
            foodDao.searchByLocalIdSync(mealFood.foodLocalId)?.let { mealFood.food = it }
            mealFood
        }
}
