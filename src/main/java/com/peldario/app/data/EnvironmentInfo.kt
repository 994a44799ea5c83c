/*
 * Holds platform, app version, OS version and device name; PLATFORM_ANDROID supplies the Android
 * platform value.
 */
package com.peldario.app.data

data class EnvironmentInfo(val platform: String,
                           val appVersion: String,
                           val osVersion: String,
                           val deviceName: String) {
    companion object {
        const val PLATFORM_ANDROID = "android"
    }
}
