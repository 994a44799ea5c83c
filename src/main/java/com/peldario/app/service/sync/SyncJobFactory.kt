/*
 * Koin component that lazily resolves the sync logic and logger when first accessed.
 */
package com.peldario.app.service.sync

import com.peldario.app.common.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SyncJobFactory : KoinComponent {
    val syncLogic: SyncLogic by inject()
    val logger: Logger by inject()
}
