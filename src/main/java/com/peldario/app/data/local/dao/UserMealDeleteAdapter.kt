/*
 * Deletes one user_meal row by its localId: createQuery supplies the SQL and bind fills its single
 * placeholder from the entity.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.UserMeal

internal class UserMealDeleteAdapter : EntityDeleteOrUpdateAdapter<UserMeal>() {
    override fun bind(statement: SQLiteStatement, entity: UserMeal) {
        statement.bindLong(1, entity.localId)
    }

    override fun createQuery(): String = "DELETE FROM `user_meal` WHERE `localId` = ?"
}
