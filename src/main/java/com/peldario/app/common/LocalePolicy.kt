/*
 * Maps a locale tag to a supported primary language code, or to null.
 */
package com.peldario.app.common

object LocalePolicy {
    // Language codes the app can be shown in.
    val supported: Set<String> = setOf("et", "en")

    /**
     * For example, " EN_us " becomes "en", and "fr-FR" becomes null.
     */
    fun normalize(tag: String?): String? {
        val primary = tag
            ?.trim()
            ?.lowercase()
            ?.substringBefore('-')
            ?.substringBefore('_')
            ?.takeIf { it.isNotBlank() }
            ?: return null
        return primary.takeIf { it in supported }
    }
}
