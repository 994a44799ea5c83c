/*
 * Holds an installed Facebook app's version and enabled flag, and turns it, or its absence, into a
 * one-line log description.
 */
package com.peldario.app.auth

internal object FacebookKatanaPolicy {

    data class KatanaState(
        val versionName: String?,
        val versionCode: Long,
        val enabled: Boolean
    )

    @JvmStatic
    fun describe(state: KatanaState?): String = if (state == null) {
        "com.facebook.katana not installed"
    } else {
        "com.facebook.katana versionName=${state.versionName} " +
            "versionCode=${state.versionCode} enabled=${state.enabled}"
    }
}
