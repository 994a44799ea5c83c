/*
 * Adds four nullable text columns to user for the high LDL cholesterol and hypertension risk
 * values and their chart data, and existing rows hold NULL in each.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom39to40 : Migration(39, 40) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // High LDL cholesterol and hypertension risk fields
        db.execSQL("ALTER TABLE user ADD COLUMN test_nutritionHighLDLCholesterolRisk TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE user ADD COLUMN test_nutritionHypertensionRisk TEXT DEFAULT NULL")
        // The chart data columns leave out DEFAULT NULL, which has the same effect as the explicit
        // default on the risk columns above.
        db.execSQL("ALTER TABLE user ADD COLUMN test_nutritionHighLDLCholesterolRiskChartData TEXT")
        db.execSQL("ALTER TABLE user ADD COLUMN test_nutritionHypertensionRiskChartData TEXT")
    }
}
