package com.peldario.app.domain.entity.remoteconfig

/**
 * The pages of the welcome screen's intro: each a title and a text.
 */
data class LoginIntro(
    val slides: List<Slide>
) {
    data class Slide(
        val title: String,
        val text: String
    )
}
