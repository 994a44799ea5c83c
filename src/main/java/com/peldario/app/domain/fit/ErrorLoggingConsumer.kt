/*
 * Logs every error from a steps import to Timber and forwards it to the use case's logger.
 */
package com.peldario.app.domain.fit

import com.peldario.app.service.sync.googlefit.HealthConnectQuotaPolicy

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal class ErrorLoggingConsumer(private val backgroundSync: Boolean, private val useCase: ImportGoogleFitStepsUseCase) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "executeInternal error")

        // In background sync, errors the quota policy marks as exceeded are only logged locally.
        if (backgroundSync && HealthConnectQuotaPolicy.isExceeded(throwable)) {
            return
        }

        useCase.logger.log(throwable)
    }
}
