/*
 * Downloads a versioned database file into a backup file beside the local database and keeps it
 * only if its MD5 matches a storage metadata header. call first checks whether the backup already
 * exists and, if so, skips the download. Otherwise it writes the body to part.download while
 * posting percentage progress to the main handler, and renames that file to the backup name once
 * the checksums match. A 403 or 404 response is logged as a missing backup rather than thrown, and
 * other failures raise exceptions.
 */
package com.peldario.app.domain.database

import android.util.Base64
import com.peldario.app.service.BackupFileFilter
import com.peldario.app.service.SyncStatusRunnable
import com.peldario.app.service.DatabaseSyncLogic
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.Callable

class DownloadRemoteDatabaseTask(
    private val useCase: DownloadRemoteDatabaseUseCase,
) : Callable<Unit> {

    override fun call() {
        val parameters = useCase.parameters
        // The URL is a fixed bucket path plus versionedFilename, so each database version has its
        // own remote object.
        val url = "https://storage.googleapis.com/example-app-assets-android-prod/" +
            "database/" + parameters.versionedFilename
        Timber.d("execute downloadUrl=$url")

        val databaseFile = parameters.databaseFile
        // This is the same backup name that ReplaceDatabaseIfPossibleTask looks for, and an
        // existing backup ends the call without any network request.
        val backupFile = File(
            Objects.requireNonNull(databaseFile.parentFile),
            "backup-${parameters.versionedFilename}"
        )
        if (backupFile.exists()) {
            Timber.d("execute backup already exists " + backupFile.path)
            return
        }

        val response = useCase.downloadService.download(url).execute()
        // Status, success flag and headers come from the raw HTTP response, which carries the
        // checksum metadata headers read below.
        val httpResponse = response.raw()
        val isSuccess = httpResponse.isSuccessful
        val responseStatus = httpResponse.code
        val responseHeaders = httpResponse.headers

        if (isSuccess) {
            fun deleteExistingDatabaseFiles() {
                // Both !! throw NullPointerException if the database file has no parent or the
                // directory cannot be listed.
                databaseFile.parentFile!!
                    .listFiles(BackupFileFilter(parameters))!!
                    .map { it.delete() }
            }

            Timber.d("handleResponseSuccess")
            // This runs before the body is written or checked, so files matched by
            // BackupFileFilter are gone even if the checksum later fails.
            deleteExistingDatabaseFiles()
            val targetFile =
                File(Objects.requireNonNull(databaseFile.parentFile), "part.download")
            // A part.download left behind by an earlier failed run is deleted before writing.
            if (targetFile.exists()) {
                Timber.d("downloadRemoteDatabase delete " + targetFile.name)
                targetFile.delete()
            }
            Timber.d("downloadRemoteDatabase writing data to " + targetFile.path)
            response.body()?.let { bodyResponse ->
                writeToTargetFile(bodyResponse, targetFile)
                var calculatedMd5Checksum: String? = null
                try {
                    // The digest is Base64 encoded without line wraps, which is the form the
                    // metadata header is compared against.
                    val md = MessageDigest.getInstance("MD5")
                    calculatedMd5Checksum = Base64.encodeToString(
                        md.digest(targetFile.readBytes()),
                        Base64.NO_WRAP
                    )
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the checksum stays null and the comparison below fails.
                }

                // The Google Cloud Storage header is preferred and the S3-style header is the
                // fallback; when a header repeats, its last value is used.
                val remoteMd5Checksum =
                    responseHeaders.values("x-goog-meta-localmd5checksum").lastOrNull()
                        ?: responseHeaders.values("x-amz-meta-localmd5checksum").lastOrNull()
                remoteMd5Checksum?.let { checksum ->
                    if (calculatedMd5Checksum == checksum) {
                        // Any existing backup is removed before the rename.
                        if (backupFile.exists()) {
                            Timber.d("downloadRemoteDatabase delete " + backupFile.name)
                            backupFile.delete()
                        }
                        Timber.d("downloadRemoteDatabase rename " + targetFile.name + " to " + backupFile.name)
                        targetFile.renameTo(backupFile)
                    } else {
                        // error throws IllegalStateException and leaves the mismatched
                        // part.download on disk until the next successful response deletes it.
                        error("Download and local checksums do not match remote=$checksum local=$calculatedMd5Checksum")
                    }
                } ?: run {
                    error("Download is missing the localmd5checksum metadata header")
                }
            } ?: run {
                throw IOException("Database response body is null")
            }
        } else {
            Timber.d("handleResponseError status=$responseStatus")
            // A 403 or 404 means no backup exists for this version, so it is logged and the call
            // returns normally, while any other status throws.
            if (responseStatus != 404 && responseStatus != 403) {
                error("Error downloading database")
            } else {
                val e =
                    RuntimeException("execute database backup does not exist for url " + httpResponse.request.url)
                useCase.logger.log(e)
                Timber.d(e, "handleResponseError")
            }
        }
    }

    private fun writeToTargetFile(
        bodyResponse: ResponseBody,
        targetFile: File
    ) {
        // contentLength is -1 when unknown, and progress is then never posted because of the
        // positive-length check below.
        val totalBytes = bodyResponse.contentLength()
        bodyResponse.byteStream().use { inputStream ->
            FileOutputStream(targetFile).use { outputStream ->
                val buffer = ByteArray(16384)
                var lastProgress = -1
                var readBytes = 0L
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                    readBytes += read
                    if (totalBytes > 0L) {
                        // Multiplying before dividing keeps integer precision: with 2,000,000
                        // total bytes, 196,608 bytes read gives 19,660,800 / 2,000,000 = 9
                        // percent.
                        val progress = (100L * readBytes / totalBytes).toInt().coerceIn(0, 100)
                        // Only post when the percentage actually changes.
                        if (progress != lastProgress) {
                            // The percentage reaches the main thread through
                            // DatabaseSyncLogic.mainHandler.
                            val progressHandler = SyncStatusRunnable(progress)
                            DatabaseSyncLogic.mainHandler.post(progressHandler)
                            lastProgress = progress
                        }
                    }
                }
            }
        }
    }
}
