/*
 * Room data-access interface that batch-inserts food_tag rows, failing on conflict, and
 * batch-deletes them.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.peldario.app.data.FoodTag

@Dao
interface FoodTagDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(foodTags: List<FoodTag>)

    @Delete
    fun delete(foodTags: List<FoodTag>)
}
