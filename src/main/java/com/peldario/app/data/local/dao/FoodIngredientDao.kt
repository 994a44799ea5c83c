/*
 * Declares the read and write operations on the food_ingredient table. Rows are keyed by localId
 * and grouped under a parent through parentLocalId, so most queries select or delete by parent,
 * and one query goes from child to parents.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.peldario.app.data.FoodIngredient

import io.reactivex.rxjava3.core.Single

@Dao
interface FoodIngredientDao {
  /**
   * ABORT makes a conflicting row throw instead of replacing or skipping it.
   */
  @Insert(onConflict = OnConflictStrategy.ABORT)
  fun insert(foodIngredients: List<FoodIngredient>)

  @Delete
  fun delete(foodIngredients: List<FoodIngredient>)

  @Query("DELETE FROM food_ingredient")
  fun deleteAll()

  @Query("DELETE FROM food_ingredient WHERE parentLocalId = :parentLocalId")
  fun deleteByParentLocalId(parentLocalId: Long)

  @Query("SELECT * FROM food_ingredient WHERE parentLocalId = :parentLocalId")
  fun searchByParentLocalId(parentLocalId: Long): Single<List<FoodIngredient>>

  /**
   * Blocking twin of searchByParentLocalId that returns the list directly instead of a Single.
   */
  @Query("SELECT * FROM food_ingredient WHERE parentLocalId = :parentLocalId")
  fun searchByParentLocalIdSync(parentLocalId: Long): List<FoodIngredient>

  /**
   * Reverse lookup that finds which parents list a given child.
   */
  @Query("SELECT parentLocalId FROM food_ingredient WHERE childLocalId = :childLocalId")
  fun searchParentsByChild(childLocalId: Long): List<Long>
}
