/*
 * Creates the local challenge table and its per-locale child table, challenge_translation, when
 * the schema moves from version 32 to 33. Both tables share the localId, isLocal, isModified and
 * isDeleted columns. Each translation row points at its parent through challengeLocalId, and the
 * index on that column is created after the table it covers.
 */
package com.peldario.app.data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom32to33 : Migration(32, 33) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this run without error when the table is already there, and
        // AUTOINCREMENT keeps a deleted row's localId from being handed out again.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS challenge (" +
                    "`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`isLocal` INTEGER NOT NULL, " +
                    "`isModified` INTEGER NOT NULL, " +
                    "`isDeleted` INTEGER NOT NULL, " +
                    "`id` INTEGER NOT NULL, " +
                    "`startDate` TEXT, " +
                    "`endDate` TEXT, " +
                    "`imageUri` TEXT, " +
                    "`participantCount` INTEGER NOT NULL, " +
                    "`myParticipantId` INTEGER, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`prizeTitle` TEXT, " +
                    "`prizeDescription` TEXT, " +
                    "`createdAt` TEXT, " +
                    "`updatedAt` TEXT, " +
                    "`deletedAt` TEXT" +
                    ")"
        )
        // This must run after the challenge table is created, because its foreign key references
        // that table; with ON DELETE CASCADE, deleting challenge localId 5 also removes every
        // translation whose challengeLocalId is 5, where SQLite enforces foreign keys.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS challenge_translation (" +
                    "`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`isLocal` INTEGER NOT NULL, " +
                    "`isModified` INTEGER NOT NULL, " +
                    "`isDeleted` INTEGER NOT NULL, " +
                    "`id` INTEGER, " +
                    "`challengeLocalId` INTEGER, " +
                    "`locale` TEXT, " +
                    "`title` TEXT, " +
                    "`description` TEXT, " +
                    "`prizeTitle` TEXT, " +
                    "`prizeDescription` TEXT, " +
                    "FOREIGN KEY(`challengeLocalId`) REFERENCES `challenge`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE" +
                    ")"
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_challenge_translation_challengeLocalId` ON `challenge_translation` (`challengeLocalId`)")
    }
}
