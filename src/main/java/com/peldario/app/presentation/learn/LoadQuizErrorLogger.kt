/*
 * Sends each Throwable it receives to a newly created CrashlyticsLogger; showFailure uses it for
 * failed quiz requests.
 */
package com.peldario.app.presentation.learn

import com.peldario.app.common.log.CrashlyticsLogger

import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs load quiz error.
 */
internal object LoadQuizErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        CrashlyticsLogger().log(error)
    }
}
