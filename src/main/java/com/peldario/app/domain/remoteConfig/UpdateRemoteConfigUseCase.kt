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

/** Completes when the task succeeds, fails with its exception otherwise. */
internal fun Task<*>.toCompletable(): Completable = Completable.create { emitter ->
    addOnSuccessListener { emitter.onComplete() }
    addOnFailureListener { emitter.tryOnError(it) }
}
