/*
 * Keeps a Firebase Auth session in step with the app's own login and supplies ID tokens prefixed
 * with "Bearer " for requests. A sign-in with a custom token always clears the cached refresh
 * result, and it clears the backoff state only when the sign-in succeeds. Refreshes go through one
 * lock. A result is reused for five seconds, and transient failures push the next real attempt
 * later until the backoff marks the failure terminal. Every Firebase call blocks through
 * Tasks.await for up to ten seconds, which throws if called on the main thread.
 */
package com.peldario.app.auth

import android.util.Log
import com.peldario.app.common.log.Logger
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.koin.core.component.KoinComponent

object FirebaseSessionBridge : KoinComponent {
    // Null when Koin cannot provide a Logger.
    private val logger: Logger? by lazy {
        runCatching {
            getKoin().get<Logger>()
        }.getOrNull()
    }
    /**
     * Guards the cached result, its timestamp and the backoff fields. Every read and write of them
     * happens inside synchronized(refreshLock).
     */
    private val refreshLock = Any()
    private var lastRefreshResult: RefreshResult? = null
    private var lastRefreshAtMs: Long = 0L
    private val refreshBackoff = FirebaseRefreshBackoff()

    /** Returns true if Firebase signed in with the custom token. */
    fun bootstrap(customToken: String?): Boolean {
        // A null or blank token returns false at once, without touching the refresh cache or
        // backoff.
        if (customToken.isNullOrBlank()) return false
        var signedIn = false
        return try {
            Tasks.await(
                FirebaseAuth.getInstance().signInWithCustomToken(customToken),
                10,
                TimeUnit.SECONDS
            )
            signedIn = true
            // The relogin flag is cleared only after Firebase has accepted the token.
            SessionInvalidState.reloginStarted.set(false)
            true
        } catch (e: Exception) {
            Log.w("FirebaseSessionBridge", "Failed to bootstrap Firebase session", e)
            if (!isTransient(e)) {
                logger?.log(e)
            }
            signedIn
        } finally {
            // Runs on both paths. A failed bootstrap drops the cached result but keeps any pending
            // wait or terminal state, because the backoff is reset only when signedIn is true.
            clearRefreshCache(signedIn)
        }
    }

    /** Drops the cached refresh result; the backoff is reset as well when [resetBackoff] is true. */
    fun clearRefreshCache(resetBackoff: Boolean) {
        synchronized(refreshLock) {
            lastRefreshResult = null
            lastRefreshAtMs = 0L
            if (resetBackoff) {
                refreshBackoff.transientFailureCount = 0
                refreshBackoff.retryNotBeforeMs = 0L
                refreshBackoff.terminal = false
            }
        }
    }

    /**
     * Tries the cached ID token first and, only if that call throws, one forced refresh. A blank
     * token from the first call returns null without a retry. Neither the refresh cache nor the
     * backoff is used here.
     */
    fun currentBearerToken(): String? {
        val user = FirebaseAuth.getInstance().currentUser ?: return null
        return try {
            Tasks.await(user.getIdToken(false), 10, TimeUnit.SECONDS).token
                ?.takeIf { it.isNotBlank() }
                ?.let { "Bearer $it" }
        } catch (e: Exception) {
            try {
                Tasks.await(user.getIdToken(true), 10, TimeUnit.SECONDS).token
                    ?.takeIf { it.isNotBlank() }
                    ?.let { "Bearer $it" }
            } catch (e: Exception) {
                Log.w("FirebaseSessionBridge", "Failed to load Firebase bearer token", e)
                if (!isTransient(e)) {
                    logger?.log(e)
                }
                null
            }
        }
    }

    /**
     * Outcome of a refresh. TransientFailure.terminal is true once the backoff has given up.
     */
    sealed class RefreshResult {
        data class Success(val bearerToken: String) : RefreshResult()
        object NoFirebaseUser : RefreshResult()
        object AuthFailure : RefreshResult()
        data class TransientFailure(val terminal: Boolean) : RefreshResult()
    }

