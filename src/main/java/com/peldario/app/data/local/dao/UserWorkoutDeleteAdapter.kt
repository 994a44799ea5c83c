/*
 * Deletes a user_workout row by localId: createQuery supplies the statement, and bind puts
 * entity.localId into its only parameter, index 1.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.UserWorkout

class UserWorkoutDeleteAdapter : EntityDeleteOrUpdateAdapter<UserWorkout>() {
    public override fun createQuery(): String {
        return "DELETE FROM `user_workout` WHERE `localId` = ?";
    }

    public override fun bind(statement: SQLiteStatement, entity: UserWorkout) {
        statement.bindLong(1, entity.localId);
    }
}
