/*
 * Sends an analytics event to Mixpanel. For four event kinds it also raises a matching counter on
 * the current Mixpanel people profile.
 */
package com.peldario.app.common.analytics

import android.content.Context
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.User
import com.peldario.app.service.experiments.Experiments
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixpanelAnalyticsWrapper(val context: Context, val mixpanel: MixpanelAPI, val userSettings: UserSettings, val experiments: Experiments) {
    var previouslyTrackedScreen: Analytics.Screen? = null
    var registrationType: User.RegistrationType? = null

    fun logEvent(event: Analytics.Event) {
        val name = event.name(false)
        // An empty parameter map is turned into null, so the event is tracked with no properties
        // instead of an empty set.
        val props = event.parametersMap(true).takeIf { it.isNotEmpty() }
        mixpanel.trackMap(name, props)

        // Increment people counters for specific events
        with(mixpanel.people) {
            // Only these four event types add 1.0 to a people counter; every other event is
            // tracked without changing any counter.
            when (event) {
                is Analytics.Event.JoinChallenge -> increment("Challenges Participated", 1.0)
                is Analytics.Event.AudioTrainingTapped -> increment("Audio Training Tap Count", 1.0)
                is Analytics.Event.PushNotificationReceived -> increment("Notifications received", 1.0)
                is Analytics.Event.PushNotificationOpened -> increment("Notifications opened", 1.0)
                else -> {
                }
            }
        }
    }
}
