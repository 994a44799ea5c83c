package com.peldario.app.common.log

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

/**
 * Forwards WARN/ERROR Timber logs to Firebase Crashlytics as breadcrumbs.
 * Lower priorities are skipped.
 */
class CrashlyticsTree : Timber.Tree() {

    /**
     * Only WARN and above reach log(); VERBOSE, DEBUG and INFO are dropped here.
     */
    override fun isLoggable(priority: Int): Boolean {
        return priority >= Log.WARN
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            // Tag "Net" with message "x" gives "Net: x"; a null or empty tag adds no prefix.
            val prefix = if (tag.isNullOrEmpty()) "" else "$tag: "
            FirebaseCrashlytics.getInstance().log("$prefix$message")
        } catch (_: Throwable) {
            // Crashlytics may be unavailable; the breadcrumb is dropped.
        }
    }
}
