/*
 * Room adapter that removes a UserDay row from user_day by matching its localId.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.UserDay

class UserDayDeleteAdapter : EntityDeleteOrUpdateAdapter<UserDay>() {
    override fun bind(statement: SQLiteStatement, entity: UserDay) {
        // Binds localId to the only placeholder, at index 1, since SQLite placeholders are
        // numbered from 1.
        statement.bindLong(1, entity.localId)
    }

    override fun createQuery(): String = "DELETE FROM `user_day` WHERE `localId` = ?"
}
