/*
 * A language entry whose id is non-null, while name and abbr may be null.
 */
package com.peldario.app.data.remote.fitq.model

data class VideoLanguageItem(
    val id: Int,
    val name: String?,
    val abbr: String?
)
