/*
 * Version-1 migration that copies a JSON-encoded Conf, stored under a key in an older shared
 * preferences file, into the conf setting of SharedPrefsAppSettings. The work runs only when the
 * task completable is subscribed, and nothing is written if no JSON is stored.
 */
package com.peldario.app.common.migration

import android.content.Context

import com.peldario.app.BaseApplication
import com.peldario.app.common.settings.SharedPrefsAppSettings
import com.peldario.app.data.Conf
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class Migration1(application: BaseApplication, settings: SharedPrefsAppSettings) : Migration {

    override val version = 1

    private val gson: Gson by lazy {
        GsonBuilder().create()
    }

    override val task: CompletableFromAction = CompletableFromAction {
        val json = application.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
            .getString("key_conf", null)
        if (json != null) {
            val conf = gson.fromJson(json, Conf::class.java)
            settings.conf.set(conf)
        }
    }
}
