/*
 * Pairs a language abbreviation with a name, and either may be null.
 */
package com.peldario.app.data.remote.fitq.model

data class VideoLanguage(
    val abbr: String?,
    val name: String?
)
