/*
 * Rebuilds user_day through a temporary table, then adds four nullable step-tracking columns and
 * restores the id index. The copy carries every listed column across, except that the old
 * measuredSteps values land in steps. The steps must run in order: the rename frees the name, the
 * create defines the new shape, INSERT … SELECT copies the rows and the drop removes the old
 * table. SQLite moves indexes along with a renamed table, so idx_user_day_id ends up on
 * tmp_user_day and disappears with the drop, which is why it is created again at the end.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom31to32() : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // After the rename, tmp_user_day holds all rows and also idx_user_day_id, which
        // MigrationFrom26to27 created on user_day.
        database.execSQL("ALTER TABLE user_day RENAME TO tmp_user_day")

        // The copy fails if an old row holds NULL in any column marked NOT NULL here, such as
        // basalMetabolicRate or targetEnergy. Room compares the final table, after the ALTER
        // statements below, with its user_day entity.
        database.execSQL(
            """CREATE TABLE user_day (
                        `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `isLocal` INTEGER NOT NULL,
                        `isModified` INTEGER NOT NULL,
                        `isDeleted` INTEGER NOT NULL,
                        
                        `id` INTEGER,
                        `dayDate` TEXT NOT NULL,
                        
                        `gender` TEXT,
                        `weight` REAL,
                        `measuredWeight` REAL,
                        `steps` INTEGER,
                        `height` INTEGER,
                        `birthday` TEXT,
                        `activityLevel` TEXT,
                        `trainingActivityLevel` TEXT,
                        `weightGoal` REAL,
                        `weightChangeWeeklyRate` REAL,
                        `generateMeals` INTEGER NOT NULL,
                        `generateWorkouts` INTEGER NOT NULL,
                        `preferredMeatAmount` TEXT,
                        `isSnack1Enabled` INTEGER NOT NULL,
                        `isSnack2Enabled` INTEGER NOT NULL,
                        `isSnack3Enabled` INTEGER NOT NULL,
                        `age` INTEGER,
                        `basalMetabolicRate` INTEGER NOT NULL,
                        `activityLevelEnergy` INTEGER NOT NULL,
                        `trainingActivityLevelEnergy` INTEGER NOT NULL,
                        `weightMaintenanceEnergy` INTEGER NOT NULL,
                        `targetEnergy` INTEGER NOT NULL,
                        `targetCarbsEnergyPercentage` INTEGER NOT NULL,
                        `targetProteinsEnergyPercentage` INTEGER NOT NULL,
                        `targetFatsEnergyPercentage` INTEGER NOT NULL,
                        
                        
                        `requestedAt` TEXT,
                        `createdAt` TEXT,
                        `updatedAt` TEXT
                        )"""
        )

        // The old measuredSteps column is copied into the new steps column
        database.execSQL(
            """INSERT INTO user_day (
                        `localId`, 
                        `isLocal`, 
                        `isModified`, 
                        `isDeleted`, 
                        
                        `id`,                        
                        `dayDate`,

                        `gender`,
                        `weight`,
                        `measuredWeight`,
                        `steps`,
                        `height`,
                        `birthday`,
                        `activityLevel`,
                        `trainingActivityLevel`,
                        `weightGoal`,
                        `weightChangeWeeklyRate`,
                        `generateMeals`,
                        `generateWorkouts`,
                        `preferredMeatAmount`,
                        `isSnack1Enabled`,
                        `isSnack2Enabled`,
                        `isSnack3Enabled`,
                        `age`,
                        `basalMetabolicRate`,
                        `activityLevelEnergy`,
                        `trainingActivityLevelEnergy`,
                        `weightMaintenanceEnergy`,
                        `targetEnergy`,
                        `targetCarbsEnergyPercentage`,
                        `targetProteinsEnergyPercentage`,
                        `targetFatsEnergyPercentage`,

                        `requestedAt`, 
                        `createdAt`,
                        `updatedAt`) SELECT 
                        `localId`, 
                        `isLocal`, 
                        `isModified`, 
                        `isDeleted`, 
                        
                        `id`, 
                        `dayDate`,
                        
                        `gender`,
                        `weight`,
                        `measuredWeight`,
                        `measuredSteps`,
                        `height`,
                        `birthday`,
                        `activityLevel`,
                        `trainingActivityLevel`,
                        `weightGoal`,
                        `weightChangeWeeklyRate`,
                        `generateMeals`,
                        `generateWorkouts`,
                        `preferredMeatAmount`,
                        `isSnack1Enabled`,
                        `isSnack2Enabled`,
                        `isSnack3Enabled`,
                        `age`,
                        `basalMetabolicRate`,
                        `activityLevelEnergy`,
                        `trainingActivityLevelEnergy`,
                        `weightMaintenanceEnergy`,
                        `targetEnergy`,
                        `targetCarbsEnergyPercentage`,
                        `targetProteinsEnergyPercentage`,
                        `targetFatsEnergyPercentage`,

                        `requestedAt`,
                        `createdAt`,
                        `updatedAt` FROM tmp_user_day
                        """
        )

        // Dropping tmp_user_day also drops idx_user_day_id and discards any old column that the
        // SELECT above did not read.
        database.execSQL("DROP TABLE tmp_user_day")

        // These columns are added with ALTER rather than in the CREATE above, so they come after
        // updatedAt and start as NULL in every copied row.
        database.execSQL("ALTER TABLE user_day ADD COLUMN stepsSource TEXT")
        database.execSQL("ALTER TABLE user_day ADD COLUMN googleFitSteps INTEGER")
        database.execSQL("ALTER TABLE user_day ADD COLUMN appleHealthSteps INTEGER")
        database.execSQL("ALTER TABLE user_day ADD COLUMN stepsManuallyEnteredAt TEXT")

        // Recreates the index that was lost with the temporary table. The drop freed its name, so
        // this statement creates it again instead of being skipped.
        database.execSQL("CREATE INDEX IF NOT EXISTS `idx_user_day_id` ON `user_day` (`id`)")
    }
    }
