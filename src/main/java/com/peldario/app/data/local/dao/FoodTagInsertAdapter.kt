/*
 * Inserts a food_tag row, binding all four FoodTag values as longs in the query's column order.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FoodTag

internal class FoodTagInsertAdapter: EntityInsertAdapter<FoodTag>() {
  /**
   * nullif turns a localId of 0 into NULL, which lets SQLite pick the key for an INTEGER PRIMARY
   * KEY. OR ABORT makes a duplicate key throw.
   */
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `food_tag` (`localId`,`foodId`,`foodLocalId`,`tagId`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: FoodTag) {
    statement.bindLong(1, entity.localId)
    statement.bindLong(2, entity.foodId)
    statement.bindLong(3, entity.foodLocalId)
    statement.bindLong(4, entity.tagId)
  }
}
