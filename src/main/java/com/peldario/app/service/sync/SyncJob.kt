/*
 * Runs one sync command as a queue job that needs network. It shares the sync group with every
 * other SyncJob, so they run one after another, carries the sync tag used for bulk cancel, and
 * keeps at most one waiting instance per command. onRun blocks the worker thread on the SyncLogic
 * Completable and writes a START line and at most one FINISH line per attempt. An error thrown
 * from onRun returns to the queue, where shouldReRunOnThrowable either cancels the job or
 * schedules a retry with backoff.
 */
package com.peldario.app.service.sync

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.peldario.app.common.log.Logger
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SyncJob(
    private val syncLogic: SyncLogic,
    private val logger: Logger,
    private val command: Command,
    private val from: LocalDate? = null,
    private val to: LocalDate? = null
) : Job(Params(1)
    .requireNetwork()
    .groupBy("sync")
    .addTags("sync")
    .singleInstanceBy(command.name)) {

    enum class Command {
        SAVE_USER,
        SAVE_USER_DEVICES,
        SAVE_USER_DAYS,
        SAVE_USER_WORKOUTS,
        SAVE_USER_MEALS,
        SAVE_FOODS,
        SAVE_ALL,
        LOAD_HISTORY,
        LOAD_USER_DAYS,
        FULL_SYNC,
        SAVE_USER_FAMILY_MEMBERS,
    }

    override fun onRun() {
        // attemptId ties together the START and FINISH log lines of one attempt.
        val attemptId = UUID.randomUUID().toString().substring(0, 8)
        // Capture the anchor date at attempt start.
        val today = LocalDate.now()
        Timber.w(
            "SYNC ATTEMPT %s id=%s command=%s",
            "START",
            attemptId,
            command.name,
        )
        // Shared by the three outcome callbacks, so each attempt writes at most one FINISH line,
        // from whichever callback fires first.
        val outcomeTerminalLogged = AtomicBoolean(false)

        // Run the entire sync as one Completable chain and block on its
        // terminal event.
        syncLogic
            .completable(command, from, to, today, attemptId)
            .run {
                // FULL_SYNC runs without a job-wide timeout; the other
                // commands are capped at 10 minutes.
                if (command == Command.FULL_SYNC) {
                    this
                } else {
                    // When the time runs out, the upstream is disposed and a TimeoutException
                    // reaches doOnError, which reports it as timeout.
                    timeout(10, TimeUnit.MINUTES, Schedulers.computation())
                }
            }
            .doOnComplete {
                traceOutcome(attemptId, "success", outcomeTerminalLogged)
            }
            .doOnError { throwable ->
                val outcome = if (throwable is TimeoutException) "timeout" else "error"
                traceOutcome(attemptId, outcome, outcomeTerminalLogged, throwable)
                // Every failure, timeouts included, is logged here before blockingAwait throws it
                // back to the job queue.
                logger.log(throwable)
            }
            .doOnDispose {
                // Runs only if the subscription is disposed without a terminal event, for example
                // when the blocked thread is interrupted.
                traceOutcome(attemptId, "cancel", outcomeTerminalLogged)
            }
            .blockingAwait()
    }

    override fun shouldReRunOnThrowable(
        throwable: Throwable,
        runCount: Int,
        maxRunCount: Int
    ): RetryConstraint {
        // Permanent rejections are not retried; anything else backs off
        // exponentially.
        if (SyncRejectionPolicy.permanentFailure(throwable) != null) {
            return RetryConstraint.CANCEL
        }
        // The delay starts at 1000 ms and doubles with each further run.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L)
    }

    override fun onAdded() {}

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        // Cancel logging lives in onRun().doOnDispose.
    }

    private fun traceOutcome(
        attemptId: String,
        outcome: String,
        finished: AtomicBoolean,
        throwable: Throwable? = null
    ) {
        // compareAndSet lets the first caller win, and later calls return without logging.
        if (!finished.compareAndSet(false, true)) return
        val message = buildString {
            append("SYNC ATTEMPT ")
            append("FINISH")
            append(" id=").append(attemptId)
            append(" command=").append(command.name)
            append(" outcome=").append(outcome)
        }
        if (throwable != null) {
            Timber.w(throwable, message)
        } else {
            Timber.w(message)
        }
    }
}
