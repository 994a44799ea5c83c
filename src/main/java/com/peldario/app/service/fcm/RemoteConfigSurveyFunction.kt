package com.peldario.app.service.fcm

import com.peldario.app.common.Optional
import com.peldario.app.domain.entity.remoteconfig.Survey
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

/**
 * Reads the "survey" remote config value and maps it to a [Survey], or an empty value when
 * it is blank or cannot be parsed.
 */
class RemoteConfigSurveyFunction(private val service: FirebaseRemoteConfigService) : Function<Boolean, Optional<Survey?>> {

    /**
     * The Boolean input is ignored, and the result depends only on the current "survey" value.
     */
    override fun apply(t: Boolean): Optional<Survey?> {
        val json = service.remoteConfig.getString("survey")
        var survey: Survey? = null
        if (!json.isBlank()) {
            // A parse failure is logged and yields an empty Optional, so the stream does not
            // error.
            val apiSurvey: ApiSurvey? = try {
                service.gson.fromJson(json, ApiSurvey::class.java)
            } catch (e: Exception) {
                Timber.w(e, "parseSurvey")
                service.errorLogger.log(e)
                null
            }
            // A null title or message becomes an empty string.
            if (apiSurvey != null) {
                survey = Survey(
                    apiSurvey.id,
                    apiSurvey.title ?: "",
                    apiSurvey.message ?: "",
                    apiSurvey.closedEvent,
                    apiSurvey.buttons
                )
            }
        }
        return Optional(survey)
    }
}
