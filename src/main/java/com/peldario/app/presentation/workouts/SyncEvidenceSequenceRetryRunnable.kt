package com.peldario.app.presentation.workouts

/** Re-runs evidence sequence sync after a backoff delay, if still on the same generation. */
internal class SyncEvidenceSequenceRetryRunnable(
    private val expectedGeneration: Int,
    private val viewIdValue: Int,
    private val attempt: Int,
    private val activity: VideoDetailActivity,
) : Runnable {
    override fun run() {
        // A session reset between scheduling and running bumps the generation, so this retry does
        // nothing.
        if (expectedGeneration == activity.evidenceGeneration) {
            activity.syncEvidenceSequence(viewIdValue, expectedGeneration, attempt + 1)
        }
    }
}
