/*
 * Handles a failed patch-response step by reporting it to the convergence diagnostics, but only
 * when the response's remote id is already listed as a duplicate; reports are keyed "remote:<id>".
 */
package com.peldario.app.service.sync.meal

import io.reactivex.rxjava3.functions.Consumer

internal class ExecutePatchFailureConsumer<T : Any>(
    private val logic: HandleMealResponseLogic,
    private val responseRemoteId: Long?,
    private val userMealLocalId: Long,
) : Consumer<T> {
    override fun accept(throwable: T) {
        val diagnosticThrowable = throwable as Throwable
        // Only failures for remote ids already diagnosed as duplicates are reported.
        val diagnostics = logic.convergenceDiagnostics
        val id = responseRemoteId
        // A null remote id skips reporting, so the failure goes unrecorded.
        if (id != null && id in diagnostics.duplicateRemoteIds) {
            diagnostics.reportOnce(
                "remote:$id",
                "patch_response_processing_failed",
                id,
                userMealLocalId,
                null,
                diagnosticThrowable,
            )
        }
    }
}
