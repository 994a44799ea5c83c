/*
 * Holds the collaborators that ReplaceDatabaseIfPossibleTask and ReplaceDatabaseReconcileTask use,
 * plus the file swap step between them. replaceExistingFileWithBackup gunzips the backup into a
 * sibling file named decompress, deletes the current database file and renames decompress into its
 * place. As a result, the database file is only removed after decompression has finished.
 */
package com.peldario.app.domain.database

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.service.DatabaseParameters
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPInputStream

class ReplaceDatabaseIfPossibleUseCase(
    val delegate: Delegate,
    val parameters: DatabaseParameters,
    val schedulers: SchedulerProvider,
    val logger: Logger,
) {

    companion object {
        @JvmStatic
        fun replaceExistingFileWithBackup(backupFile: File, databaseFile: File) {
            val newFile = File(databaseFile.parent, "decompress")
            if (newFile.exists()) {
                Timber.d("delete " + newFile.name)
                newFile.delete()
            }
            Timber.d("decompress " + backupFile.name + " to " + newFile.name)
            // A corrupt or non-gzip backup throws here, before the database file is touched.
            FileInputStream(backupFile).use { raw ->
                GZIPInputStream(raw).use { gzip ->
                    FileOutputStream(newFile).use { output ->
                        gzip.copyTo(output, bufferSize = DEFAULT_BUFFER_SIZE)
                    }
                }
            }
            if (databaseFile.exists()) {
                Timber.d("delete " + databaseFile.name)
                databaseFile.delete()
            }
            Timber.d("rename " + newFile.name + " to " + databaseFile.name)
            newFile.renameTo(databaseFile)
        }
    }

    /**
     * These are hooks into the database owner: the task calls closeDatabase before any file
     * changes and reloadDatabaseAndDependencies afterwards.
     */
    interface Delegate {
        val userDao: UserDao
        fun checkDatabaseIntegrity(): Boolean
        fun closeDatabase()
        fun reloadDatabaseAndDependencies()
        fun removeDatabase(databaseName: String)
    }
}
