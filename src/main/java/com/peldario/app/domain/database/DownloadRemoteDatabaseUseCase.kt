/*
 * Bundles the database parameters, download service and logger that DownloadRemoteDatabaseTask
 * reads when it runs.
 */
package com.peldario.app.domain.database

import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.DownloadService
import com.peldario.app.service.DatabaseParameters

class DownloadRemoteDatabaseUseCase(
    val parameters: DatabaseParameters,
    val downloadService: DownloadService,
    val logger: Logger,
)
