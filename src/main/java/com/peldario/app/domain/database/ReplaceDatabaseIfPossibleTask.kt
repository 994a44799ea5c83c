/*
 * Applies a downloaded backup to the live database and then checks that the result is usable. If
 * the backup exists, the database is closed, replaced with the decompressed backup and reloaded;
 * errors in that step are only logged. The integrity check runs every time, and a check that fails
 * or throws causes the database to be closed, removed and reloaded.
 */
package com.peldario.app.domain.database

import timber.log.Timber
import java.io.File
import java.util.Objects
import java.util.concurrent.Callable

class ReplaceDatabaseIfPossibleTask(
    private val useCase: ReplaceDatabaseIfPossibleUseCase,
) : Callable<Unit> {

    override fun call() {
        val logger = useCase.logger
        val delegate = useCase.delegate
        val parameters = useCase.parameters

        try {
            val databaseFile = parameters.databaseFile
            val backupFile = File(
                Objects.requireNonNull(databaseFile.parentFile),
                "backup-${parameters.versionedFilename}"
            )
            // This is the name DownloadRemoteDatabaseTask gives a verified download.
            if (backupFile.exists()) {
                Timber.d("backupFile exists, close DB")
                delegate.closeDatabase()
                ReplaceDatabaseIfPossibleUseCase.replaceExistingFileWithBackup(backupFile, databaseFile)
                Timber.d("reload database")
                delegate.reloadDatabaseAndDependencies()
            }
        } catch (e: Exception) {
            Timber.e(e, "swapDatabases error")
            logger.log(e)
        }
        // A check that throws is treated as invalid.
        val isDatabaseValid = try {
            delegate.checkDatabaseIntegrity()
        } catch (e: Exception) {
            Timber.e(e, "ensureDatabaseIntegrity error")
            logger.log(e)
            false
        }
        if (!isDatabaseValid) {
            Timber.d("ensureDatabaseIntegrity database invalid. remove existing files")
            delegate.closeDatabase()
            delegate.removeDatabase(databaseName = parameters.databaseFile.name)
            delegate.reloadDatabaseAndDependencies()
        }
    }
}
