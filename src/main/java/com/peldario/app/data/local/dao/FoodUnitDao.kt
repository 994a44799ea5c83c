/*
 * Room data-access interface for food_unit rows, covering batch insert and delete, lookups by food
 * local id, optionally narrowed to one unit id, and deletes per food or of all rows.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.local.model.FoodUnitAndUnit
import io.reactivex.rxjava3.core.Single

@Dao
interface FoodUnitDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(foodUnits: List<FoodUnit>)

    @Delete
    fun delete(foodUnits: List<FoodUnit>)

    @Query("""SELECT * FROM food_unit WHERE food_local_id IN (:foodLocalId)""")
    fun searchByFoodLocalId(foodLocalId: Long): List<FoodUnit>

    @Transaction
    @Query(
        """
        SELECT * FROM food_unit WHERE food_local_id IN (:foodLocalId)
        """
    )
    fun foodUnitWithUnitList(foodLocalId: Long): Single<List<FoodUnitAndUnit>>

    @Transaction
    @Query(
        """
        SELECT * FROM food_unit WHERE food_local_id IN (:foodLocalId) AND unit_id = :unitId
        """
    )
    /**
     * Filters on both food and unit id and returns one result object.
     */
    fun foodUnitWithUnit(foodLocalId: Long, unitId: Long): FoodUnitAndUnit

    @Query("""DELETE FROM food_unit WHERE food_local_id = :foodLocalId""")
    fun deleteByFoodLocalId(foodLocalId: Long)

    /**
     * Removes every food_unit row regardless of flags.
     */
    @Query("""DELETE FROM food_unit""")
    fun deleteAll()
}
