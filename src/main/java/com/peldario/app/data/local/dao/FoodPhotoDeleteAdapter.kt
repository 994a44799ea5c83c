/*
 * Deletes a food_photo row by its localId alone, bound to the single placeholder. The entity's
 * other fields play no part.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FoodPhoto

internal class FoodPhotoDeleteAdapter: EntityDeleteOrUpdateAdapter<FoodPhoto>() {
  protected override fun createQuery(): String = "DELETE FROM `food_photo` WHERE `localId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
    statement.bindLong(1, entity.localId)
  }
}
