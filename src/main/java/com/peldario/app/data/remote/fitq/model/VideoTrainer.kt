/*
 * Identifies a trainer by numeric id and name, with an optional avatar.
 */
package com.peldario.app.data.remote.fitq.model

data class VideoTrainer(
    val id: Int,
    val name: String,
    val avatar: String?,
)
