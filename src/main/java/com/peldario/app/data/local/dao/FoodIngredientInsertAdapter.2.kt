package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FoodIngredient

internal class FoodIngredientInsertAdapter: EntityInsertAdapter<FoodIngredient>() {
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `food_ingredient` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`parentId`,`parentLocalId`,`childId`,`childLocalId`,`weight`,`unitId`,`unitAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: FoodIngredient) {
    // A localId of 0 becomes NULL through nullif in the query. Any other value is inserted as the
    // key.
    statement.bindLong(1, entity.localId)
    // Booleans bind as 1 or 0, which matches the nonzero check used when reading rows back.
    val _tmp: Int = if (entity.isLocal) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    val _tmp_1: Int = if (entity.isModified) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(4, _tmp_2.toLong())
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpId)
    }
    val _tmpParentId: Long? = entity.parentId
    if (_tmpParentId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpParentId)
    }
    statement.bindLong(7, entity.parentLocalId)
    val _tmpChildId: Long? = entity.childId
    if (_tmpChildId == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpChildId)
    }
    statement.bindLong(9, entity.childLocalId)
    // The Float weight is widened to Double for binding. For example, 0.1f binds as
    // 0.10000000149011612, not 0.1.
    statement.bindDouble(10, entity.weight.toDouble())
    val _tmpUnitId: Long? = entity.unitId
    if (_tmpUnitId == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpUnitId)
    }
    val _tmpUnitAmount: Double? = entity.unitAmount
    if (_tmpUnitAmount == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpUnitAmount)
    }
  }
}
