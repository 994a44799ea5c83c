/*
 * Binds a FoodUnit to the eleven placeholders of an INSERT OR ABORT into food_unit, with bind
 * filling them in the order createQuery lists the columns. Only id and foodId can be NULL, weight
 * and volume are bound as doubles, and isDefault is stored as 1 or 0 like the other flags.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FoodUnit

class FoodUnitInsertAdapter : EntityInsertAdapter<FoodUnit>() {
    public override fun bind(statement: SQLiteStatement, entity: FoodUnit) {
        // A localId of 0 becomes NULL through nullif(?, 0) in the query.
        statement.bindLong(1, entity.localId)
        statement.bindLong(2, if (entity.isLocal) 1L else 0L)
        statement.bindLong(3, if (entity.isModified) 1L else 0L)
        statement.bindLong(4, if (entity.isDeleted) 1L else 0L)
        val id = entity.id
        if (id == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, id)
        }
        val foodId = entity.foodId
        if (foodId == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, foodId)
        }
        statement.bindLong(7, entity.foodLocalId)
        statement.bindLong(8, entity.unitId)
        statement.bindDouble(9, entity.weight)
        statement.bindDouble(10, entity.volume)
        statement.bindLong(11, if (entity.isDefault) 1L else 0L)
    }

    public override fun createQuery(): String {
        // On a constraint conflict the insert aborts instead of replacing the existing row.
        return "INSERT OR ABORT INTO `food_unit` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`foodId`,`foodLocalId`,`unitId`,`weight`,`volume`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
    }
}
