/*
 * Accepts only file names that begin with "backup-"; the directory argument is ignored.
 */
package com.peldario.app.service

import java.io.File
import java.io.FilenameFilter

class BackupFileFilter(
    private val params: DatabaseParameters,
): FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean {
        return name!!.startsWith("backup-")
    }
}
