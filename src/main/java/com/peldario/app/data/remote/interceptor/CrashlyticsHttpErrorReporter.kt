/*
 * Records one classified HTTP error together with its filtered metadata.
 */
package com.peldario.app.data.remote.interceptor

interface CrashlyticsHttpErrorReporter {
    fun report(
        kind: CrashlyticsHttpErrorKind,
        metadata: CrashlyticsHttpErrorMetadata,
    )
}
