/*
 * Adds three test_nutrition TEXT columns to user and a code column to tag, then deletes every user
 * row and clears the injected UserSettings.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.peldario.app.common.settings.UserSettings

/**
 * Migration is wiping out user's data
 * Added user fields correspond to nutrition test results.
 */
class MigrationFrom16To17(
    private val userSettings: UserSettings,
) : Migration(16, 17) {
    /**
     * The DELETE runs after the ALTERs. userSettings.clear() is not SQL, so it is not undone if
     * the database work rolls back.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE user ADD COLUMN test_nutritionBmiRisk TEXT")
        db.execSQL("ALTER TABLE user ADD COLUMN test_nutritionLactoseRisk TEXT")
        db.execSQL("ALTER TABLE user ADD COLUMN test_nutritionCeliacRisk TEXT")
        db.execSQL("ALTER TABLE tag ADD COLUMN code TEXT")
        db.execSQL("DELETE from user")
        userSettings.clear()
    }
}
