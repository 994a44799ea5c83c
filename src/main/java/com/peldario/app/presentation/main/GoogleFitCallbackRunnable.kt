/*
 * Dispatches on kind: 0 casts target to the helper and calls the listener's onGoogleFitDisabled;
 * any other kind casts target to the load balancer and calls requestConnection, so a target of the
 * wrong type throws ClassCastException.
 */
package com.peldario.app.presentation.main

import io.grpc.internal.PickFirstLeafLoadBalancer

class GoogleFitCallbackRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as GoogleFitPermissionHelperImpl).listener.onGoogleFitDisabled()
            else -> (target as PickFirstLeafLoadBalancer).requestConnection()
        }
    }
}
