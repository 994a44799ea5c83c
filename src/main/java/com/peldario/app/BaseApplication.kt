/*
 * Boots the process in a fixed order: it publishes a static instance, plants crash-report logging,
 * runs pending data migrations synchronously, starts Koin, attaches process-lifecycle and billing
 * observers, installs a global RxJava error handler, creates the notification channel and starts
 * attribution tracking. It also acts as the delegate for the database-replacement and
 * crowdsourced-food use cases, offering close, delete, integrity check and a full rebuild of the
 * database and Koin graph. The rebuild detaches observers before stopping Koin and fetches fresh
 * ones afterwards, because the old instances belong to the discarded graph.
 */
package com.peldario.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerConversionListener
import com.peldario.app.auth.ActivityUtils
import com.peldario.app.common.isCausedByCancellation
import com.peldario.app.common.log.CrashlyticsTree
import com.peldario.app.common.memory.MemoryTelemetry
import com.peldario.app.common.migration.Migration1
import com.peldario.app.common.migration.MigrationHelper
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.SharedPrefsAppSettings
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.di.appModule
import com.peldario.app.di.daoModule
import com.peldario.app.di.httpClientModule
import com.peldario.app.di.logicModule
import com.peldario.app.di.mapperModule
import com.peldario.app.di.presenterModule
import com.peldario.app.di.repositoryModule
import com.peldario.app.di.useCaseModule
import com.peldario.app.di.viewModelModule
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.database.ReplaceDatabaseIfPossibleUseCase
import com.peldario.app.domain.database.UpdateUserCrowdsourcedPublicFoodsUseCase
import com.peldario.app.service.BillingClientLifecycle
import com.peldario.app.service.sync.SyncLifeCycleObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen

import ee.geneto.app.R

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

import timber.log.Timber

open class BaseApplication : Application(), ReplaceDatabaseIfPossibleUseCase.Delegate, UpdateUserCrowdsourcedPublicFoodsUseCase.Delegate {

    /**
     * Both observers are set in onCreate and replaced on each reload; reading them before onCreate
     * throws because they are lateinit.
     */
    lateinit var syncLifeCycleObserver: SyncLifeCycleObserver
    lateinit var appLifeCycleObserver: AppLifeCycleObserver

