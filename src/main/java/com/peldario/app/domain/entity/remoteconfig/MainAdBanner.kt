package com.peldario.app.domain.entity.remoteconfig

/** The banner on the home screens, from remote config. The button shows only with a target. */
data class MainAdBanner(
    val title: String,
    val message: String,
    val buttonTitle: String?,
    val buttonActionUrl: String?,
    val imageUrl: String?,
) {
    val showButton: Boolean
        get() = !buttonActionUrl.isNullOrBlank()
}
