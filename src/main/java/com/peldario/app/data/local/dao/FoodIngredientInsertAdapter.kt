/*
 * Maps a FoodIngredient onto the twelve placeholders of an INSERT OR ABORT into food_ingredient.
 * bind fills them in the same column order that createQuery lists. Booleans are stored as 1 or 0,
 * nullable ids and unitAmount become SQL NULL, and a constraint conflict aborts the statement
 * instead of replacing a row.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FoodIngredient

class FoodIngredientInsertAdapter : EntityInsertAdapter<FoodIngredient>() {
    public override fun bind(statement: SQLiteStatement, entity: FoodIngredient) {
        // localId is bound even when it is 0, because nullif(?, 0) in the query turns 0 into NULL;
        // localId 7 is stored as 7.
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
        val parentId = entity.parentId
        if (parentId == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, parentId)
        }
        statement.bindLong(7, entity.parentLocalId)
        val childId = entity.childId
        if (childId == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, childId)
        }
        statement.bindLong(9, entity.childLocalId)
        // The Float weight is widened to Double for binding.
        statement.bindDouble(10, entity.weight.toDouble())
        val unitId = entity.unitId
        if (unitId == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, unitId)
        }
        val unitAmount = entity.unitAmount
        // unitAmount fills the last placeholder, so its null branch can return right away.
        if (unitAmount == null) {
            statement.bindNull(12)
            return
        }
        statement.bindDouble(12, unitAmount)
    }

    public override fun createQuery(): String {
        // The placeholder order must stay in step with the bind indexes; adding a column means
        // changing both.
        return "INSERT OR ABORT INTO `food_ingredient` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`parentId`,`parentLocalId`,`childId`,`childLocalId`,`weight`,`unitId`,`unitAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
    }
}
