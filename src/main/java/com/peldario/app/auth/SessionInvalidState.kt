/*
 * A process-wide flag. FirebaseSessionBridge.bootstrap resets it to false after a successful
 * sign-in.
 */
package com.peldario.app.auth

import java.util.concurrent.atomic.AtomicBoolean

object SessionInvalidState {
    val reloginStarted = AtomicBoolean(false)
}
