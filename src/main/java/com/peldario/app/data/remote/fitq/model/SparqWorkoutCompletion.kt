/*
 * Carries only a success flag, which has no default value.
 */
package com.peldario.app.data.remote.fitq.model

data class SparqWorkoutCompletion(
    val success: Boolean,
)
