package com.peldario.app.di

import android.app.Activity
import androidx.room.Room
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
    // Declared as a factory, so every get() of AppDatabase builds a new Room instance instead of
    // sharing one.
    factory {
        // Database.NAME is the on-disk file name, so renaming it would leave existing user data
        // behind in the old file.
        Room.databaseBuilder(get(), AppDatabase::class.java, Database.NAME)
            .addMigrations(
                Migration7to8(),
                Migration8to9(),
                Migration12to13(),
                Migration13to14(),
                Migration15to16(),
                Migration16to17(),
                Migration17to18(),
                Migration18to19(),
                Migration23to24(),
                Migration24to25(),
                Migration25to26(),
                Migration28to29(),
                Migration29to30(),
                Migration30to31(),
                Migration34to35(),
                Migration35to36(),
                Migration37to38(),
                Migration38to39(),
                Migration39to40(),
                Migration41to42(),
                Migration45to46(),
                Migration46to47(),
                Migration48to49(),
                Migration49to50(),
                Migration51to52(),
                Migration52to53(),
                Migration53to54(),
                Migration56to57(),
                Migration57to58(),
                Migration58to59(),
                Migration59to60(),
                Migration60to61()
            )
            .fallbackToDestructiveMigrationFrom(APP_DATABASE_LEGACY_FALLBACK_VERSION)
            .build()
    }

    single {
        DayLogStatusDatabase(get())
    }

    single {
        EnvironmentInfo(get())
    }

    single { UserSettings(get()) }

    single { AppSettings(get()) }

    single { FoodSyncProgressStore(get()) }

    single { DaySyncProgressStore(get()) }

    single { SyncInstallId(get()) }

    single { SyncRejectionStore(get()) }

    single { RecipeCopyRequiredNoticeStore(get()) }

    single { NotificationSettings(get()) }

    single{ AskForReview(get()) }

    single { TooltipSettings(get()) }

    single<AppConfHelper> { AppConfHelperImpl(get()) }

    // One JobManager is shared, so CatalogPhotoSeeder enqueues into the same queue as every other
    // resolver of JobManager.
    single { JobManager(get()) }
    factory { DatabaseParameters(get()) }
    single {
        CatalogPhotoSeeder(
            context = get(),
            jobManager = get(),
            syncInstallId = get()
        )
    }
    single {
        // This is built with the same four named dependencies as classId 0 in
        // SyncAndStepsDefinition. A constructor change must be made in both places.
        SyncLifeCycleObserver(
            userSettings = get(),
            sync = get(),
            logger = get(),
            catalogPhotoSeeder = get()
        )
    }
    single {
        AppLifeCycleObserver(
            get(),
            get()
        )
    }
    single { Logger(get()) }

    // This resolves only where an Activity can be resolved. As a factory, it reads the metrics on
    // each request instead of keeping the first activity's values.
    factory { get<Activity>().resources.displayMetrics }
    single { Analytics(get(), get(), get(), get(), get()) }

    factory { MeasurementCalculator(get(), get(), get(), get() ) }

    single { FirebaseInstallationIdProvider(get(), get()) }
    single { FirebaseCustomTokenSource(get(), get(), get(), get()) }
    single { FirebaseSessionBootstrapper( get(), get(), get(), get() ) }
    single { SchedulerProvider() }
    single {
        FirebaseRemoteConfigService(get(), get())
    }
    single { Experiments(get()) }
    single {
        DebugExperimentService(get(), get(), get())
    }

    single { RiskChartLevelColorsProvider(get(), get()) }
    single { RiskChartConfiguration(get(), get()) }

    single { TooltipService(get(), get(), get()) }
}
