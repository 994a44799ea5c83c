/*
 * Bridges the asynchronous Firebase Messaging token lookup into an RxJava Single: subscribing
 * starts the lookup, the success listener emits the token string, and the failure listener hands
 * the exception to a helper that reports it from a fresh thread.
 */
package com.peldario.app.service.sync.user

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class FcmTokenSubscriber : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        FirebaseMessaging
            .getInstance()
            .token
            .addOnSuccessListener(SuccessListener(emitter))
            .addOnFailureListener(FailureListener(emitter))
    }

    private inner class SuccessListener(private val emitter: SingleEmitter<Any>) : OnSuccessListener<String> {

        override fun onSuccess(token: String) {
            emitter.onSuccess(token)
        }
    }

    private inner class FailureListener(private val emitter: SingleEmitter<Any>) : OnFailureListener {

        override fun onFailure(e: Exception) {
            BackgroundEmitter(emitter).onError(e)
        }
    }

    /** Delivers the error on a new thread. */
    private inner class BackgroundEmitter(private val emitter: SingleEmitter<Any>) {

        fun onError(e: Exception) {
            Thread {
                // tryOnError returns false when the subscriber has already disposed or finished;
                // the error then goes to the global RxJava error handler instead of being lost.
                if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
            }.start()
        }
    }
}
