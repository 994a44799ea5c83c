package com.peldario.app.domain.user

import com.peldario.app.common.analytics.Analytics

/**
 * Holds the analytics the main screen reports a new user's first wizard start to.
 */
class SendRegistrationWizardStartedForFirstTimeEvent(val analytics: Analytics)
