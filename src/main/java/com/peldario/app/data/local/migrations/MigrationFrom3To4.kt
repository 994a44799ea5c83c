package com.peldario.app.data.local.migrations

import android.content.Context
import androidx.core.content.edit
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom3To4(private val context: Context) : Migration(3, 4) {
    /**
     * Removing the SharedPreferences key is outside the database transaction, so a failed
     * migration still leaves it removed.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Nullable, so existing meals get NULL.
        db.execSQL("ALTER TABLE user_meal ADD COLUMN originalRecommendedFoodId INTEGER")

        // Добавляем колонку cookingLossPercentage для поддержки процента потерь при готовке блюд
        db.execSQL("ALTER TABLE food ADD COLUMN cookingLossPercentage REAL NOT NULL DEFAULT 0")

        // Сбрасываем дату последнего запроса на обновление продуктов
        context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
            .edit { remove("key_foods_requested_at") }
    }
}
