/*
 * Holds the download location, flavors, schema version and target file for the local database,
 * with defaults for all but the file.
 */
package com.peldario.app.service

import java.io.File

data class DatabaseParameters(
    val dbDownloadBaseUrl: String = "https://storage.example/app-assets-android-prod",
    val marketFlavor: String = "estonia",
    val backofficeFlavor: String = "production",
    val schemaVersion: Int = 56,

    val databaseFile: File,
) {
    /**
     * With the defaults this yields "estonia-production-56.gz".
     */
    val versionedFilename: String
        get() = "$marketFlavor-$backofficeFlavor-$schemaVersion.gz"
}
