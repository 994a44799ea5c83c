/*
 * Sends app analytics to Mixpanel, Firebase, Facebook and AppsFlyer behind one Analytics
 * interface. Events go to all four services. Screen views and the registration type go only to
 * Mixpanel, and user properties go to Mixpanel and Firebase. The Mixpanel wrapper keeps state
 * between calls: the last tracked screen, and a registration type that setUserProperties adds to
 * the profile only if it was set earlier.
 */
package com.peldario.app.common.analytics

import android.os.Bundle
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.peldario.app.data.User
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONArray
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

private const val FACEBOOK_UPGRADED_TO_PREMIUM_EVENT = "fb_mobile_purchase"

class CompositeAnalytics(
    private val mixpanel: MixpanelAnalyticsWrapper,
    private val firebase: FirebaseAnalyticsWrapper,
    private val facebook: FacebookAnalyticsWrapper,
    private val appsFlyer: AppsFlyerAnalyticsWrapper
) : Analytics {

    override fun flush() {
        mixpanel.mixpanel.flush()
    }

    /**
     * Inside run, the Mixpanel wrapper is the innermost receiver, so this logEvent call is
     * resolved against it before this class. The function returns the result of the AppsFlyer
     * call.
     */
    override fun logEvent(event: Analytics.Event) = mixpanel.run {
        logEvent(event)

        // Event names are cut to 40 characters for Firebase.
        firebase.firebaseAnalytics.logEvent(
            event.name(true).take(40),
            event.parameters(true)
        )

        // Four events map to Facebook's own names; all others keep event.name(true).
        val facebookEventName = when (event) {
            Analytics.Event.RegistrationCompleted -> "fb_mobile_complete_registration"
            Analytics.Event.TrialStarted -> "StartTrial"
            Analytics.Event.UpgradedToBasic -> "Subscribe"
            Analytics.Event.UpgradedToPremium -> FACEBOOK_UPGRADED_TO_PREMIUM_EVENT
            else -> event.name(true)
        }
        // Facebook gets parameters built with false, unlike the other services.
        facebook.eventLogger.logEvent(facebookEventName, event.parameters(false))

        val appsFlyerEventName = event.name(true)
        // The delivery result is only logged at debug level; nothing is retried here.
        appsFlyer.eventLogger.logEvent(
            appsFlyer.context,
            appsFlyerEventName,
            event.parametersMap(true),
            object : AppsFlyerRequestListener {

                override fun onSuccess() {
                    Timber.d("AppsFlyer: Event $appsFlyerEventName sent successfully")
                }

                override fun onError(errorCode: Int, errorDescription: String) {
                    Timber.d(
                        "AppsFlyer: Event $appsFlyerEventName failed to be sent.\n" +
                                "Error code $errorCode\n" +
                                "Error description $errorDescription"
                    )
                }

            })
    }

    override fun screenViewed(screen: Analytics.Screen) {
        mixpanel.run {
            val previouslyTrackedScreen = previouslyTrackedScreen
            // Only a change of screen is tracked, so several views of the same screen in a row
            // send one event.
            if (previouslyTrackedScreen != screen) {
                this.previouslyTrackedScreen = screen

                mixpanel.trackMap(
                    "Screen View ${screen.source}",
                    mapOf("Screen Name" to screen.screenName)
                )
            }
        }
    }

    override fun sendRemoteConfigSurveyEvent(eventName: String?) {
        // A null name logs nothing.
        eventName?.let { firebase.firebaseAnalytics.logEvent(it, null) }
    }

    override fun setLoginOrRegistrationType(registrationType: User.RegistrationType) {
        mixpanel.run {
            // Stored on the wrapper so that setUserProperties can add it to the people profile.
            this.registrationType = registrationType

            mixpanel.registerSuperPropertiesMap(
                mapOf(registrationType.property())
            )
        }
    }

    override fun setUserProperties(user: User?) {
        mixpanel.run {
            // A null user resets Mixpanel, and each Firebase property below is then set to null.
            if (user == null) mixpanel.reset()
            else {
                val people = mixpanel.people
                // Sent only while the profile has no distinct id, before identify assigns one.
                if (people.distinctId == null) logEvent(Analytics.Event.UserFirstIdentified)
                mixpanel.identify(user.id.toString())

                val properties = mixpanelProperties(user, context, userSettings, experiments)
                val peopleProperties = registrationType?.let { properties + it.property() } ?: properties
                people.setMap(peopleProperties)
                // Unset after setMap, so these fields are removed even if the property map set
                // them.
                people.unset("\$name")
                people.unset("\$phone")
                people.unset("\$email")
                // setOnce keeps the first weight and date recorded; later calls do not overwrite
                // them.
                user.weight?.let { people.setOnce("Registered Weight", it.toDouble()) }
                user.createdAt?.let { people.setOnce("Registration Date", it) }
                // union adds the current level to the list without duplicates, so the list builds
                // up every level seen.
                people.union("Service levels", JSONArray(listOf(user.mixpanelServiceLevel())))
            }
        }

        firebase.firebaseAnalytics.run {
            setUserProperty(
                "improved_service_level",
                user?.let {
                    // With no service level, a null or future trial end gives "trial", and a past
                    // one gives "trial_expired".
                    it.serviceLevel?.value()
                        ?: if (it.trialPeriodEndsAt?.isAfter(OffsetDateTime.now()) != false) "trial" else "trial_expired"
                }
            )
            setUserProperty("service_level", user?.serviceLevel?.value())
            setUserProperty(
                "trial_ends_at",
                user?.trialPeriodEndsAt?.let(firebase.dateFormatter::format)
            )
            setUserProperty("external_id", user?.externalId)
            setUserProperty("identity_provider", user?.identityProvider)
        }
    }

    /**
     * Logs Firebase's standard view-search-results event with the query as its search term.
     */
    override fun trackZeroSearchResult(query: String) {
        firebase.firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
            }
        )
    }

}
