/*
 * Carries a view's watch time, playhead position and completion flag.
 */
package com.peldario.app.data.remote.fitq.model

data class ViewUpdateRequest(
    val viewId: Int,
    val watchTimeSeconds: Int,
    val playheadPosition: Int,
    val isComplete: Boolean,
)
