package com.peldario.app.domain.remoteConfig

import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import io.reactivex.rxjava3.core.Completable

/** Drops the values fetched for the previous user, restores the defaults and fetches anew. */
class ResetRemoteConfigUseCase(
    private val service: FirebaseRemoteConfigService
) {
    fun execute(): Completable = service.remoteConfig.reset().toCompletable()
        .andThen(Completable.fromAction { service.initConfiguration() })
        .andThen(Completable.defer { service.remoteConfig.fetchAndActivate().toCompletable() })
}
