/*
 * Adds nine nullable text columns to user for store service levels and subscriptions, four for
 * Google and five for Apple, and only the Apple set has a cancellation timestamp.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom38to39 : Migration(38, 39) {
    /**
     * Each statement adds one column, so existing rows hold NULL in all nine; a second run fails
     * at the first column already present, because SQLite's ADD COLUMN has no IF NOT EXISTS.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Google service level and subscription fields
        db.execSQL("ALTER TABLE user ADD COLUMN googleServiceLevel TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN googleSubscriptionType TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN googleSubscriptionExpiresAt TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN googleSubscriptionReceipt TEXT DEFAULT NULL")
        // Apple service level and subscription fields
        db.execSQL("ALTER TABLE user ADD COLUMN appleServiceLevel TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN appleSubscriptionType TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN appleSubscriptionReceipt TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN appleSubscriptionExpiresAt TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN appleSubscriptionCancelledAt TEXT DEFAULT NULL")
    }
}
