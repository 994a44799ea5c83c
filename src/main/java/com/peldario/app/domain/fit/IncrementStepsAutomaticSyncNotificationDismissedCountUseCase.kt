package com.peldario.app.domain.fit

import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings

/**
 * Holds the settings where the steps auto-sync dialog's daily dismiss count is kept, and the
 * logger for a failed update; the main presenter counts a dismissal through them.
 */
class IncrementStepsAutomaticSyncNotificationDismissedCountUseCase(
    val userSettings: UserSettings,
    val logger: Logger
)
