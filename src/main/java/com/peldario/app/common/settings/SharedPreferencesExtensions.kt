package com.peldario.app.common.settings

import android.content.SharedPreferences

/**
 * Removes every key one by one, so change listeners hear each removed key (a plain clear() tells
 * them nothing on older platforms).
 */
fun SharedPreferences.clearWithKeyNotifications() {
    val editor = edit()
    all.keys.forEach { editor.remove(it) }
    editor.apply()
}
