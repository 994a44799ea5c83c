/*
 * Holds mutable backoff state: a terminal flag, a failure count, the earliest retry time and three
 * escalating delays.
 */
package com.peldario.app.auth

class FirebaseRefreshBackoff {

    var terminal = false
    var transientFailureCount = 0
    var retryNotBeforeMs = 0L
    val retryDelaysMs = longArrayOf(10_000L, 30_000L, 60_000L)
}
