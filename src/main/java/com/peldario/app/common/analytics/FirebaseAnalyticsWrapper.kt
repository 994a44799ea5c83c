/*
 * Holds the Firebase Analytics instance and a formatter that writes dates as a 24-hour date-time
 * with no offset.
 */
package com.peldario.app.common.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import org.threeten.bp.format.DateTimeFormatter

class FirebaseAnalyticsWrapper(
    val firebaseAnalytics: FirebaseAnalytics
) {
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
}
