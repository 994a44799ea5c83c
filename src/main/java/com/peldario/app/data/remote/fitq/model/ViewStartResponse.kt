/*
 * Reports a view id with watch time in seconds, a playhead position and a flag for whether the
 * view was resumed.
 */
package com.peldario.app.data.remote.fitq.model

data class ViewStartResponse(
    val viewId: Int,
    val watchTimeSeconds: Int,
    val playheadPosition: Int,
    val resumed: Boolean,
)
