/*
 * Holds a list of migrations and keeps the count of completed ones in private shared preferences.
 * increaseCurrentVersion reads that count, starting from zero, and saves it plus one.
 */
package com.peldario.app.common.migration

import android.content.Context

import com.peldario.app.BaseApplication

class MigrationHelper {

    class Impl(application: BaseApplication) {

        val prefs by lazy {
            application.getSharedPreferences("prefs_migration_helper", Context.MODE_PRIVATE)
        }

        val migrations = ArrayList<Migration>()

        /** Records that one more migration completed. */
        fun increaseCurrentVersion() {
            SaveVersionAction(this, prefs.getInt("key_current_version", 0) + 1).run()
        }
    }
}