    companion object {
        /**
         * Assigned at the top of onCreate, so static callers can use it from then on but not
         * before.
         */
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {

        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityUtils)

        // Timber
        Timber.plant(CrashlyticsTree())
        MemoryTelemetry.reportPreviousExits(this)

        // Threeten bp
        AndroidThreeTen.init(this)

        // Migrations
        val migrationHelper = MigrationHelper.Impl(this)
        // The version range below is computed only from this list, so each new migration must be
        // added here.
        migrationHelper.migrations.add(Migration1(this, SharedPrefsAppSettings(this)))
        val migrations = migrationHelper.migrations
        migrationHelper.prefs.getBoolean("key_fresh_install", true)
        if (migrations.isNotEmpty()) {
            val currentVersion = migrationHelper.prefs.getInt("key_current_version", 0)
            // Example: a stored version of 0 and one migration with version 1 give startVersion 1,
            // and the loop runs once. A stored 3 against latest 1 gives startVersion 4, so check
            // throws and startup fails.
            val latestVersion = migrations.maxByOrNull { it.version }?.version ?: 0
            if (currentVersion != latestVersion) {
                val startVersion = currentVersion + 1
                check(startVersion <= latestVersion) {
                    "Downgrading is not supported from version $startVersion to $latestVersion!"
                }
                // Chain every pending migration, each followed by a version bump
                var completable = Completable.complete()
                // Every version in the range needs a migration or error() throws; if two share a
                // version, firstOrNull takes the one added first.
                for (version in startVersion..latestVersion) {
                    val migration = migrations.firstOrNull { it.version == version }
                        ?: error("Migrating from version $startVersion to $latestVersion but can't find migration for version $version!")
                    // andThen subscribes to the version bump only after its task completes, so a
                    // failing task ends the chain before its bump and before any later migration.
                    completable = completable.andThen(
                        migration.task.andThen(Completable.fromAction { migrationHelper.increaseCurrentVersion() })
                    )
                }
                // This blocks onCreate until all migrations finish, and any error is rethrown
                // here; it runs before Koin starts, so injected objects see migrated data.
                completable.blockingAwait()
            }
        }

        // getKoin().get() below only works after startKoin, so these lines must stay in this
        // order.
        initKoin()
        syncLifeCycleObserver = getKoin().get()
        appLifeCycleObserver = getKoin().get()
        val lcOwner = ProcessLifecycleOwner.get()
        lcOwner.lifecycle.addObserver(appLifeCycleObserver)

        // Google billing
        lcOwner.lifecycle.addObserver(
            BillingClientLifecycle.getInstance(
                this,
                getKoin().get()
            )
        )

        // Installed once per process; the handler stays in place across Koin reloads.
        setRxJavaErrorHandler()

        // Notification channel
        createNotificationChannels()

        // AppsFlyer
        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                for (attrName in conversionData.keys) Timber.d(
                    "AppsFlyer: Conversion attribute: " + attrName + " = " + conversionData[attrName]
                )
                val status = conversionData["af_status"].toString()
                if (status == "Non-organic") {
                    if (conversionData["is_first_launch"].toString() == "true") {
                        Timber.d("AppsFlyer: Conversion: First Launch")
                    } else {
                        Timber.d("AppsFlyer: Conversion: Not First Launch")
                    }
                } else {
                    Timber.d("AppsFlyer: Conversion: This is an organic install.")
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                Timber.d("AppsFlyer: error onConversionDataFail getting conversion data: $errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>) {}

            override fun onAttributionFailure(errorMessage: String) {}
        }
        val afInstance = AppsFlyerLib.getInstance()
        afInstance.setDebugLog(false)
        afInstance.init("", conversionListener, this)
        afInstance.start(this)
    }

    private fun setRxJavaErrorHandler() {
        // UndeliverableException is unwrapped first so its cause decides the branch. If that cause
        // is null, error is null, no branch matches and only the stack trace is printed.
        RxJavaPlugins.setErrorHandler { e ->
            val error = if (e is UndeliverableException) e.cause else e
            // Network problems and cancellations are ignored
            if (error is IOException || error is SocketException) {
                return@setErrorHandler
            }
            if (error != null && error.isCausedByCancellation()) {
                return@setErrorHandler
            }
            if (error is NullPointerException || error is IllegalArgumentException) {
                // Forwarding to the thread's uncaught handler treats these as crashes rather than
                // swallowing them; if no handler is set, the safe call does nothing.
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), error)
                return@setErrorHandler
            }
            if (error is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), error)
                return@setErrorHandler
            }
            // Any other error is only printed, so it is neither reported as a crash nor allowed to
            // stop the process.
            e.printStackTrace()
        }
    }

    private fun createNotificationChannels() {
        // Create the NotificationChannel, but only on API 26+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The id "default_channel" is what notifications must use to land in this channel.
            val channel = NotificationChannel(
                "default_channel",
                getString(R.string.channel_name),
                importance
            )
            channel.enableLights(true)
            channel.enableVibration(true)

            // Register the channel with the system
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * startKoin fails if Koin is already running, which is why reloadDatabaseAndDependencies calls
     * stopKoin before calling this again.
     */
    fun initKoin() {
        startKoin {
            androidLogger(Level.WARNING)
            androidContext(this@BaseApplication)
            modules(listOf(appModule, httpClientModule, daoModule, repositoryModule, useCaseModule, presenterModule, logicModule, mapperModule, viewModelModule))
        }
    }

    fun removeSyncLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(syncLifeCycleObserver)
    }

    override fun closeDatabase() {
        AppDatabase.getInstance(this).close()
    }

    override fun removeDatabase(dbName: String) {
        // The database is closed first so no open connection still uses the file when it is
        // deleted.
        closeDatabase()
        val deleted = deleteDatabase(dbName)
        Timber.d("removeDatabase $dbName deleted=$deleted")
    }

    /**
     * These getters resolve on every access, so after a reload they return objects from the new
     * graph and the new database instance.
     */
    override val foodRepository: FoodRepository
        get() = getKoin().get()
    override val userDao: UserDao
        get() = AppDatabase.getInstance(this).userDao()
    override val loadUserUseCase: LoadUserUseCase
        get() = getKoin().get()

    override fun reloadDatabaseAndDependencies() {
        // Observers are removed while the old graph is still alive, since they were resolved from
        // it.
        removeSyncLifecycleObserver()

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.removeObserver(appLifeCycleObserver)

        // The old instance is reset and a new one is opened at once, before the Koin graph that
        // depends on it is rebuilt.
        AppDatabase.resetInstance()
        AppDatabase.getInstance(this)
        stopKoin()

        initKoin()

        syncLifeCycleObserver = getKoin().get()

        appLifeCycleObserver = getKoin().get()
        lifecycle.addObserver(appLifeCycleObserver)

        // Set CURRENT_APP_VERSION to 1.70.01
        val settings: AppSettings = getKoin().get()
        val currentAppVersion = settings.currentAppVersion.get()
        // The stored value is overwritten whenever it is empty or differs from this literal; the
        // comparison ignores case.
        if (currentAppVersion.isEmpty() || !currentAppVersion.equals("1.70.01", ignoreCase = true)) {
            settings.currentAppVersion.set("1.70.01")
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Levels without a constant here keep their number, for example "UNKNOWN(7)".
        val levelStr = when (level) {
            TRIM_MEMORY_RUNNING_MODERATE -> "RUNNING_MODERATE"
            TRIM_MEMORY_RUNNING_LOW -> "RUNNING_LOW"
            TRIM_MEMORY_RUNNING_CRITICAL -> "RUNNING_CRITICAL"
            TRIM_MEMORY_UI_HIDDEN -> "UI_HIDDEN"
            TRIM_MEMORY_BACKGROUND -> "BACKGROUND"
            TRIM_MEMORY_MODERATE -> "MODERATE"
            TRIM_MEMORY_COMPLETE -> "COMPLETE"
            else -> "UNKNOWN($level)"
        }
        // runCatching keeps a Crashlytics failure from escaping the system callback.
        runCatching {
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("last_trim_level", levelStr)
                log("onTrimMemory: $levelStr")
            }
        }
        // Example: RUNNING_MODERATE (5) is logged at debug level, while RUNNING_LOW (10),
        // UI_HIDDEN (20) and every higher level log a warning.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            Timber.w("Memory pressure: $levelStr")
        } else {
            Timber.d("Memory pressure: $levelStr")
        }
    }

    override fun checkDatabaseIntegrity(): Boolean {
        // Getting the writable database opens a connection if none is open, so this check also
        // opens the database.
        return AppDatabase.getInstance(this).openHelper.writableDatabase.isDatabaseIntegrityOk
    }
}
