/*
 * Inspects each response in the OkHttp chain and turns auth and version status codes into app-wide
 * side effects. A 401, or a 403 that isAuthLevel403 judges auth-level, triggers one call to
 * refreshBearerToken. On success the request is resent once with the new token and a retry marker,
 * and the retried response is classified the same way. When the session cannot be recovered,
 * handleInvalidSession logs and opens WelcomeActivity, guarded by the shared
 * SessionInvalidState.reloginStarted flag so only one relogin starts. The appVersionTooOld setting
 * is set on 406 and reset on every other status that reaches the status handling.
 */
package com.peldario.app.data.remote.interceptor

import android.content.Context
import android.content.Intent
import com.peldario.app.auth.FirebaseSessionBridge
import com.peldario.app.auth.SessionInvalidException
import com.peldario.app.auth.SessionInvalidReason
import com.peldario.app.auth.SessionInvalidState
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.remote.ServerUrl
import com.peldario.app.presentation.welcome.WelcomeActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Handles HTTP-level responses for non-2xx status codes.
 *
 * - 406: app version too old -> set [AppSettings.appVersionTooOld]
 * - 401: refresh the bearer token and retry once; otherwise log and navigate to Welcome (no logout).
 * - 403: auth-level failure except for recognized photo-estimate business errors
 *   -> same as 401.
 * - Any other status: clear the version-too-old signal.
 */
