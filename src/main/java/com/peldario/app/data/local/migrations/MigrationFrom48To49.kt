/*
 * Creates two indexes on `user_meal_food`, one over foodLocalId and one over virtualRecipeLocalId.
 * IF NOT EXISTS turns each statement into a no-op when that index name already exists.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom48To49 : Migration(48, 49) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_user_meal_food_foodLocalId` ON `user_meal_food` (`foodLocalId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_user_meal_food_virtualRecipeLocalId` ON `user_meal_food` (`virtualRecipeLocalId`)")
    }
}
