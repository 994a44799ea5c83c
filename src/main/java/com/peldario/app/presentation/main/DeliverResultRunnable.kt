/*
 * Runs compute on the calling thread, then hands its result to onResult on the activity's UI
 * thread.
 */
package com.peldario.app.presentation.main

class DeliverResultRunnable(
    private val compute: () -> Any?,
    private val impl: GoogleFitPermissionHelperImpl,
    private val onResult: (Any?) -> Any?
) : Runnable {

    override fun run() {
        val result = compute()
        impl.activity.runOnUiThread { onResult(result) }
    }
}
