/*
 * Plain value type for one video category: an integer id and a name.
 */
package com.peldario.app.data.remote.fitq.model

data class VideoCategoryItem(
    val id: Int,
    val name: String
)
