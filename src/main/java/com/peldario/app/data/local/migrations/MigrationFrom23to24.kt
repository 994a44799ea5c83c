/*
 * Creates family_member and the user_meal_family_member link table. The link table holds
 * userMealLocalId and familyMemberLocalId as NOT NULL and the server-side ids as nullable.
 * family_member is created without IF NOT EXISTS, so it must not exist yet, while the link table
 * statement is skipped when that table is already present.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom23to24() : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE family_member (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, isLocal INTEGER NOT NULL, isModified INTEGER NOT NULL, isDeleted INTEGER NOT NULL, id INTEGER NOT NULL, name TEXT, gender TEXT, weight REAL, height INTEGER, birthday TEXT, activityLevel TEXT, weightGoal REAL, weightChangeWeeklyRate REAL, createdAt TEXT, updatedAt TEXT, deletedAt TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS user_meal_family_member (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, isLocal INTEGER NOT NULL, isModified INTEGER NOT NULL, isDeleted INTEGER NOT NULL, userMealLocalId INTEGER NOT NULL, familyMemberLocalId INTEGER NOT NULL, id INTEGER, userMealId INTEGER, familyMemberId INTEGER, createdAt TEXT, updatedAt TEXT, deletedAt TEXT)")
    }
}