    /**
     * The refresh ResponseInterceptor runs on a 401: concurrent callers within [REFRESH_REUSE_MS]
     * share one result; transient failures wait 10 s, 30 s, then 60 s before the next try, and
     * after those the failure is terminal until a sign-in resets the backoff.
     */
    fun refreshBearerToken(): RefreshResult = synchronized(refreshLock) {
        val now = System.currentTimeMillis()
        // Any cached result is returned while less than REFRESH_REUSE_MS has passed, including a
        // WAIT or terminal failure. For example, a result stored at 1000 ms is reused up to 5999
        // ms and recomputed at 6000 ms.
        lastRefreshResult?.takeIf { now - lastRefreshAtMs < REFRESH_REUSE_MS }?.let { return it }
        val result = when (refreshAttemptDecision(now)) {
            RefreshAttemptDecision.TERMINAL -> RefreshResult.TransientFailure(terminal = true)
            RefreshAttemptDecision.WAIT -> RefreshResult.TransientFailure(terminal = false)
            // The lock stays held through forceRefresh's blocking call of up to ten seconds.
            // Concurrent callers therefore wait and then receive this result from the cache.
            RefreshAttemptDecision.TRY_NOW -> when (val refreshed = forceRefresh()) {
                is RefreshResult.TransientFailure -> {
                    refreshBackoff.transientFailureCount++
                    val delays = refreshBackoff.retryDelaysMs
                    // Once the count passes the number of delays, the failure becomes terminal.
                    // With three delays, failures one to three set waits of delays[0] to
                    // delays[2], and the fourth sets terminal.
                    if (refreshBackoff.transientFailureCount > delays.size) {
                        refreshBackoff.terminal = true
                        RefreshResult.TransientFailure(terminal = true)
                    } else {
                        // The wait is measured from `now`, taken before forceRefresh ran, not from
                        // when it returned.
                        refreshBackoff.retryNotBeforeMs = now + delays[refreshBackoff.transientFailureCount - 1]
                        refreshed
                    }
                }
                else -> {
                    // Success, NoFirebaseUser and AuthFailure all clear the failure count.
                    // Terminal needs no reset here, since TRY_NOW is only chosen while it is
                    // false.
                    refreshBackoff.transientFailureCount = 0
                    refreshBackoff.retryNotBeforeMs = 0L
                    refreshed
                }
            }
        }
        lastRefreshResult = result
        lastRefreshAtMs = now
        result
    }

    /**
     * Terminal is checked first, so it wins even after retryNotBeforeMs has passed.
     */
    private fun refreshAttemptDecision(now: Long): RefreshAttemptDecision = when {
        refreshBackoff.terminal -> RefreshAttemptDecision.TERMINAL
        now < refreshBackoff.retryNotBeforeMs -> RefreshAttemptDecision.WAIT
        else -> RefreshAttemptDecision.TRY_NOW
    }

    private const val REFRESH_REUSE_MS = 5_000L

    /**
     * Bypasses the cache and backoff. A null or blank token counts as AuthFailure, not as a
     * transient failure.
     */
    fun forceRefresh(): RefreshResult {
        val user = FirebaseAuth.getInstance().currentUser
            ?: return RefreshResult.NoFirebaseUser
        return try {
            val token = Tasks.await(user.getIdToken(true), 10, TimeUnit.SECONDS).token
                ?.takeIf { it.isNotBlank() }
                ?.let { "Bearer $it" }
            if (token != null) {
                RefreshResult.Success(token)
            } else {
                RefreshResult.AuthFailure
            }
        } catch (e: Exception) {
            Log.w("FirebaseSessionBridge", "Failed to force-refresh Firebase bearer token", e)
            // Network-type failures come back as retryable without being logged. Anything else is
            // logged and treated as a failed authentication.
            if (isTransient(e)) {
                RefreshResult.TransientFailure(terminal = false)
            } else {
                logger?.log(e)
                RefreshResult.AuthFailure
            }
        }
    }

    /**
     * Walks the cause chain. A wrapped error therefore still counts as transient, such as the
     * ExecutionException that Tasks.await throws around a network failure.
     */
    fun isTransient(e: Exception): Boolean {
        var cause: Throwable? = e
        while (cause != null) {
            if (cause is IOException ||
                cause is TimeoutException ||
                cause is InterruptedException ||
                cause is FirebaseNetworkException
            ) {
                return true
            }
            cause = cause.cause
        }
        return false
    }
}
