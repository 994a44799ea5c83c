package com.peldario.app.domain.remoteConfig

import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import com.peldario.app.service.fcm.RemoteConfigUpdateErrorPredicate
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Completable

/** Fetches and activates the remote config in the background; a failure is only logged. */
class UpdateRemoteConfigUseCase(
    private val service: FirebaseRemoteConfigService
) {
    fun execute() {
        service.remoteConfig.fetchAndActivate().toCompletable()
            .onErrorComplete(RemoteConfigUpdateErrorPredicate<Any>(service))
            .subscribe()
    }
}

/**
 * Completes when the task succeeds, fails with its exception otherwise, on the thread that ends the
 * task: the login chains go on with database work, which must stay off the main thread.
 */
internal fun Task<*>.toCompletable(): Completable = Completable.create { emitter ->
    addOnSuccessListener(Runnable::run) { emitter.onComplete() }
    addOnFailureListener(Runnable::run) { emitter.tryOnError(it) }
}
