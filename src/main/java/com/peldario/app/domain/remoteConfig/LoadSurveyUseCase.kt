/*
 * Wraps RemoteConfigSurveyFunction in a Single. The constant true only seeds map, so the function
 * runs again on each subscription.
 */
package com.peldario.app.domain.remoteConfig

import com.peldario.app.common.Optional
import com.peldario.app.domain.entity.remoteconfig.Survey
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import com.peldario.app.service.fcm.RemoteConfigSurveyFunction
import io.reactivex.rxjava3.core.Single

/** The survey announced in remote config, if any. */
class LoadSurveyUseCase(private val remoteConfigService: FirebaseRemoteConfigService) {
    fun execute(): Single<Optional<Survey?>> =
        Single.just(true).map(RemoteConfigSurveyFunction(remoteConfigService))
}
