/*
 * Signs into Firebase with a server-issued custom token when no user is signed in. prepare defers
 * its check to subscription time. Concurrent callers share one cached Completable held under a
 * lock, and that Completable clears itself on termination so a later call starts a fresh attempt.
 * Every failure reaches subscribers as a SessionBootstrapException, which carries the HTTP status
 * when the token request failed with an HttpException.
 */
package com.peldario.app.auth

import com.google.firebase.auth.FirebaseAuth

import io.reactivex.rxjava3.core.Completable

import retrofit2.HttpException

class FirebaseSessionBootstrapper(private val customTokenSource: FirebaseCustomTokenSource) {

    private val lock = Any()
    private var inFlight: Completable? = null

    fun prepare(): Completable = Completable
        .defer {
            if (FirebaseAuth.getInstance().currentUser != null) {
                // Already signed in.
                Completable.complete()
            } else synchronized(lock) {
                // A call made while a sign-in is running reuses the same cached chain instead of
                // issuing a second token request. doFinally sits before cache, so it runs once
                // when the shared upstream terminates.
                inFlight ?: run {
                    customTokenSource.issueCustomToken()
                        .flatMapCompletable { bootstrapSignIn(it.firebaseCustomToken) }
                        .onErrorResumeNext { throwable ->
                            Completable.error(
                                when (throwable) {
                                    is SessionBootstrapException -> throwable
                                    else -> SessionBootstrapException(
                                        (throwable as? HttpException)?.code(),
                                        throwable,
                                    )
                                }
                            )
                        }
                        .doFinally { synchronized(lock) { inFlight = null } }
                        .cache()
                        .also { inFlight = it }
                }
            }
        }

    /**
     * A null token is passed straight to the bridge; its boolean result decides success.
     */
    private fun bootstrapSignIn(customToken: String?): Completable {
        return if (FirebaseSessionBridge.bootstrap(customToken)) {
            Completable.complete()
        } else {
            // The bridge reported failure, so there is no HTTP code or cause. The
            // onErrorResumeNext in prepare passes this exception through unchanged.
            Completable.error(SessionBootstrapException(null, null))
        }
    }
}
