/*
 * Room data-access interface for food_photo rows, offering lookups by food local id, by own local
 * id and by old/deleted flags, plus batch insert, update and deletes. insertFirstPhotos is a
 * transactional default method that runs searchFoodLocalIdsWithPhotos and then insert, so only
 * foods without any photo gain one.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.peldario.app.data.FoodPhoto
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface FoodPhotoDao {

    /**
     * With ABORT, a conflicting row makes the call throw instead of replacing or skipping it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(foodPhotos: List<FoodPhoto>)

    @Delete
    fun delete(foodPhoto: FoodPhoto)

    /**
     * A single id inside IN acts as equality, and the Single emits the current list once.
     */
    @Query("""SELECT * FROM food_photo WHERE food_local_id IN (:foodLocalId)""")
    fun searchByFoodLocalId(foodLocalId: Long): Single<List<FoodPhoto>>

    /**
     * Room re-emits this Flowable whenever food_photo changes, so subscribers see fresh lists.
     */
    @Query("""SELECT * FROM food_photo WHERE food_local_id IN (:foodLocalIds)""")
    fun searchByFoodLocalId(foodLocalIds: List<Long>): Flowable<List<FoodPhoto>>

    @Query("""SELECT count(*) FROM food_photo WHERE food_local_id = :foodLocalId""")
    fun countByFoodLocalId(foodLocalId: Long): Int

    @Query("""SELECT * FROM food_photo WHERE food_local_id = :foodLocalId""")
    fun searchByFoodLocalIdSync(foodLocalId: Long): List<FoodPhoto>

    /**
     * Returns those of [foodLocalIds] that already have at least one photo.
     */
    @Query("""
        SELECT DISTINCT food_local_id
        FROM food_photo
        WHERE food_local_id IN (:foodLocalIds)
    """)
    fun searchFoodLocalIdsWithPhotos(foodLocalIds: List<Long>): List<Long>

    /**
     * The check and the insert share one transaction, so no photo can be added for a food between
     * them. Example: photos for foods 1, 1, 2, 3 where food 3 already has a photo give the map {1,
     * 2, 3} and withPhotos {3}, so two rows are inserted and 2 is returned.
     */
    @Transaction
    fun insertFirstPhotos(foodPhotos: List<FoodPhoto>): Int {
        // Returning early on empty input avoids running the IN query with an empty list.
        if (foodPhotos.isEmpty()) return 0
        // Keep the FIRST photo per food_local_id within the input batch, then
        // skip rows whose food already has any photo on disk.
        val byFood = LinkedHashMap<Long, FoodPhoto>()
        for (p in foodPhotos) {
            // putIfAbsent keeps the earliest photo per food, and the LinkedHashMap preserves input
            // order for the insert.
            byFood.putIfAbsent(p.foodLocalId, p)
        }
        val ids = byFood.keys.toList()
        val withPhotos = searchFoodLocalIdsWithPhotos(ids).toSet()
        val toInsert = byFood.filterKeys { it !in withPhotos }.values.toList()
        if (toInsert.isNotEmpty()) insert(toInsert)
        return toInsert.size
    }

    @Query("""SELECT * FROM food_photo WHERE local_id = :localId""")
    fun searchByLocalId(localId: Long): Single<FoodPhoto>

    @Update
    fun update(foodPhoto: FoodPhoto)

    /**
     * Rows that are neither old nor flagged deleted.
     */
    @Query("""SELECT * FROM food_photo WHERE local_is_old = 0 AND local_is_deleted = 0""")
    fun searchLocal(): Single<List<FoodPhoto>>

    /**
     * Rows that are flagged deleted but not old.
     */
    @Query("""SELECT * FROM food_photo WHERE local_is_old = 0 AND local_is_deleted = 1""")
    fun searchDeleted(): Single<List<FoodPhoto>>

    @Query("DELETE FROM food_photo where local_id = :localId")
    fun deleteByLocalId(localId: Long)

    @Query("""DELETE FROM food_photo""")
    fun deleteAll()

    /**
     * Returns live photos matched by food_id of the food with this local id, but only when that
     * food has a live food_unit whose recipe is live, with every old and deleted flag 0.
     */
    @Query(
        """
                SELECT * FROM food_photo WHERE
                food_id IN (select food.id from food join food_unit on food.local_id = food_unit.food_local_id
                WHERE (
                    food_unit.amount_in_grams_is_old = 0
                    AND food_unit.serving_size_amount_in_grams_is_old = 0
                    AND food.local_is_old = 0
                    AND food.local_is_deleted = 0
                    AND food_unit.local_is_old = 0
                    AND food_unit.local_is_deleted = 0
                    AND food_unit.local_recipe_is_old = 0
                    AND food_unit.local_recipe_is_deleted = 0
                    AND food_unit.local_recipe_id IN (
                        SELECT local_id FROM recipe WHERE
                        recipe.id_is_old = 0 AND recipe.local_is_old = 0 AND recipe.local_is_deleted = 0
                        AND food.local_id = :foodLocalId))
                ) AND
                local_is_deleted = 0 AND
                local_is_old = 0
                """
    )
    fun searchByRecipeFoodLocalId(foodLocalId: Long): List<FoodPhoto>

    @Query("SELECT count(*) FROM food_photo")
    fun countAll(): Int
}
