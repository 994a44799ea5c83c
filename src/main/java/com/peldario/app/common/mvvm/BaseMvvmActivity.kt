/*
 * Base activity that draws edge to edge, gets AppSettings from Koin and closes itself once its
 * view model's finish flag turns true.
 */
package com.peldario.app.common.mvvm

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import com.peldario.app.common.settings.AppSettings
import mobi.evraren.mvvm.MvvmActivity
import org.koin.android.ext.android.get

abstract class BaseMvvmActivity : MvvmActivity() {
    abstract val viewModel: BaseViewModel
    val appSettings: AppSettings = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    /**
     * Final so that subclasses cannot drop the finish observer.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Close the screen once the view model asks for it
        viewModel.finish.onEachNotNull {
            if (it) finish()
        }
    }

    /**
     * A null or empty title is stored as an empty string, never as null.
     */
    fun setRunningActivity(title: String?) = appSettings.currentRunningActivity.set(
        if (!TextUtils.isEmpty(title)) title!!
        else ""
    )
}
