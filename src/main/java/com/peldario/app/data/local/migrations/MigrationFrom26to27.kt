/*
 * Adds indexes on the id columns of food, food_photo and user_day and on food_photo.foodId. IF NOT
 * EXISTS lets each statement pass when an index with that name already exists.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom26to27() : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_id` ON `food` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_photo_foodId` ON `food_photo` (`foodId`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `idx_food_photo_id` ON `food_photo` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `idx_user_day_id` ON `user_day` (`id`)")
    }
}
