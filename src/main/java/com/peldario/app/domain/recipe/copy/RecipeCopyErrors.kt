package com.peldario.app.domain.recipe.copy

import java.io.IOException

/**
 * True when a recipe copy failed because the server could not be reached (no connection,
 * timeout), as opposed to an error the server answered with.
 */
@JvmName("isConnectivityFailure")
fun isRecipeCopyConnectivityFailure(error: Throwable): Boolean =
    generateSequence(error) { it.cause }.any { it is IOException }

fun Throwable.isRecipeCopyConnectivityFailure(): Boolean = isRecipeCopyConnectivityFailure(this)
