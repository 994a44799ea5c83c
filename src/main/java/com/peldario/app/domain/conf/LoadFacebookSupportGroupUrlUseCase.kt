/*
 * Returns the configured support group URL, or null when the setting is null or blank.
 */
package com.peldario.app.domain.conf

import com.peldario.app.common.settings.AppSettings

class LoadFacebookSupportGroupUrlUseCase(val appSettings: AppSettings) {
    fun execute(): String? = appSettings.conf.get()
        .facebookSupportGroupUrl
        .takeUnless { it.isNullOrBlank() }
}
