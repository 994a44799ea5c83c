package com.peldario.app.common

import java.util.concurrent.CancellationException

/**
 * True when this throwable or one of its causes is a cancellation (a disposed or cancelled call).
 */
fun Throwable.isCausedByCancellation(): Boolean {
    var current: Throwable? = this
    while (current != null) {
        if (current is CancellationException || current is InterruptedException) return true
        current = current.cause?.takeIf { it !== current }
    }
    return false
}
