/*
 * Action that writes a given version number into MigrationHelper.Impl's preferences
 * asynchronously.
 */
package com.peldario.app.common.migration

import io.reactivex.rxjava3.functions.Action

class SaveVersionAction(private val impl: MigrationHelper.Impl, private val version: Int) : Action {
    override fun run() {
        impl.prefs.edit().putInt("key_current_version", version).apply()
    }
}
