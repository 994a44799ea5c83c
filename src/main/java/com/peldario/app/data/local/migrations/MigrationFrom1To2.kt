/*
 * Moves the database from version 1 to 2 and moves user and session data out of the
 * user_repository_prefs preferences into the database and other preference files. It first
 * rebuilds user_workout by renaming it, creating the new table, copying the rows and dropping the
 * old copy. It then creates the user table and fills it with one row parsed from stored JSON.
 * Afterwards it copies the token and several flags into settings_prefs and app_settings_prefs, and
 * finally clears user_repository_prefs. The Context passed in is used only to reach these
 * preference files.
 */
package com.peldario.app.data.local.migrations

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.peldario.app.data.Token
import com.peldario.app.data.User
import com.google.gson.GsonBuilder
import org.threeten.bp.format.DateTimeFormatter

/**
 * Takes a Context because the migration also reads and rewrites SharedPreferences files, not only
 * the database.
 */
class MigrationFrom1To2(private val context: Context) : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Renaming first frees the name user_workout for the new definition, while the rows stay
        // readable under tmp_user_workout until they are copied.
        database.execSQL("ALTER TABLE user_workout RENAME TO tmp_user_workout")

        // Room checks this definition against the version-2 entity after migrate returns, so
        // column names, types and NOT NULL flags here must match that entity.
        database.execSQL(
            """CREATE TABLE user_workout (
                    localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    isLocal INTEGER NOT NULL,
                    isModified INTEGER NOT NULL,
                    isDeleted INTEGER NOT NULL,

                    id INTEGER,
                    workoutDate TEXT NOT NULL,
                    sportId INTEGER NOT NULL,
                    
                    isRecommended INTEGER NOT NULL,
                    isDone INTEGER NOT NULL,
                    
                    recommendedDuration INTEGER,
                    recommendedHeartRateZone TEXT,
                    duration INTEGER,
                    averageHeartRate INTEGER NOT NULL,
                    heartRateZone TEXT,
                    energyBurned INTEGER NOT NULL,
                    energyPercentageAllocatedToMeals INTEGER NOT NULL,
                    
                    createdAt TEXT,
                    updatedAt TEXT,
                    deletedAt TEXT
                )
            """.trimIndent()
        )

        // INSERT … SELECT pairs columns by position, not by name, so both lists must stay in the
        // same order; localId is copied too, so every row keeps its local id.
        database.execSQL(
            """INSERT INTO user_workout(
                        localId,
                        isLocal,
                        isModified,
                        isDeleted,

                        id,
                        workoutDate,
                        sportId,

                        isRecommended,
                        isDone,

                        recommendedDuration,
                        recommendedHeartRateZone,
                        duration,
                        averageHeartRate,
                        heartRateZone,
                        energyBurned,
                        energyPercentageAllocatedToMeals,
                        createdAt,
                        updatedAt,
                        deletedAt) SELECT 
                        localId,
                        isLocal,
                        isModified,
                        isDeleted,

                        id,
                        workoutDate,
                        sportId,

                        isRecommended,
                        isDone,

                        recommendedDuration,
                        recommendedHeartRateZone,
                        duration,
                        averageHeartRate,
                        heartRateZone,
                        energyBurned,
                        energyPercentageAllocatedToMeals,
                        createdAt,
                        updatedAt,
                        deletedAt FROM tmp_user_workout"""
        )

        // Runs only after every row has been copied into the new table.
        database.execSQL("DROP TABLE tmp_user_workout")

        // The user table is new in version 2. Its primary key is id, and fullName plus the snack,
        // generate and isModified columns are NOT NULL, so the insert below has to supply them.
        database.execSQL(
            """CREATE TABLE user (
                id INTEGER NOT NULL,
                firstName TEXT,
                lastName TEXT,
                fullName TEXT NOT NULL,
                email TEXT,
                avatarUrl TEXT,
                serviceLevel TEXT,
                gender TEXT,
                weight REAL,
                weightGoal REAL,
                height INTEGER,
                birthday TEXT,
                activityLevel TEXT,
                activityLevelEnergy INTEGER,
                trainingActivityLevel TEXT,
                trainingActivityLevelEnergy INTEGER,
                age INTEGER,
                basalMetabolicRate INTEGER,
                weightMaintenanceEnergy INTEGER,
                targetEnergy INTEGER,
                targetCarbsWeight REAL,
                targetProteinsWeight REAL,
                targetFatsWeight REAL,
                isSnack1Enabled INTEGER NOT NULL,
                isSnack2Enabled INTEGER NOT NULL,
                isSnack3Enabled INTEGER NOT NULL,
                preferredMeatAmount TEXT,
                weightChangeWeeklyRate REAL,
                generateMeals INTEGER NOT NULL,
                generateWorkouts INTEGER NOT NULL,
                acceptedTermsVersion INTEGER,
                isModified INTEGER NOT NULL,
                PRIMARY KEY(id))""".trimIndent()
        )

        // Retrieve the shared preferences from the previous version of the app
        val userPrefs = context.getSharedPreferences("user_repository_prefs", Context.MODE_PRIVATE)
        val settingsPrefs = context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        val appSettingsPrefs = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)

        val gson = GsonBuilder().create()
        // If nothing is stored under key_user, no user row is written and the table stays empty. A
        // malformed string makes Gson throw, which ends the migration before any preference is
        // written.
        userPrefs.getString("key_user", null)?.let { userJson ->
            val user = gson.fromJson(userJson, User::class.java)

            // Each nullable field is put only when present, so a missing value leaves the column
            // NULL. The table was just created empty and gets this single row, so CONFLICT_NONE
            // never meets a clashing id.
            database.insert("user", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply {
                put("id", user.id)
                user.firstName?.let {
                    put("firstName", it)
                }
                user.fullName?.let {
                    put("fullName", it)
                }
                user.email?.let {
                    put("email", it)
                }
                user.avatarUrl?.let {
                    put("avatarUrl", it)
                }
                user.serviceLevel?.let {
                    // Values such as serviceLevel and gender are stored as their toString() text,
                    // so code that reads them back has to parse that same text.
                    put("serviceLevel", it.toString())
                }
                user.gender?.let {
                    put("gender", it.toString())
                }
                user.weight?.let {
                    put("weight", it)
                }
                user.weightGoal?.let {
                    put("weightGoal", it)
                }
                user.height?.let {
                    put("height", it)
                }
                user.birthday?.let {
                    // The birthday is written as an ISO date without time, for example 31 January
                    // 1990 becomes "1990-01-31".
                    put("birthday", it.format(DateTimeFormatter.ISO_LOCAL_DATE))
                }
                user.activityLevel?.let {
                    put("activityLevel", it.toString())
                }
                user.activityLevelEnergy?.let {
                    // The value is narrowed with toInt() before it goes into the INTEGER column,
                    // as are the other energy fields and age below.
                    put("activityLevelEnergy", it.toInt())
                }
                user.trainingActivityLevel?.let {
                    put("trainingActivityLevel", it.toString())
                }
                user.trainingActivityLevelEnergy?.let {
                    put("trainingActivityLevelEnergy", it.toInt())
                }
                user.age?.let {
                    put("age", it.toInt())
                }
                user.basalMetabolicRate?.let {
                    put("basalMetabolicRate", it.toInt())
                }
                user.weightMaintenanceEnergy?.let {
                    put("weightMaintenanceEnergy", it.toInt())
                }
                user.targetEnergy?.let {
                    put("targetEnergy", it.toInt())
                }
                // These flags, like generateMeals, generateWorkouts and isModified further down,
                // fill NOT NULL columns, so they are put unconditionally.
                put("isSnack1Enabled", user.isSnack1Enabled)
                put("isSnack2Enabled", user.isSnack2Enabled)
                put("isSnack3Enabled", user.isSnack3Enabled)
                user.preferredMeatAmount?.let {
                    put("preferredMeatAmount", it.toString())
                }
                user.weightChangeWeeklyRate?.let {
                    put("weightChangeWeeklyRate", it)
                }
                put("generateMeals", user.generateMeals)
                put("generateWorkouts", user.generateWorkouts)
                user.acceptedTermsVersion?.let {
                    put("acceptedTermsVersion", it)
                }
                put("isModified", user.isModified)
            })
        }

        // The token is parsed into Token and written back below with the same Gson, under the same
        // key name but in settings_prefs.
        val token = userPrefs.getString("key_token", null)?.let {
            gson.fromJson(it, Token::class.java)
        }

        // When key_token is absent, token is null and Gson writes the text "null".
        settingsPrefs.edit().putString("key_token", gson.toJson(token)).apply()

        // Each flag is copied with true as the fallback, so a flag that was never saved in the old
        // store becomes true in the new one.
        settingsPrefs.edit().putBoolean(
            "key_show_wizard",
            userPrefs.getBoolean("key_show_wizard", true)
        ).apply()
        settingsPrefs.edit().putBoolean(
            "key_post_fcm_token",
            userPrefs.getBoolean("key_post_fcm_token", true)
        ).apply()
        settingsPrefs.edit().putBoolean(
            "key_download_history",
            userPrefs.getBoolean("key_download_history", true)
        ).apply()
        settingsPrefs.edit().putBoolean(
            "key_show_hints",
            userPrefs.getBoolean("key_show_hints", true)
        ).apply()
        // This flag is read from settings_prefs itself and copied into app_settings_prefs, with
        // false as the fallback.
        appSettingsPrefs.edit().putBoolean(
            "key_app_version_too_old",
            settingsPrefs.getBoolean("key_app_version_too_old", false)
        ).apply()

        // Clearing comes last so every read above has already happened. apply() updates the
        // in-memory store at once and writes it to disk in the background.
        userPrefs.edit().clear().apply()
    }
}
