/*
 * Shows the step count for one day or for a date interval, built from cached step data, the Google
 * Fit enabled setting and the last sync timestamp. start() subscribes to two setting streams: each
 * emission of the enabled setting reloads the step data, and each new sync timestamp redraws the
 * view. Every load, refresh or confirm result is cached in a field and then passed to updateUi(),
 * which builds a StepsChartState from those fields and picks which view to show. Refreshing from
 * Google Fit, confirming an update and editing apply only to a Day period. Each async operation
 * has its own Disposable, which is disposed before it is replaced and again in stop().
 */
package com.peldario.app.presentation.chart.steps

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.dispose
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.StepGoal
import com.peldario.app.domain.entity.fit.DayStepsCount
import com.peldario.app.domain.fit.HealthConnectStepsPermissionMissingException
import com.peldario.app.domain.fit.LoadStepsCountUseCase
import com.peldario.app.domain.fit.RefreshGoogleFitStepsUseCase
import com.peldario.app.domain.fit.UpdateUserDayStepsCountUseCase
import com.peldario.app.domain.user.ChangeGoogleFitEnergyAllocationUseCase
import com.peldario.app.service.sync.Sync
import com.peldario.app.service.sync.googlefit.GoogleFitClientManager

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

class StepsChartPresenter(
    private val view: StepsChartContract.View,
    private val userSettings: UserSettings,
    private var timePeriod: ChartTimePeriod,
    private val refreshGoogleFitStepsUseCase: RefreshGoogleFitStepsUseCase,
    private val loadGoogleFitStepsCountUseCase: LoadStepsCountUseCase,
    private val updateStepsCountUseCase: UpdateUserDayStepsCountUseCase,
    private val changeGoogleFitEnergyAllocationUseCase: ChangeGoogleFitEnergyAllocationUseCase,
    private val googleFitClientManager: GoogleFitClientManager,
    private val sync: Sync,
    private val schedulers: SchedulerProvider,
    private val analytics: Analytics,
    private val logger: Logger,
) : StepsChartContract.Presenter {

    /**
     * Cached result for a Day period. It stays null until the first load finishes, and while null
     * createStepsChartState returns a zeroed state with editing off.
     */
    private var dayStepsCount: DayStepsCount? = null
    /**
     * Total for an Interval period. It is 0 until a load completes.
     */
    private var intervalStepsCount: Int = 0

    /**
     * Each of these holds at most one running subscription of its kind, because the method that
     * sets one disposes the previous one first.
     */
    private var refreshDisposable: Disposable? = null
    private var stepsDisposable: Disposable? = null
    private var googleFitDisposable: Disposable? = null
    private var lastSyncDisposable: Disposable? = null
    /**
     * Null means no sync is known, and a stored value of 0 is mapped to null when it is read.
     */
    private var lastSyncTimestamp: Long? = null
    private var updateDisposable: Disposable? = null
    private var permissionCheckDisposable: Disposable? = null

    /**
     * Only a stored true counts as enabled, so both false and null read as disabled.
     */
    private val isGoogleFitEnabled: Boolean
        get() = userSettings.googleFitEnabled.get() == true

    /**
     * The view mode is chosen from the period passed in at construction, and update() does not
     * switch it.
     */
    override fun start() {
        when (timePeriod) {
            is ChartTimePeriod.Day -> view.setDayMode()
            is ChartTimePeriod.Interval -> view.setWeekMode()
        }

        // This subscription is the path by which step data first loads, since each emission calls
        // loadStepsData().
        observeGoogleFitStatus()
        observeStepsSyncTimestamp()
    }

    override fun stop() {
        dispose(
            updateDisposable,
            googleFitDisposable,
            stepsDisposable,
            refreshDisposable,
            lastSyncDisposable,
            permissionCheckDisposable
        )
        lastSyncDisposable?.dispose()
    }

    /**
     * The new period takes effect through observeGoogleFitStatus(), which replaces the setting
     * subscription and reloads when that stream emits.
     */
    override fun update(timePeriod: ChartTimePeriod) {
        this.timePeriod = timePeriod
        observeGoogleFitStatus()
    }

    /**
     * For a Day, the timestamp is the manual-entry time when the user typed the count, otherwise
     * lastSyncTimestamp. With no data loaded, googleFitEnabled and manualSource are both false, so
     * updateUi() shows the disabled view.
     */
    private fun createStepsChartState(): StepsChartState {
        return when (timePeriod) {
            is ChartTimePeriod.Day -> {
                dayStepsCount
                    ?.let { dayStepsCount ->
                        val timestamp = if (dayStepsCount.isEnteredByUser) {
                            dayStepsCount.stepsManuallyEnteredAtMillis
                        } else {
                            lastSyncTimestamp
                        }

                        StepsChartState(
                            stepsCount = dayStepsCount.steps,
                            targetCount = StepGoal.current,
                            googleFitEnabled = isGoogleFitEnabled,
                            editEnabled = true,
                            lastChangeTimestamp = timestamp,
                            manualSource = dayStepsCount.isEnteredByUser
                        )
                    }
                    ?: StepsChartState(
                        stepsCount = 0,
                        targetCount = 0,
                        googleFitEnabled = false,
                        editEnabled = false,
                        lastChangeTimestamp = null,
                        manualSource = false
                    )
            }
            is ChartTimePeriod.Interval -> {
                // Interval totals can never be edited and are never treated as manual.
                StepsChartState(
                    stepsCount = intervalStepsCount,
                    targetCount = StepGoal.current,
                    googleFitEnabled = isGoogleFitEnabled,
                    editEnabled = false,
                    lastChangeTimestamp = lastSyncTimestamp,
                    manualSource = false
                )
            }
        }
    }

    /**
     * A Day uses the date overload, which yields a DayStepsCount, and an Interval uses the from/to
     * overload, which yields an Int. Errors are only logged, so the previous cached value and view
     * stay in place.
     */
    private fun loadStepsData() {
        when (val period = timePeriod) {
            is ChartTimePeriod.Day -> {
                stepsDisposable?.dispose()
                stepsDisposable =
                    loadGoogleFitStepsCountUseCase.execute(period.date)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe(
                            { dayStepsCount: DayStepsCount ->
                                this.dayStepsCount = dayStepsCount
                                updateUi()
                            },
                            { throwable: Throwable ->
                                logger.log(throwable)
                            })
            }
            is ChartTimePeriod.Interval -> {
                stepsDisposable?.dispose()
                stepsDisposable =
                    loadGoogleFitStepsCountUseCase.execute(period.from, period.to)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe(
                            { intervalStepsCount: Int ->
                                this.intervalStepsCount = intervalStepsCount
                                updateUi()
                            },
                            { throwable: Throwable ->
                                logger.log(throwable)
                            })
            }
        }
    }

    /**
     * Any emission, true or false, triggers a reload. The emitted value is ignored, and later
     * isGoogleFitEnabled reads the setting again.
     */
    private fun observeGoogleFitStatus() {
        googleFitDisposable?.dispose()
        googleFitDisposable =
            userSettings.googleFitEnabled
                .values
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    {
                        loadStepsData()
                    },
                    { throwable: Throwable -> logger.log(throwable) })
    }

    /**
     * No schedulers are applied, so the callback runs on the thread the stream emits on. Comparing
     * with the cached value skips redundant redraws: if 0 arrives while lastSyncTimestamp is null,
     * it maps to null and nothing happens.
     */
    private fun observeStepsSyncTimestamp() {
        lastSyncDisposable?.dispose()
        lastSyncDisposable =
            userSettings.lastGoogleFitStepsSyncTimestamp.values
                .subscribe(
                    { value: Long? ->
                        val timestamp = if (value == 0L) null else value
                        if (timestamp != lastSyncTimestamp) {
                            lastSyncTimestamp = timestamp
                            updateUi()
                        }
                    },
                    { thr: Throwable ->
                        Timber.w(thr, "observeStepsSyncTimestamp")
                        logger.log(thr)
                    })
    }

    /**
     * A manually entered day count is still shown while Google Fit is off, and only otherwise does
     * the disabled view appear.
     */
    private fun updateUi() {
        val stepsChartState = createStepsChartState()

        if (stepsChartState.googleFitEnabled || stepsChartState.manualSource) {
            view.showStepCount(stepsChartState)
        } else {
            view.showGoogleFitDisabledView()
        }
    }

    /**
     * The activate button passes 1 and the refresh button passes 0, and onGoogleFitEnabled
     * branches on that value.
     */
    override fun onActivateGoogleFitClicked() {
        view.showGoogleFitDialog(1)
    }

    override fun onGoogleFitRefreshClicked() {
        if (isGoogleFitEnabled) {
            refreshStepsData()
        } else {
            view.showGoogleFitDialog(0)
        }
    }

    /**
     * The source value is forwarded unchanged to the view.
     */
    override fun onEnableGoogleFitClicked(source: Int) {
        view.enableGoogleFit(source)
    }

    override fun onSkipGoogleFitClicked() {
        updateUi()
    }

    override fun onGoogleFitError() {
        view.showGoogleFitError()
    }

    /**
     * The setting is written first, so isGoogleFitEnabled is already true when refreshStepsData()
     * or loadStepsData() reads it. Source 0 only refreshes the current day. Any other source
     * checks the steps client, loads data, starts a full sync and asks about calorie allocation.
     */
    override fun onGoogleFitEnabled(source: Int) {
        userSettings.googleFitEnabled.set(true)

        if (source == 0) {
            refreshStepsData()
            return
        }
        permissionCheckDisposable?.dispose()
        // getStepsClient() runs on the io scheduler, and its non-null result is delivered on main
        // as a Boolean.
        permissionCheckDisposable = Single.fromCallable {
            googleFitClientManager.getStepsClient() != null
        }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(::onHealthConnectPermissionChecked, ::onHealthConnectPermissionCheckError)

        loadStepsData()

        sync.fullSync()

        view.showGoogleFitCalorieAllocationDialog()
    }

    private fun onHealthConnectPermissionChecked(granted: Boolean) {
    }

    private fun onHealthConnectPermissionCheckError(thr: Throwable) {
        Timber.w(thr, "onHealthConnectPermissionCheckError")
        logger.log(thr)
    }

    /**
     * After the setting is cleared, a day without a manual entry falls back to the disabled view.
     */
    override fun onGoogleFitDisabled() {
        userSettings.googleFitEnabled.set(false)
        updateUi()
    }

    /**
     * Logs the connection with adjustment on, then turns on Google Fit energy allocation.
     */
    override fun onGoogleFitCalorieAllocationDialogAdjustCaloriesClicked() {
        analytics.logEvent(Analytics.Event.ConnectedToGoogleFit("Steps", true))
        changeGoogleFitEnergyAllocationUseCase.execute(true)
    }

    /**
     * Same as the adjust path, but with false for both the event and the allocation.
     */
    override fun onGoogleFitCalorieAllocationDialogDoNotAdjustCaloriesClicked() {
        analytics.logEvent(Analytics.Event.ConnectedToGoogleFit("Steps", false))
        changeGoogleFitEnergyAllocationUseCase.execute(false)
    }

    /**
     * The timestamp subscription is dropped during the refresh so sync writes do not redraw
     * midway. doFinally restores it after success, error or disposal.
     */
    private fun refreshStepsData() {
        val period = timePeriod
        if (period is ChartTimePeriod.Day) {
            refreshDisposable?.dispose()
            lastSyncDisposable?.dispose()

            refreshDisposable =
                refreshGoogleFitStepsUseCase.execute(period.date)
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
                    .doFinally(::observeStepsSyncTimestamp)
                    .subscribe(
                        ::onDayStepsDataRefreshed
                    ) { throwable: Throwable ->
                        Timber.w(throwable, "refreshDayStepsData error")
                        logger.log(throwable)
                        // A missing Health Connect steps permission gets its own message, and
                        // every other failure shows the generic refresh error.
                        when (throwable) {
                            is HealthConnectStepsPermissionMissingException -> {
                                view.showStepsPermissionMissingError()
                            }

                            else -> {
                                view.showStepsRefreshError()
                            }
                        }
                    }
        } else {
            // Interval periods are only logged here, and no refresh is attempted.
            Timber.w("refreshStepsData only ChartTimePeriod.Day refresh is supported")
        }
    }

    /**
     * ConfirmSync shows the stored count next to the Google Fit count (null becomes 0) and waits
     * for the user's answer. Synced replaces the cache directly, for example stored 5000 and
     * Google Fit 6200 prompts the user, while Synced just redraws with the new count.
     */
    private fun onDayStepsDataRefreshed(result: RefreshGoogleFitStepsUseCase.Result) {
        Timber.e("onDayStepsDataRefreshed result=$result")
        when (result) {
            is RefreshGoogleFitStepsUseCase.Result.ConfirmSync -> {
                view.showConfirmStepsUpdate(
                    result.dayCount.steps,
                    result.dayCount.googleFitSteps ?: 0
                )
            }
            is RefreshGoogleFitStepsUseCase.Result.Synced -> {
                dayStepsCount = result.dayCount
                updateUi()
            }
        }
    }

    /**
     * Called after the user accepts a ConfirmSync prompt. It writes the Day's count through the
     * use case and caches the returned DayStepsCount, and a failure shows the update error.
     */
    override fun onStepsUpdateConfirmed() {
        val period = timePeriod
        Timber.d("onStepsUpdateConfirmed period=$period")
        // Only a Day has a single date to update.
        if (period !is ChartTimePeriod.Day) {
            Timber.w("onStepsUpdateConfirmed invalid period type $period")
            return
        }

        updateDisposable?.dispose()

        updateDisposable =
            updateStepsCountUseCase.execute(period.date)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { result: DayStepsCount ->
                        Timber.d("onStepsUpdateConfirmed updated")
                        dayStepsCount = result
                        updateUi()
                    }) { throwable: Throwable ->
                    Timber.w(throwable, "onStepsUpdateConfirmed error")
                    logger.log(throwable)
                    view.showStepsUpdateError()
                }
    }

    override fun onEditStepCountClicked() {
        val period = timePeriod
        if (period !is ChartTimePeriod.Day) return
        // The count sent to the edit screen is 0 when no day data is loaded yet, because it comes
        // from the zeroed state.
        val state = createStepsChartState()
        view.navigateToEditStepCount(
            period.date,
            state.stepsCount,
            StepGoal.current
        )
    }

    /**
     * Only logs, and dayStepsCount stays unchanged until the next load or refresh.
     */
    override fun onEditStepCountResult(newCount: DayStepsCount?) {
        Timber.d("onEditStepCountResult, newCount=$newCount timePeriod=$timePeriod")
    }

    /**
     * Only logs, and nothing is written, so the view keeps the last shown count.
     */
    override fun onStepsUpdateCancelled() {
        Timber.d("onStepsUpdateCancelled")
    }
}