class ResponseInterceptor @JvmOverloads constructor(
    private val context: Context,
    private val appSettings: AppSettings,
    private val logger: Logger,
    private val refreshBearerToken: () -> FirebaseSessionBridge.RefreshResult = FirebaseSessionBridge::refreshBearerToken,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The opt-out is captured here because the header is stripped before sending, so neither
        // the first request nor the retry carries it.
        val shouldSuppressInvalidSessionHandling = originalRequest.handlesAuthFailureLocally()
        val requestWithoutLocalAuthHint = if (shouldSuppressInvalidSessionHandling) {
            originalRequest.newBuilder()
                .removeHeader(LOCAL_AUTH_FAILURE_HEADER)
                .build()
        } else {
            originalRequest
        }
        val response = chain.proceed(requestWithoutLocalAuthHint)

        // The marker check allows at most one refresh per request: a request already carrying
        // RETRIED_HEADER skips refresh and falls through to the plain status handling below.
        if (
            (
                response.code == 401 ||
                (response.code == 403 && response.isAuthLevel403())
            ) &&
            requestWithoutLocalAuthHint.header(RETRIED_HEADER) == null
        ) {
            // Success yields the retried response; every failure outcome hands back the original
            // response unchanged and still open.
            return when (val refreshResult = refreshBearerToken()) {
                is FirebaseSessionBridge.RefreshResult.Success -> {
                    // The first response is closed before the second proceed so its body does not
                    // hold the connection, and it must not be returned after this point.
                    response.close()
                    // header() replaces any existing Authorization value, so the retry carries
                    // only the refreshed token.
                    val retriedRequest = requestWithoutLocalAuthHint.newBuilder()
                        .header("Authorization", refreshResult.bearerToken)
                        .header(RETRIED_HEADER, "1")
                        .build()
                    val retriedResponse = chain.proceed(retriedRequest)
                    when (retriedResponse.code) {
                        // A second 401 after a fresh token goes straight to relogin, with no
                        // further refresh.
                        401 -> {
                            handleInvalidSession(
                                reason = SessionInvalidReason.INVALID_TOKEN,
                                shouldSuppressInvalidSessionHandling = shouldSuppressInvalidSessionHandling,
                            )
                            retriedResponse
                        }
                        403 -> {
                            // One-retry-then-surface: if the 403 persists after a fresh token, treat it
                            // as a terminal condition rather than looping.
                            if (retriedResponse.isAuthLevel403()) {
                                handleInvalidSession(
                                    reason = SessionInvalidReason.INVALID_TOKEN,
                                    shouldSuppressInvalidSessionHandling = shouldSuppressInvalidSessionHandling,
                                )
                            }
                            retriedResponse
                        }
                        406 -> {
                            handle406()
                            retriedResponse
                        }
                        else -> {
                            // Any non-auth status on the retry, including success, clears the
                            // version flag just as the unretried path does.
                            clearVersionTooOldFlag()
                            retriedResponse
                        }
                    }
                }
                is FirebaseSessionBridge.RefreshResult.NoFirebaseUser -> {
                    // Without a signed-in user no token can be obtained, so the session counts as
                    // expired.
                    handleInvalidSession(
                        reason = SessionInvalidReason.EXPIRED_SESSION,
                        shouldSuppressInvalidSessionHandling = shouldSuppressInvalidSessionHandling,
                    )
                    response
                }
                is FirebaseSessionBridge.RefreshResult.AuthFailure -> {
                    handleInvalidSession(
                        reason = SessionInvalidReason.EXPIRED_SESSION,
                        shouldSuppressInvalidSessionHandling = shouldSuppressInvalidSessionHandling,
                    )
                    response
                }
                is FirebaseSessionBridge.RefreshResult.TransientFailure -> {
                    // Non-terminal: keep the session alive, surface the original error to the caller.
                    if (refreshResult.terminal) {
                        // Only a refresh failure flagged terminal ends the session, with NETWORK
                        // as the logged reason.
                        handleInvalidSession(
                            reason = SessionInvalidReason.NETWORK,
                            shouldSuppressInvalidSessionHandling = shouldSuppressInvalidSessionHandling,
                        )
                    }
                    response
                }
            }
        }

        // Reached when no refresh was attempted: the status was neither 401 nor an auth-level 403,
        // or the request already carried the retry marker, in which case a 401 leads to relogin
        // directly.
        when (response.code) {
            401 -> {
                handleInvalidSession(
                    reason = SessionInvalidReason.INVALID_TOKEN,
                    shouldSuppressInvalidSessionHandling = shouldSuppressInvalidSessionHandling,
                )
                return response
            }
            403 -> {
                // A 403 judged a business error returns without touching the session or the
                // version flag.
                if (response.isAuthLevel403()) {
                    handleInvalidSession(
                        reason = SessionInvalidReason.INVALID_TOKEN,
                        shouldSuppressInvalidSessionHandling = shouldSuppressInvalidSessionHandling,
                    )
                }
                return response
            }
            406 -> {
                handle406()
                return response
            }
            else -> {
                // Because every other status clears the flag, one ordinary response after a 406
                // lifts the too-old signal.
                clearVersionTooOldFlag()
                return response
            }
        }
    }

    private fun handle406() {
        setVersionTooOldFlag()
    }

    private fun setVersionTooOldFlag() {
        appSettings.appVersionTooOld.set(true)
    }

    private fun clearVersionTooOldFlag() {
        appSettings.appVersionTooOld.set(false)
    }

    private fun handleInvalidSession(
        reason: SessionInvalidReason,
        shouldSuppressInvalidSessionHandling: Boolean,
    ) {
        // Requests marked with LOCAL_AUTH_FAILURE_HEADER never log or navigate; their caller
        // receives the 401/403 response to handle itself.
        if (shouldSuppressInvalidSessionHandling) {
            return
        }
        // compareAndSet lets only the first of several concurrently failing requests log and
        // navigate; the rest return while reloginStarted stays true.
        if (!SessionInvalidState.reloginStarted.compareAndSet(false, true)) {
            return
        }
        logger.log(
            SessionInvalidException(
                "session invalid -> relogin (reason=${reason.code}, platform=android)",
            )
        )
        context.startActivity(
            Intent(context, WelcomeActivity::class.java).apply {
                action = "action_unauthenticated"
                // NEW_TASK is needed to start an activity from a non-activity Context, and
                // CLEAR_TASK drops the existing back stack so WelcomeActivity starts fresh.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            },
        )
    }

    // A 403 is auth-level only if the response body does not match a recognized business error
    // from POST food-photo-estimate. Such responses carry an error envelope
    // `{"error": "<code>"}`, with `not_available_for_account` or `plan_limit_reached`.
    // Every OTHER 403 on this route — and every 403 on any other route — routes to
    // session-invalidation (default-safe), unless the error is an object.
    private fun Response.isAuthLevel403(): Boolean = try {
        // peekBody reads at most 4,096 bytes without consuming the body, so the caller can still
        // read it; a longer body is cut off, fails JSON parsing and counts as auth-level through
        // the catch.
        val body = peekBody(MAX_403_PEEK_BYTES)
        // HttpUrl equality compares the whole URL, so the same path with a query string, or a GET
        // to it, is not treated as the photo-estimate route.
        val isFoodPhotoEstimate = request.method == "POST" &&
            request.url == FOOD_PHOTO_ESTIMATE_URL
        // opt returns null when there is no error key, so a body like {} is auth-level; a body
        // that is not a JSON object throws into the catch.
        val errorCode = JSONObject(body.string()).opt("error")
        val isRecognizedBusinessError = isFoodPhotoEstimate &&
            errorCode is String &&
            errorCode in FOOD_PHOTO_BUSINESS_ERRORS
        // Treat a recognized photo-estimate business error as a non-auth 403 so it is
        // surfaced instead of clearing the session.
        errorCode !is JSONObject && !isRecognizedBusinessError
    } catch (_: Exception) {
        // Any parse failure defaults to auth-level, so unreadable 403 bodies lead to refresh and
        // relogin rather than being surfaced.
        true
    }

    companion object {
        /**
         * Public so callers can mark requests whose auth failures they handle themselves; only
         * presence is checked, not the value.
         */
        const val LOCAL_AUTH_FAILURE_HEADER = "X-Geneto-Local-Auth-Failure"

        fun Request.handlesAuthFailureLocally(): Boolean =
            header(LOCAL_AUTH_FAILURE_HEADER) != null

        private const val RETRIED_HEADER = "X-Geneto-Auth-Retried"
        private const val MAX_403_PEEK_BYTES = 4_096L
        /**
         * Compared against request.url in isAuthLevel403; built once from the base URL plus the
         * food-photo-estimate path segment.
         */
        private val FOOD_PHOTO_ESTIMATE_URL =
            ServerUrl.of("https://live.backend.example/api/geneto/")
                .toHttpUrl().newBuilder()
                .addPathSegments("food-photo-estimate")
                .build()
        private val FOOD_PHOTO_BUSINESS_ERRORS =
            setOf("not_available_for_account", "plan_limit_reached")
    }
}
