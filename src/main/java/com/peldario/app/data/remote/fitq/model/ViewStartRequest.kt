/*
 * Request body whose single forceNew flag is false unless the caller sets it.
 */
package com.peldario.app.data.remote.fitq.model

data class ViewStartRequest(
    val forceNew: Boolean = false,
)
