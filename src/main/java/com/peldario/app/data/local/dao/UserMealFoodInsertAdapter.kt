/*
 * Writes one UserMealFood into user_meal_food with INSERT OR REPLACE. createQuery supplies a
 * statement with twenty placeholders, and bind fills them from the entity's fields. Room prepares
 * the statement from createQuery and calls bind for every entity it inserts.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.UserMealFood

internal class UserMealFoodInsertAdapter : EntityInsertAdapter<UserMealFood>() {
  /**
   * nullif(?, 0) turns a localId of 0 into NULL, so SQLite generates a new key for entities that
   * were never stored. Any other localId replaces the row with that key. For example, localId 0
   * adds a new row, while localId 42 overwrites row 42.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_meal_food` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`userMealId`,`userMealLocalId`,`foodId`,`foodLocalId`,`weight`,`recommendedWeight`,`originalRecommendedWeight`,`unitId`,`virtualRecipeId`,`virtualRecipeLocalId`,`unitAmount`,`createdAt`,`updatedAt`,`deletedAt`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UserMealFood) {
    // Bind slots 1 to 20 follow the column list in createQuery exactly. Adding, removing or
    // reordering a column means renumbering every later bind here, in the update adapter, and
    // in the row readers of UserMealFoodDao_Impl.
    statement.bindLong(1, entity.localId)
    // Booleans are stored as integers, 1 for true and 0 for false. The DAO filters such as isLocal
    // = 1 compare against these values.
    val _tmp: Int = if (entity.isLocal) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    val _tmp_1: Int = if (entity.isModified) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(4, _tmp_2.toLong())
    // A null id is stored as SQL NULL. The same null check repeats for every nullable field below.
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpId)
    }
    val _tmpUserMealId: Long? = entity.userMealId
    if (_tmpUserMealId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpUserMealId)
    }
    // userMealLocalId and foodLocalId are non-null, so they are always bound as numbers and tie
    // the row to its local meal and food.
    statement.bindLong(7, entity.userMealLocalId)
    val _tmpFoodId: Long? = entity.foodId
    if (_tmpFoodId == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpFoodId)
    }
    statement.bindLong(9, entity.foodLocalId)
    // All three weights are non-null doubles and are bound directly.
    statement.bindDouble(10, entity.weight)
    statement.bindDouble(11, entity.recommendedWeight)
    statement.bindDouble(12, entity.originalRecommendedWeight)
    val _tmpUnitId: Long? = entity.unitId
    if (_tmpUnitId == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpUnitId)
    }
    val _tmpVirtualRecipeId: Long? = entity.virtualRecipeId
    if (_tmpVirtualRecipeId == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpVirtualRecipeId)
    }
    val _tmpVirtualRecipeLocalId: Long? = entity.virtualRecipeLocalId
    if (_tmpVirtualRecipeLocalId == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpVirtualRecipeLocalId)
    }
    val _tmpUnitAmount: Double? = entity.unitAmount
    if (_tmpUnitAmount == null) {
      statement.bindNull(16)
    } else {
      statement.bindDouble(16, _tmpUnitAmount)
    }
    // Timestamps are stored exactly as the entity's strings, without parsing.
    val _tmpCreatedAt: String? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpCreatedAt)
    }
    val _tmpUpdatedAt: String? = entity.updatedAt
    if (_tmpUpdatedAt == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpUpdatedAt)
    }
    val _tmpDeletedAt: String? = entity.deletedAt
    if (_tmpDeletedAt == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpDeletedAt)
    }
    val _tmpSource: String? = entity.source
    if (_tmpSource == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpSource)
    }
  }
}
