/*
 * Tracks meals whose remote ID is owned by more than one local row and reports anomalies around
 * collapsing them to one keeper. observeBeforePatch marks duplicates. verifyAfterCollapse records
 * convergence or reports a failure. A duplicate that shows up again after convergence is reported
 * as well. reportOnce sends every anomaly to Timber but forwards only the first one per key to the
 * Logger.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.common.log.Logger
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

/** Diagnosemeldungen zu Mahlzeiten, die von mehreren lokalen Zeilen besessen werden. */
class MealConvergenceDiagnostics(private val logger: Logger) {
    /**
     * Holds remote IDs seen with several owners. An ID is removed once verifyAfterCollapse
     * confirms a single owner.
     */
    internal val duplicateRemoteIds = ConcurrentHashMap.newKeySet<Long>()
    private val convergedRemoteIds = ConcurrentHashMap.newKeySet<Long>()
    private val reportedKeys = ConcurrentHashMap.newKeySet<String>()

    /** Markiert einen bereits vorhandenen lokalen Besitzkonflikt. */
    fun observeBeforePatch(remoteId: Long, ownerIds: List<Long>) {
        if (ownerIds.size > 1) {
            duplicateRemoteIds += remoteId
            Timber.e("[1094] %d local rows own meal remoteId=%d before PATCH", ownerIds.size, remoteId)
            if (remoteId in convergedRemoteIds) {
                reportOnce(
                    key = "remote:$remoteId",
                    stage = "duplicate_reappeared_after_convergence",
                    remoteId = remoteId,
                    keeperLocalId = null,
                    ownerCount = ownerIds.size,
                    cause = null
                )
            }
        }
    }

    /** Erfasst fehlgeschlagene Invarianten beim tatsächlichen Besitzwechsel. */
    fun verifyAfterCollapse(ownerIds: List<Long>, remoteId: Long, keeperId: Long) {
        // Success needs exactly one owner, and that owner must equal keeperId. An empty list or a
        // different single owner falls through to the report.
        if (ownerIds.size == 1 && ownerIds.single() == keeperId) {
            convergedRemoteIds += remoteId
            duplicateRemoteIds -= remoteId
            return
        }
        // Uses the same key as the reappearance report, so only one of the two stages per remote
        // ID reaches the Logger.
        reportOnce(
            key = "remote:$remoteId",
            stage = "post_collapse_invariant_failed",
            remoteId = remoteId,
            keeperLocalId = keeperId,
            ownerCount = ownerIds.size,
            cause = null
        )
    }

    /** Protokolliert jede Anomalie und meldet sie je Schlüssel nur einmal an den Logger. */
    fun reportOnce(
        key: String,
        stage: String,
        remoteId: Long?,
        keeperLocalId: Long?,
        ownerCount: Int?,
        cause: Throwable?
    ) {
        val message = buildString {
            append("[1094] meal duplicate convergence anomaly stage=")
            append(stage)
            append(" remoteId=")
            append(remoteId ?: "missing")
            append(" keeperLocalId=")
            append(keeperLocalId ?: "unknown")
            append(" ownerCount=")
            append(ownerCount ?: "unknown")
        }
        if (cause == null) {
            Timber.e(message)
        } else {
            Timber.e(cause, message)
        }
        // add returns false for a key already present, so repeats go only to Timber.
        if (reportedKeys.add(key)) {
            logger.log(MealConvergenceException(message, cause))
        }
    }
}
