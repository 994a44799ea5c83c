/*
 * Reports a failed Health Connect disable to the helper's listener as error code 1, with the
 * exception message appended.
 */
package com.peldario.app.presentation.main

class DisableErrorRunnable(
    private val impl: GoogleFitPermissionHelperImpl,
    private val exception: Exception
) : Runnable {

    override fun run() {
        impl.listener.onError(1, "Disabling Health Connect failed. Reason: ${exception.message}")
    }
}
