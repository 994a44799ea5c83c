/*
 * Adds twelve nullable INTEGER flags to user, one for each notification kind, such as meals,
 * snacks, weight, workout, steps, motivation, news and promotions. Existing users get NULL in
 * every flag.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom19to20 : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // DEFAULT NULL is what ADD COLUMN gives anyway. In SQL, NULL stays distinct from 0, so an
        // unset flag and a disabled one are stored differently.
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationBreakfastEnabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationLunchEnabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationDinnerEnabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationSnack1Enabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationSnack2Enabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationSnack3Enabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationWeightEnabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationWorkoutEnabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationStepsEnabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationMotivationEnabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationNewsEnabled INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN isNotificationPromotionsEnabled INTEGER DEFAULT NULL")
    }
}
