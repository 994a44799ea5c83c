package com.peldario.app.auth

/**
 * Decides what follows a Facebook login error: a login that this screen started and that was not
 * already a WebView retry gets one retry in the in-app WebView; an error of that retry itself is a
 * failed recovery.
 */
internal object FacebookWebFallbackPolicy {

    data class Decision(
        val shouldRetryInWebView: Boolean,
        val isWebViewRecoveryFailure: Boolean,
    )

    /**
     * [ageMs] is the time since this instance started the login, or null when it started none.
     */
    fun decideAfterError(ageMs: Long?, webViewRetryInFlight: Boolean, alreadyArmed: Boolean): Decision =
        Decision(
            shouldRetryInWebView = !webViewRetryInFlight && !alreadyArmed && ageMs != null,
            isWebViewRecoveryFailure = webViewRetryInFlight,
        )
}
