/*
 * Exception type that carries convergence anomaly messages to the Logger.
 */
package com.peldario.app.service.sync.meal

internal class MealConvergenceException(
    message: String,
    cause: Throwable?
) : IllegalStateException(message, cause)
