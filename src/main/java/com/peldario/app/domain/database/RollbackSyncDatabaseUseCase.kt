/*
 * Holds only the DatabaseParameters and declares no other members.
 */
package com.peldario.app.domain.database

import com.peldario.app.service.DatabaseParameters

class RollbackSyncDatabaseUseCase(
    val parameters: DatabaseParameters,
)
