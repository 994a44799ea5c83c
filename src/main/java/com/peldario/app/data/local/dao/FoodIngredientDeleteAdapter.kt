/*
 * Deletes a food_ingredient row matched only by localId. All other fields of the passed entity are
 * ignored, and a localId that matches no row deletes nothing.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FoodIngredient

internal class FoodIngredientDeleteAdapter: EntityDeleteOrUpdateAdapter<FoodIngredient>() {
  protected override fun createQuery(): String = "DELETE FROM `food_ingredient` WHERE `localId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FoodIngredient) {
    statement.bindLong(1, entity.localId)
  }
}
