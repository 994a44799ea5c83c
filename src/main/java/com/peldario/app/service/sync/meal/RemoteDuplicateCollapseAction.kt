/*
 * Makes the posted local row the only one for the response's remote id and redirects the others to
 * it. It then passes the remaining local ids to the diagnostics for checking. A missing remote id
 * or any thrown error is reported once, keyed by local or remote id.
 */
package com.peldario.app.service.sync.meal

import io.reactivex.rxjava3.functions.Action

/**
 * Collapses duplicate local rows that map to the same server meal.
 */
internal class RemoteDuplicateCollapseAction(
    private val remoteId: Long?,
    private val logic: HandleMealResponseLogic,
    private val userMealLocalId: Long,
) : Action {
    override fun run() {
        val diagnostics = logic.convergenceDiagnostics
        val id = remoteId ?: run {
            diagnostics.reportOnce(
                "local:$userMealLocalId",
                "patch_response_missing_remote_id",
                null,
                userMealLocalId,
                null,
                null,
            )
            return
        }
        try {
            logic.collapseRemoteDuplicates(id, userMealLocalId)
            // Local ids are read again after the collapse so the check sees what was actually
            // deleted.
            diagnostics.verifyAfterCollapse(
                logic.userMealDao.getLocalIdsByRemoteId(id),
                id,
                userMealLocalId,
            )
        } catch (error: Throwable) {
            diagnostics.reportOnce(
                "remote:$id",
                CODE_DUPLICATE_COLLAPSE_FAILED,
                id,
                userMealLocalId,
                null,
                error,
            )
        }
    }
}

private const val CODE_DUPLICATE_COLLAPSE_FAILED = "duplicate_collapse_failed"
