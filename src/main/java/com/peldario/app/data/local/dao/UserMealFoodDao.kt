/*
 * Room data access for user_meal_food, the rows that place a food in a user meal with a weight and
 * a unit. Plain reads return entities, while searchByMealLocalId joins each row to its food and
 * maps the columns into MealFoodWithFood. Sync state is kept in the isLocal, isModified and
 * isDeleted flags, and hook emits their combined count again whenever the table changes. The
 * Single variants run the same reads asynchronously.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.model.MealFoodWithFood
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface UserMealFoodDao {

    @Transaction
    @Query("SELECT * FROM user_meal_food WHERE localId = :localId")
    fun searchByLocalId(localId: Long): UserMealFood?


    @Query("SELECT * FROM user_meal_food WHERE foodLocalId = :foodLocalId")
    fun searchByFoodLocalId(foodLocalId: Long): Boolean

    /**
     * An inner join, so a meal food whose foodLocalId has no matching food row is left out. The
     * aliases foodLocalId and foodWeight rename the food's localId and totalWeight, so they must
     * match the property names of MealFoodWithFood. The text is identical to baseQuery below.
     */
    @Transaction
    @Query(
        "SELECT f.localId AS foodLocalId," +
        " f.name," +
        " f.shortName," +
        " f.type," +
        " f.preparationTime," +
        " f.combinedInstructions," +
        " f.kcal," +
        " f.carbs," +
        " f.carbsEnergyPercentage," +
        " f.proteins," +
        " f.proteinsEnergyPercentage," +
        " f.fats," +
        " f.fatsEnergyPercentage," +
        " f.fibers," +
        " f.saturatedFats," +
        " f.monounsaturatedFats," +
        " f.polyunsaturatedFats," +
        " f.sugars," +
        " f.totalWeight AS foodWeight," +
        " umf.weight," +
        " umf.recommendedWeight," +
        " umf.originalRecommendedWeight," +
        " umf.unitId," +
        " umf.unitAmount" +
        " FROM user_meal_food AS umf" +
        " INNER JOIN food AS f" +
        " ON f.localId = umf.foodLocalId" +
        " WHERE umf.userMealLocalId = :userMealLocalId")
    fun searchByMealLocalId(userMealLocalId: Long): List<MealFoodWithFood>

    /**
     * Picks one row that is not flagged deleted for a meal with no remote id yet (userMealId = 0).
     * With no match, the Single signals an error instead of emitting a value, as Room's Single
     * queries do for empty results.
     */
    @Query("SELECT * FROM user_meal_food WHERE userMealId = 0 AND userMealLocalId = :userMealLocalId AND isDeleted = 0 LIMIT 1")
    fun searchByUserMealLocalIdSingle(userMealLocalId: Long): Single<UserMealFood>

    /**
     * With REPLACE, a row whose key already exists is removed and inserted again with the new
     * values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userMealFoods: List<UserMealFood>)

    @Update
    fun update(userMealFood: UserMealFood)

    @Query("SELECT COUNT(localId) FROM user_meal_food WHERE isLocal = 1 OR isModified = 1 OR isDeleted = 1")
    fun hook(): Flowable<Int>

    /**
     * Rows for the given local meal that have no remote id (id = 0) and are not flagged deleted.
     * searchListSingle runs the same query as a Single.
     */
    @Query("SELECT * FROM user_meal_food WHERE id = 0 AND userMealLocalId = :userMealLocalId AND isDeleted = 0")
    fun searchList(userMealLocalId: Long): List<UserMealFood>

    @Query("SELECT * FROM user_meal_food WHERE id = 0 AND userMealLocalId = :userMealLocalId AND isDeleted = 0")
    fun searchListSingle(userMealLocalId: Long): Single<List<UserMealFood>>

    @Delete
    fun delete(userMealFoods: List<UserMealFood>)

    @Query("DELETE FROM user_meal_food")
    fun deleteAll()

    /**
     * The argument is compared with the row's own localId, not with userMealLocalId, so at most
     * one row is removed.
     */
    @Query("DELETE FROM user_meal_food WHERE localId = :mealLocalId")
    fun delete(mealLocalId: Long)

    companion object {
        // Holds the same SQL text as the query on searchByMealLocalId.
        const val baseQuery =
            "SELECT f.localId AS foodLocalId," +
            " f.name," +
            " f.shortName," +
            " f.type," +
            " f.preparationTime," +
            " f.combinedInstructions," +
            " f.kcal," +
            " f.carbs," +
            " f.carbsEnergyPercentage," +
            " f.proteins," +
            " f.proteinsEnergyPercentage," +
            " f.fats," +
            " f.fatsEnergyPercentage," +
            " f.fibers," +
            " f.saturatedFats," +
            " f.monounsaturatedFats," +
            " f.polyunsaturatedFats," +
            " f.sugars," +
            " f.totalWeight AS foodWeight," +
            " umf.weight," +
            " umf.recommendedWeight," +
            " umf.originalRecommendedWeight," +
            " umf.unitId," +
            " umf.unitAmount" +
            " FROM user_meal_food AS umf" +
            " INNER JOIN food AS f" +
            " ON f.localId = umf.foodLocalId" +
            " WHERE umf.userMealLocalId = :userMealLocalId"
    }
}
