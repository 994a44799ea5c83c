/*
 * Holds the Facebook app events logger used for analytics events.
 */
package com.peldario.app.common.analytics

import com.facebook.appevents.AppEventsLogger

class FacebookAnalyticsWrapper(
    val eventLogger: AppEventsLogger
)
