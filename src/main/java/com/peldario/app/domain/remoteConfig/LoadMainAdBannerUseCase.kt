/*
 * Reads the banner JSON from remote config each time the Single is subscribed, parses it with the
 * service's Gson, and maps it to a MainAdBanner.
 */
package com.peldario.app.domain.remoteConfig

import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import com.peldario.app.service.fcm.ApiMainAdBanner
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import io.reactivex.rxjava3.core.Single

/** The home banner from the "main_ad_banner" remote config value; none when blank or unreadable. */
class LoadMainAdBannerUseCase(private val remoteConfigService: FirebaseRemoteConfigService) {

    data class Result(val banner: MainAdBanner?)

    fun execute(): Single<Result> = Single.fromCallable {
        val json = remoteConfigService.remoteConfig.getString("main_ad_banner")
        /**
         * A blank string skips parsing. A parse exception is logged and treated as no banner.
         */
        val api = if (json.isBlank()) null else try {
            remoteConfigService.gson.fromJson(json, ApiMainAdBanner::class.java)
        } catch (e: Exception) {
            remoteConfigService.errorLogger.log(e)
            null
        }
        /**
         * A banner needs a title; without one the result holds null. A missing message becomes an
         * empty string.
         */
        Result(api?.title?.let { MainAdBanner(it, api.message ?: "", api.buttonTitle, api.buttonActionUrl, api.imageUrl) })
    }
}
