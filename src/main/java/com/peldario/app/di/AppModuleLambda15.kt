/*
 * Koin definition body that builds either a combined analytics object or a WeightChatbotPresenter,
 * depending on classId. For 0 it creates four wrappers around Mixpanel, Firebase, Facebook and
 * AppsFlyer clients and bundles them into one CompositeAnalytics. Any other value reads three
 * positional parameters and takes the database, the weight-saving use case, Analytics and Logger
 * from the scope.
 */
package com.peldario.app.di

import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.analytics.AppsFlyerAnalyticsWrapper
import com.peldario.app.common.analytics.CompositeAnalytics
import com.peldario.app.common.analytics.FacebookAnalyticsWrapper
import com.peldario.app.common.analytics.FirebaseAnalyticsWrapper
import com.peldario.app.common.analytics.MixpanelAnalyticsWrapper
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.domain.SaveWeightUseCase
import com.peldario.app.presentation.weightchatbot.WeightChatbotContract
import com.peldario.app.presentation.weightchatbot.WeightChatbotPresenter
import com.peldario.app.service.experiments.Experiments
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.threeten.bp.LocalDateTime
import java.util.Objects

class AppModuleLambda15(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (classId) {
        0 -> {
            val mixpanelInstance = MixpanelAPI.getInstance(scope.androidContext(), "")
            // The Mixpanel wrapper is the only one of the four that resolves other Koin
            // definitions (UserSettings and Experiments). If either definition is missing, this
            // branch fails.
            val mixpanelAnalytics = MixpanelAnalyticsWrapper(
                scope.androidContext(),
                mixpanelInstance,
                scope.get<UserSettings>(null, null),
                scope.get<Experiments>(null, null)
            )
            // The FirebaseAnalytics instance is passed through requireNonNull, so a null result
            // throws here rather than inside the wrapper.
            val firebaseAnalyticsWrapper =
                FirebaseAnalyticsWrapper(Objects.requireNonNull(FirebaseAnalytics.getInstance(scope.androidContext())))
            val facebookAnalyticsWrapper =
                FacebookAnalyticsWrapper(AppEventsLogger.newLogger(scope.androidContext()))
            val appsFlyerAnalyticsWrapper = AppsFlyerAnalyticsWrapper(
                AppsFlyerLib.getInstance(),
                scope.androidContext()
            )
            // The wrappers are handed over in a fixed order: Mixpanel, Firebase, Facebook, then
            // AppsFlyer.
            CompositeAnalytics(
                mixpanelAnalytics,
                firebaseAnalyticsWrapper,
                facebookAnalyticsWrapper,
                appsFlyerAnalyticsWrapper
            )
        }
        else -> {
            val view = parameters.elementAt<WeightChatbotContract.View>(0, WeightChatbotContract.View::class)
            val noticeTitle = parameters.elementAt<String>(1, String::class)
            // Index 2 must be an org.threeten.bp LocalDateTime; a java.time value would not match.
            // The view goes at 0 and the String title at 1.
            val fastExpiration = parameters.elementAt<LocalDateTime>(2, LocalDateTime::class)
            WeightChatbotPresenter(
                view = view,
                noticeTitle = noticeTitle,
                db = scope.get<AppDatabase>(null, null),
                saveWeightUseCase = scope.get<SaveWeightUseCase>(null, null),
                analytics = scope.get<Analytics>(null, null),
                logger = scope.get<Logger>(null, null),
                fastExpiration = fastExpiration
            )
        }
    }
}
