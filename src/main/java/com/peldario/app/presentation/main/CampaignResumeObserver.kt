/*
 * Calls the given check each time the observed lifecycle owner resumes, including when it comes
 * back from the background; every other lifecycle callback does nothing.
 */
package com.peldario.app.presentation.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CampaignResumeObserver(
    private val check: () -> Unit,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) {
        check()
    }

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit
}
