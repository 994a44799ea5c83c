/*
 * Keeps two groups of subscriptions. disposables holds the sync status and the one-shot widget
 * requests; dataDisposables holds the day query for the current interval, so a date change
 * restarts only that query. start() watches the sync flag and loads data, onDateChanged swaps the
 * interval, redraws the title and reloads, and stop() clears both groups. The widget handlers read
 * the data field when selected, so before anything is stored there they show zeros.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import com.peldario.app.common.AppLocale
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.chart.weight.WeightChartPeriod
import com.peldario.app.service.sync.Sync
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

/**
 * Keeps the toolbar's title on the shown date or week, its sync button on pending changes, and
 * the averaged day data that the collapsed summary widgets show.
 */
class MainToolbarPresenter(
    private val view: MainToolbarContract.View,
    private val sync: Sync,
    private val userRepository: UserRepository,
    private val dayRepository: DayRepository,
    private val database: AppDatabase,
    val logger: Logger,
) : MainToolbarContract.Presenter {

    /** Daily averages of the shown interval. */
    data class Data(
        val consumedEnergy: Int = 0,
        val targetEnergy: Int = 0,
        val energyResult: Int = 0,
        val consumedMacros: MacroWeights = MacroWeights(),
        val targetMacros: MacroWeights = MacroWeights(),
        val steps: Int = 0,
        val stepsGoal: Int = 0,
    )

    /**
     * Starts as all-zero Data; the energy, macros and steps handlers read whatever is stored here
     * at the moment of selection.
     */
    var data: Data = Data()

    /**
     * Replaced only by onDateChanged; start() loads for whatever interval is held.
     */
    private var interval: WeekInterval = WeekInterval()

    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so a date change cancels only the running day query and leaves
     * the sync subscription alive.
     */
    private val dataDisposables = CompositeDisposable()

    override fun start() {
        /**
         * distinctUntilChanged stops repeated status emissions from toggling the button again. The
         * work runs on IO, and the view is touched on the main thread.
         */
        disposables += sync.syncStatus()
            .map { it.syncNeeded }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ syncNeeded ->
                if (syncNeeded) view.showSyncButton() else view.hideSyncButton()
            }, MainToolbarPresenterLoadData3(this))
        loadData()
    }

    override fun stop() {
        disposables.clear()
        dataDisposables.clear()
    }

    override fun onDateChanged(week: WeekInterval) {
        interval = week
        showTitle()
        // Cleared before reloading, so the query for the previous interval cannot deliver after
        // the new one.
        dataDisposables.clear()
        loadData()
    }

    private fun showTitle() {
        val locale = AppLocale.javaLocale
        // A single day gives the full standalone weekday name with its first letter upper-cased,
        // plus a "d MMMM" subtitle, e.g. "Monday" and "3 March" in English. A longer interval
        // gives "d MMM – d MMM" with no subtitle, e.g. "3 Mar – 9 Mar".
        if (interval.isSingleDay()) {
            val date = interval.from
            view.showTitle(
                date.dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, locale).replaceFirstChar { it.uppercase(locale) },
                date.format(DateTimeFormatter.ofPattern("d MMMM", locale))
            )
        } else {
            val format = DateTimeFormatter.ofPattern("d MMM", locale)
            view.showTitle("${interval.from.format(format)} – ${interval.to.format(format)}", null)
        }
    }

    private fun loadData() {
        // Queries days from interval.from to interval.to on IO. Results and errors go to handler
        // objects built with this presenter.
        dataDisposables += dayRepository.getDays(interval.from, interval.to, false)
            .map(MainToolbarPresenterLoadDataNutritionalDataFlowable1())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainToolbarPresenterLoadDataNutritionalDataFlowable2(this), MainToolbarPresenterLoadData3(this))
    }

    override fun onToolbarSelected() = view.showToolbar()

    override fun onEnergyResultWidgetSelected() {
        // firstOrError takes only the current user, so the request ends after one value. Missing
        // values count as 0: goal 70 and weight 80 pass -10.
        disposables += userRepository.loadUser().firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                // The goal's sign (losing or gaining) decides which result counts as good.
                view.showEnergyResultWidget(data.energyResult, ((user.weightGoal ?: 0.0) - (user.weight ?: 0.0)))
            }, MainToolbarPresenterLoadData3(this))
    }

    override fun onEnergyBalanceWidgetSelected() =
        view.showEnergyBalanceWidget(data.consumedEnergy, data.targetEnergy)

    override fun onMacrosWidgetSelected() =
        view.showMacrosWidget(data.consumedEnergy, data.targetEnergy, data.consumedMacros, data.targetMacros)

    override fun onStepsWidgetSelected() = view.showStepsWidget(data.steps, data.stepsGoal)

    /**
     * The latest weight of the period, how far it is from the goal, and how much it changed over
     * the period.
     */
    override fun onWeightWidgetSelected(period: WeightChartPeriod) {
        val today = LocalDate.now()
        // The period start is counted back from today (one week, month or year) and paired with
        // its label resource.
        val (from, periodRes) = when (period) {
            WeightChartPeriod.WEEK -> today.minusWeeks(1) to R.string.weight_widget_period_week
            WeightChartPeriod.MONTH -> today.minusMonths(1) to R.string.weight_widget_period_month
            WeightChartPeriod.YEAR -> today.minusYears(1) to R.string.weight_widget_period_year
        }
        // Both sources are cut to their first value, so combineLatest emits once and the request
        // ends.
        disposables += Flowable.combineLatest(
            database.userDayDao().searchBetweenFlowable(from, today).take(1),
            userRepository.loadUser().take(1)
        ) { days, user ->
            val weights = days.sortedBy { it.dayDate }.mapNotNull { it.measuredWeight }
            // The latest measured weight is used, else the user's weight, else 0. With no
            // measurements, first equals current and the change is 0.
            val current = weights.lastOrNull() ?: user.weight ?: 0.0
            val first = weights.firstOrNull() ?: current
            // Example: weights 82, 81, 80 and goal 75 give current 80, delta -5, rate -2. With no
            // goal, delta is 0.
            Triple(current, (user.weightGoal ?: current) - current, current - first)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (weight, delta, rate) ->
                view.showWeightWidget(weight, delta, rate, periodRes)
            }, MainToolbarPresenterLoadData3(this))
    }
}
