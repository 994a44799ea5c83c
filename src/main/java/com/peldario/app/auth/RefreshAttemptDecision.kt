/*
 * Choices made before a refresh: attempt it, wait out the backoff, or fail.
 */
package com.peldario.app.auth

internal enum class RefreshAttemptDecision {
    TRY_NOW,
    WAIT,
    TERMINAL,
}
