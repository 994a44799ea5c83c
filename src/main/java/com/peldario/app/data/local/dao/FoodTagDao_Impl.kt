/*
 * Room implementation of FoodTagDao. The constructor builds one insert adapter and one delete
 * adapter over the given database, and each interface method runs its adapter on a blocking write
 * connection inside a transaction.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.FoodTag
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class FoodTagDao_Impl(
  __db: RoomDatabase,
) : FoodTagDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFoodTag: EntityInsertAdapter<FoodTag>

  private val __deleteAdapterOfFoodTag: EntityDeleteOrUpdateAdapter<FoodTag>
  init {
    this.__db = __db
    this.__insertAdapterOfFoodTag = object : EntityInsertAdapter<FoodTag>() {
      // nullif turns a localId of 0 into NULL, so SQLite assigns a new row id, and the four
      // placeholders are bound in column order.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `food_tag` (`localId`,`foodId`,`foodLocalId`,`tagId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FoodTag) {
        statement.bindLong(1, entity.localId)
        statement.bindLong(2, entity.foodId)
        statement.bindLong(3, entity.foodLocalId)
        statement.bindLong(4, entity.tagId)
      }
    }
    this.__deleteAdapterOfFoodTag = object : EntityDeleteOrUpdateAdapter<FoodTag>() {
      // Only localId is matched, so the other fields of a passed tag do not affect which row is
      // deleted.
      protected override fun createQuery(): String = "DELETE FROM `food_tag` WHERE `localId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FoodTag) {
        statement.bindLong(1, entity.localId)
      }
    }
  }

  public override fun insert(foodTags: List<FoodTag>) {
    // The arguments mean not read-only and in a transaction, so a row failing on ABORT rolls back
    // the whole batch.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFoodTag.insert(_connection, foodTags)
    }
  }

  public override fun delete(foodTags: List<FoodTag>) {
    // Each tag is deleted by its localId within one write transaction.
    performBlocking<Unit>(__db, false, true) { _connection ->
      __deleteAdapterOfFoodTag.handleMultiple(_connection, foodTags)
    }
  }

  public companion object {
    /**
     * FoodTag needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
