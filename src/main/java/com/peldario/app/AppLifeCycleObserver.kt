/*
 * Ties app-wide startup work to the start and stop of a lifecycle owner. On each start it loads
 * the current user, reports that user to first-start tracking, analytics and Crashlytics, asks
 * sync to load today's days, and refreshes remote config whether or not the user loaded. Alongside
 * this it checks whether the steps automatic sync dialog is needed and posts an event on the bus
 * if so. Every subscription goes into one shared container that stop clears, so each start/stop
 * pair begins new work and cancels whatever is still pending.
 */
package com.peldario.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.eventbus.ShowStepsAutomaticSyncDialogEvent
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.User
import com.peldario.app.data.repository.user.NoLoggedInUserException
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.TrackFirstAppStartUseCase
import com.peldario.app.domain.fit.ShouldShowStepsAutomaticSyncNotificationUseCase
import com.peldario.app.domain.remoteConfig.UpdateRemoteConfigUseCase
import com.peldario.app.service.sync.Sync
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.threeten.bp.LocalDate
import timber.log.Timber

class AppLifeCycleObserver(
    private val logger: Logger,
    private val analytics: Analytics,
    private val schedulers: SchedulerProvider,
    private val loadUserUseCase: LoadUserUseCase,
    private val updateRemoteConfigUseCase: UpdateRemoteConfigUseCase,
    private val trackFirstAppStartUseCase: TrackFirstAppStartUseCase,
    private val shouldShowStepsSyncNotificationUseCase: ShouldShowStepsAutomaticSyncNotificationUseCase,
    private val sync: Sync,
) : DefaultLifecycleObserver {
    /**
     * Cleared, not disposed, on stop, so the same container keeps accepting subscriptions on later
     * starts.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // There is no observeOn here, so the handlers are not moved to the main thread.
        disposables += loadUserUseCase.execute()
            .subscribeOn(schedulers.io)
            .subscribe({
                onUserLoaded(it)
                // from and to are both today, so only a one-day range is requested.
                LocalDate.now().apply {
                    sync.loadUserDays(from = this, to = this)
                }

                updateRemoteConfigUseCase.execute()
            }, {
                // A missing logged-in user is an expected case: onUserLoaded(null) still runs so
                // tracking and analytics get a null user, while other errors are only logged.
                val loggedOutUser = it is NoLoggedInUserException
                if (loggedOutUser) {
                    onUserLoaded(null)
                } else {
                    logger.log(it)
                }

                updateRemoteConfigUseCase.execute()
            })

        // Results are observed on main because the bus post below happens in the subscriber.
        disposables += shouldShowStepsSyncNotificationUseCase
            .execute()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .filter { it is ShouldShowStepsAutomaticSyncNotificationUseCase.Result.Show }
            .map { it as ShouldShowStepsAutomaticSyncNotificationUseCase.Result.Show }
            .subscribe({
                Bus.instance.post(
                    ShowStepsAutomaticSyncDialogEvent(it.currentStepsCount, it.syncedStepsCount)
                )
            }, {
                Timber.w(it, "checkStepsSyncDialogRequired error")
                logger.log(it)
            })

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        // Cancels pending work from onStart and onUserLoaded without disposing the container.
        disposables.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    private fun onUserLoaded(user: User?) {
        // Added to the shared container, so stopping the owner also cancels this tracking call.
        disposables += trackFirstAppStartUseCase
            .execute(user)
            .subscribeOn(schedulers.io)
            .subscribe({},
                {
                    logger.log(it)
                })

        // Send to analytics/crashlytics
        analytics.setUserProperties(user)
        // A null user is reported as an empty id string.
        FirebaseCrashlytics.getInstance().setUserId(user?.id?.toString() ?: "")
    }
}
