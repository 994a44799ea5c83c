package com.peldario.app.auth

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Knows the activity in front, for the Facebook login retry that starts outside any screen's
 * callback. The application registers it as its activity lifecycle callbacks.
 */
object ActivityUtils : Application.ActivityLifecycleCallbacks {

    private var current: WeakReference<Activity>? = null

    fun getCurrentActivity(): Activity? = current?.get()

    // A result comes back to a screen after its onStart and before its onResume, so both mark it.
    override fun onActivityStarted(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
