package com.peldario.app.presentation

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.peldario.app.common.settings.AppSettings
import org.koin.android.ext.android.inject

/**
 * Base of the app's MVP screens: edge-to-edge content, and the record of which screen is in
 * front, which the router reads before opening a screen again.
 */
abstract class BaseActivity : AppCompatActivity() {

    val appSettings: AppSettings by inject()

    /** Class name of the screen in front; null or empty when none. */
    var runningActivity: String?
        @JvmName("assignRunningActivity") set(value) = setRunningActivity(value)
        get() = appSettings.currentRunningActivity.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    fun setRunningActivity(title: String?) = appSettings.currentRunningActivity.set(
        if (!TextUtils.isEmpty(title)) title!!
        else ""
    )
}
