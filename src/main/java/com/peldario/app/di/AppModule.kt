/*
 * Declares the app's Koin dependency graph: databases, SharedPreferences-backed settings and sync
 * stores, lifecycle observers, a combined analytics sink, Firebase token and remote-config
 * services, experiments and chart styling. A `single` entry builds its object once, on first
 * request, and then returns it to every consumer. A `factory` entry builds a new object on each
 * request. Each `get()` inside an entry is resolved by type from the graph when that entry is
 * first built, so the order of declarations here does not matter.
 */
package com.peldario.app.di

import android.os.Build
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.remoteConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.peldario.app.common.analytics.AppsFlyerAnalyticsWrapper
import com.peldario.app.common.analytics.CompositeAnalytics
import com.peldario.app.common.analytics.FacebookAnalyticsWrapper
import com.peldario.app.common.analytics.FirebaseAnalyticsWrapper
import com.peldario.app.common.analytics.MixpanelAnalyticsWrapper
import com.peldario.app.common.log.CrashlyticsLogger
import com.peldario.app.common.settings.AskForReviewService
import com.peldario.app.common.settings.SharedPrefsAppSettings
import com.peldario.app.common.settings.SharedPrefsNotificationSettings
import com.peldario.app.common.settings.SharedPrefsTooltipSettings
import com.peldario.app.common.settings.SharedPrefsUserSettings
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.experiments.ExperimentService
import com.peldario.app.service.sync.SharedPrefsSyncRejectionStore
import ee.geneto.app.R
import org.koin.android.ext.koin.androidContext
import com.birbit.android.jobqueue.JobManager
import com.peldario.app.AppConfHelper
import com.peldario.app.AppLifeCycleObserver
import com.peldario.app.auth.FirebaseCustomTokenSource
import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.common.settings.NotificationSettings
import com.peldario.app.common.settings.TooltipSettings
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.EnvironmentInfo
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.DayLogStatusDatabase
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartConfiguration
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartLevelColorsProvider
import com.peldario.app.service.DatabaseParameters
import com.peldario.app.service.experiments.DebugExperimentService
import com.peldario.app.service.experiments.Experiments
import com.peldario.app.service.fcm.FirebaseInstallationIdProvider
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import com.peldario.app.service.sync.SyncInstallId
import com.peldario.app.service.sync.SyncLifeCycleObserver
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.day.DaySyncProgressStore
import com.peldario.app.service.sync.food.FoodSyncProgressStore
import com.peldario.app.service.sync.food.RecipeCopyRequiredNoticeStore
import com.peldario.app.service.sync.photo.CatalogPhotoSeeder
import org.koin.dsl.module

val appModule = module {
    // One Room instance for the whole graph, the same one BaseApplication opens and resets.
    single { AppDatabase.getInstance(androidContext()) }

    // A second Room-style singleton, kept apart from AppDatabase and opened through its own
    // getInstance.
    single {
        DayLogStatusDatabase.getInstance(androidContext())
    }

    // The OS release and device model are read once, when the single is first built, and then
    // reused for the rest of the process.
    single {
        EnvironmentInfo("android", "1.70.01", Build.VERSION.RELEASE, Build.MODEL)
    }

    // Settings and stores are bound to their interfaces where one is named, so consumers ask for
    // UserSettings rather than the SharedPreferences class; each get() resolves the constructor
    // argument by type.
    single<UserSettings> { SharedPrefsUserSettings(get()) }

    single<AppSettings> { SharedPrefsAppSettings(get()) }

    single { FoodSyncProgressStore(get()) }

    single { DaySyncProgressStore(get()) }

    single { SyncInstallId(get()) }

    single<SyncRejectionStore> { SharedPrefsSyncRejectionStore(get()) }

    single { RecipeCopyRequiredNoticeStore(get()) }

    single<NotificationSettings> { SharedPrefsNotificationSettings(get()) }

    single<AskForReview> { AskForReviewService(get()) }

    single<TooltipSettings> { SharedPrefsTooltipSettings(get()) }

    // AppConfHelper is a Kotlin object, so this entry only makes that one instance reachable
    // through get().
    single { AppConfHelper }

    // Construction is handed to a definition object that is called with the current scope and the
    // parameters passed in; as a single, this happens only on the first request.
    single { JobManagerDefinition().invoke(this, it) }
    // Because this is a factory, each request calls getDatabasePath again; AppDatabase.NAME keeps
    // the path pointing at the file the Room database uses.
    factory { DatabaseParameters(databaseFile = androidContext().getDatabasePath(AppDatabase.NAME)) }
    single { CatalogPhotoSeederDefinition().invoke(this, it) }
    single {
        SyncLifeCycleObserver(
            userSettings = get(),
            sync = get(),
            logger = get(),
            catalogPhotoSeeder = get()
        )
    }
    // The eight arguments are resolved purely by position and type, so two constructor parameters
    // of the same type would be filled with the same kind of object whatever their order.
    single {
        AppLifeCycleObserver(get(), get(), get(), get(), get(), get(), get(), get())
    }
    single<Logger> { CrashlyticsLogger() }

    // As a factory, this reads the display metrics from the context's resources again on every
    // request.
    factory { androidContext().resources.displayMetrics }
    // CompositeAnalytics receives four SDK wrappers; the Mixpanel wrapper also pulls two more
    // dependencies from the graph.
    single<Analytics> {
        CompositeAnalytics(
            MixpanelAnalyticsWrapper(androidContext(), MixpanelAPI.getInstance(androidContext(), "", false), get(), get()),
            FirebaseAnalyticsWrapper(FirebaseAnalytics.getInstance(androidContext())),
            FacebookAnalyticsWrapper(AppEventsLogger.newLogger(androidContext())),
            AppsFlyerAnalyticsWrapper(AppsFlyerLib.getInstance(), androidContext())
        )
    }

    factory { MeasurementCalculator }

    single { FirebaseInstallationIdProvider(androidContext()) }
    // BackOffice is resolved once, when this single is built, and captured by the lambda;
    // issueFirebaseCustomToken runs on each use of the source, not at creation.
    single<FirebaseCustomTokenSource> {
        val backOffice = get<BackOffice>()
        FirebaseCustomTokenSource { backOffice.issueFirebaseCustomToken() }
    }
    single { FirebaseSessionBootstrapper(get()) }
    single<SchedulerProvider> { AppSchedulerProvider() }
    single {
        FirebaseRemoteConfigService(Firebase.remoteConfig, get(), get(), get())
    }
    // ExperimentService is registered under its own type, while consumers that ask for Experiments
    // receive DebugExperimentService instead.
    single { ExperimentService(get()) }
    single<Experiments> {
        DebugExperimentService(get(), androidContext())
    }

    single { RiskChartLevelColorsProvider(androidContext()) }
    // The dimension is converted to pixels and the colours are read once, when the single is first
    // built; later resource changes do not update this configuration.
    single {
        RiskChartConfiguration(
            markerSizePx = androidContext().resources.getDimensionPixelSize(R.dimen.margin_8).toFloat(),
            gridColor = androidContext().getColor(R.color.colorGray2),
            highlightColor = androidContext().getColor(R.color.colorAccent)
        )
    }

    single { TooltipService(get(), get(), get()) }
}
