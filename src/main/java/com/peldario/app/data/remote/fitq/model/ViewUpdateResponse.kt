/*
 * Holds an update's success flag plus nullable completion and deletion flags.
 */
package com.peldario.app.data.remote.fitq.model

data class ViewUpdateResponse(
    val success: Boolean,
    val isComplete: Boolean?,
    val deleted: Boolean?,
)
