package com.peldario.app.service.fcm

import io.reactivex.rxjava3.functions.Predicate
import timber.log.Timber

/**
 * Logs a remote config update failure and accepts it.
 */
class RemoteConfigUpdateErrorPredicate<T>(private val service: FirebaseRemoteConfigService) : Predicate<Throwable> {
    /**
     * This returns true for every error, so each failure is accepted after it is logged.
     */
    override fun test(e: Throwable): Boolean {
        Timber.w(e, "update")
        service.errorLogger.log(e)
        return true
    }
}
