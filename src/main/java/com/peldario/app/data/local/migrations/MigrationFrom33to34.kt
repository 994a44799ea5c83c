package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom33to34 : Migration(33, 34) {
    /**
     * Both columns are nullable with no default, so existing user rows read NULL.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add type 2 diabetes risk chart data field
        db.execSQL("ALTER TABLE user ADD COLUMN test_nutritionType2DiabetesRiskChartData TEXT")

        // Add BMI risk chart data field
        db.execSQL("ALTER TABLE user ADD COLUMN test_nutritionBmiRiskChartData TEXT")
    }
}
