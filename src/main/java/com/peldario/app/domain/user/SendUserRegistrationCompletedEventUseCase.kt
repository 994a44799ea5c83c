package com.peldario.app.domain.user

import com.peldario.app.common.analytics.Analytics

/**
 * Holds the Analytics through which the wizard reports a completed registration.
 */
class SendUserRegistrationCompletedEventUseCase(
    val analytics: Analytics
)
