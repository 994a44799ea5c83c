/*
 * Wraps a FirebaseRemoteConfig instance. On construction it sets a 60-second minimum fetch
 * interval and registers an in-app default for login_intro. It then exposes a boolean lookup, plus
 * the config, a shared Gson and a logger for callers that parse other keys themselves.
 */
package com.peldario.app.service.fcm

import com.peldario.app.common.log.Logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlin.collections.mapOf

class FirebaseRemoteConfigService(
    val remoteConfig: FirebaseRemoteConfig,
    mainAdBannerMapper: ApiMainAdBannerMapper,
    surveyMapper: ApiSurveyMapper,
    val errorLogger: Logger
) {

    /**
     * Created on first use and then shared by every caller that reads this property.
     */
    val gson: Gson by lazy { GsonBuilder().create() }

    init {
        // Runs during construction, so settings and defaults are requested before any caller reads
        // a value; both calls are asynchronous and their Tasks are not awaited.
        initConfiguration()
    }

    /**
     * A blank string means the key has neither a fetched nor a default value, so the caller's
     * default wins instead of getBoolean's false. For example, an unset key with defaultValue true
     * returns true, while a key set to "false" returns false.
     */
    fun bool(key: String, defaultValue: Boolean): Boolean = with(remoteConfig) {
        if (getString(key).isBlank()) defaultValue else getBoolean(key)
    }

    //region ##### internal tools #####

    fun initConfiguration() {
        // Allows a new fetch at most once every 60 seconds.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 60 })
        // Gives login_intro a JSON string value before any fetch; a fetched and activated value
        // takes precedence over it.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "login_intro" to "{\n  \"version\": 1,\n  \"locales\": {\n    \"en\": {\n      \"slides\": [\n        {\n          \"title\": \"The nutrition app that works for 85% of people\",\n          \"text\": \"85% of people who use the app regularly reached the goal they set for themselves.\"\n        },\n        {\n          \"title\": \"A meal plan that follows your taste\",\n          \"text\": \"Eat the food you enjoy and lose weight at the same time. Carbs, protein and fat all land in the amounts your body needs \u2014 vegetarian included.\"\n        },\n        {\n          \"title\": \"Challenges that keep you going\",\n          \"text\": \"Motivation comes and goes. Our challenges help you stay on track, whether you are chasing a nutrition goal or a sports one.\"\n        },\n        {\n          \"title\": \"Counts the moving you already do\",\n          \"text\": \"Eating well is only half of it. Join the challenges and connect the app to Strava, Polar, MyFitness or Garmin Connect.\"\n        },\n        {\n          \"title\": \"A food diary with a barcode scanner\",\n          \"text\": \"Scan a barcode and the food is logged. No barcode? Add an apple or a stack of pancakes just as easily.\"\n        }\n      ],\n      \"highlight\": \"Try 7 days free\",\n      \"loginCta\": \"Log in\",\n      \"signUpCta\": \"Create account\"\n    }\n  }\n}"
            )
        )
    }

    //endregion
}
