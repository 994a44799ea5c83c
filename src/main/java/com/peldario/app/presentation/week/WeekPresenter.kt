/*
 * Drives the week screen: it keeps the shown WeekInterval, shows the header and charts for it, and
 * builds one row per stored day from days, day scores and the user. showWeek is the single path
 * that renders a week, so week changes, meal updates and workout date edits all call it.
 * weekDisposables keeps only its latest subscription alive, the ad banner request lives in
 * disposables, and stop clears both. The chart page and weight period are remembered so the
 * collapsed toolbar chart can follow them.
 */
package com.peldario.app.presentation.week

import com.peldario.app.common.AppLocale
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.capitalized
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.UserDay
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.dayscore.DayScoreRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.domain.entity.DayScore
import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.domain.remoteConfig.LoadMainAdBannerUseCase
import com.peldario.app.presentation.chart.ChartPagerAdapter
import com.peldario.app.presentation.chart.weight.WeightChartPeriod
import com.peldario.app.presentation.common.AppBarStateChangeListener
import com.peldario.app.presentation.week.data.OnListItemClickListener
import com.peldario.app.presentation.week.data.StepsBonusWeekData
import com.peldario.app.presentation.week.data.WeekDayData
import com.peldario.app.presentation.week.data.WeekDayItemData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields

/**
 * The week screen's logic: one week's days with their meals and workouts and day scores, moved a
 * week back or on, with the charts of the same week.
 */
class WeekPresenter(
    private val view: WeekContract.View,
    private val dayRepository: DayRepository,
    private val dayScoreRepository: DayScoreRepository,
    private val userRepository: UserRepository,
    private val mealTitleAndPhotosUseCase: GetUserMealTitleAndPhotosUseCase,
    private val hasNoSubscriptionUseCase: HasNoSubscriptionUseCase,
    private val loadMainAdBannerUseCase: LoadMainAdBannerUseCase,
    private val logger: Logger,
    private val analytics: Analytics,
    private var tabOrdinalToShow: Int,
    private val gymwolfWorkoutType: String,
    private val dayWorkoutRestDayTitle: String,
) : WeekContract.Presenter {

    /**
     * Holds the banner request, while weekDisposables holds only the current week's stream and is
     * cleared on every showWeek.
     */
    private val disposables = CompositeDisposable()
    private val weekDisposables = CompositeDisposable()

    /** The shown week, starting on the locale's first day of the week; this week at first. */
    private var interval: WeekInterval = LocalDate.now()
        .with(WeekFields.of(AppLocale.javaLocale).dayOfWeek(), 1)
        .let { WeekInterval(it, it.plusDays(6)) }

    /**
     * Tracked so chart changes redraw the collapsed chart only while the toolbar is collapsed.
     */
    private var toolbarState = AppBarStateChangeListener.State.EXPANDED
    private var weightChartPeriod = WeightChartPeriod.WEEK

    override fun start() {
        showWeek()
        // Only users without a subscription load a banner. Others get an empty Result, which hides
        // the banner, as a missing banner does too.
        disposables += hasNoSubscriptionUseCase.executeSingle()
            .flatMap { noSubscription ->
                if (noSubscription) loadMainAdBannerUseCase.execute()
                else Single.just(LoadMainAdBannerUseCase.Result(null))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.banner?.let { view.showAdBanner(it) } ?: view.hideAdBanner()
            }, { logger.log(it) })
    }

    override fun stop() {
        disposables.clear()
        weekDisposables.clear()
    }

    private fun showWeek() {
        view.showHeader(interval)
        // The charts open on tabOrdinalToShow: the constructor's page at first, then the last page
        // the user chose.
        view.showCharts(interval, tabOrdinalToShow)
        // The week after this one is the last that can be shown.
        if (interval.isNextWeek()) view.hideNextWeekButton() else view.showNextWeekButton()
        // Dropping the previous week's stream first keeps a late emission from it from overwriting
        // the newly shown week.
        weekDisposables.clear()
        // combineLatest rebuilds the rows whenever days, scores or the user emit again. A failing
        // scores request becomes an empty map, so the days still show without scores.
        weekDisposables += Flowable.combineLatest(
            dayRepository.getDays(interval.from, interval.to, true),
            dayScoreRepository.getDayScores(interval.from, interval.to).onErrorReturn { emptyMap() }.toFlowable(),
            userRepository.loadUser()
        ) { days, scores, user -> Triple(days, scores, user.stepsEnergyBonusEnabled) }
            .concatMapSingle { (days, scores, bonusEnabled) ->
                Flowable.fromIterable(days.sortedBy { it.dayDate })
                    .concatMapSingle { day -> weekDay(day, scores[day.dayDate]) }
                    .toList()
                    .map { weekDays -> Triple(weekDays, scores, bonusEnabled) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (weekDays, scores, bonusEnabled) ->
                if (weekDays.isEmpty()) view.showNoData() else view.showWeekDays(weekDays)
                // The bonus card always covers seven days, even when fewer days are stored.
                if (bonusEnabled) view.showStepsBonusWeekCard(stepsBonusWeek(scores)) else view.hideStepsBonusWeekCard()
            }, { logger.log(it) })
    }

    /** One day's rows: its meals, then its workouts. */
    private fun weekDay(day: UserDay, score: DayScore?): Single<WeekDayData> {
        // Meals are ordered by meal type, and concatMapSingle resolves their titles one at a time,
        // keeping that order in the list.
        val meals = day.meals.sortedBy { it.mealType }
        return Flowable.fromIterable(meals)
            .concatMapSingle { meal ->
                mealTitleAndPhotosUseCase.execute(meal).map { result ->
                    WeekDayItemData(listener(meal.localId, true), meal.isConsumed, result.title)
                }
            }
            .toList()
            .map { mealItems ->
                val workoutItems = day.workouts.map { workout ->
                    val title = if (workout.isRestDay) dayWorkoutRestDayTitle else workout.displayName(gymwolfWorkoutType)
                    // Workouts from any external source, or flagged with isGymwolfWorkout, open
                    // the imported-workout screen instead of the tracker.
                    WeekDayItemData(
                        listener(workout.localId, false, imported = workout.googleFitId != null || workout.appleHealthId != null || workout.myFitnessId != null || workout.isGymwolfWorkout),
                        workout.isDone,
                        title
                    )
                }
                val date = day.dayDate
                // E.g. 3 June gives the full day name, capitalized, then "3.6": day first, with no
                // zero padding.
                val title = date.dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, AppLocale.javaLocale).capitalized() +
                    " " + date.format(DateTimeFormatter.ofPattern("d.M", AppLocale.javaLocale))
                // Meal rows come before workout rows; score stays null for a day without one.
                WeekDayData(title, date, mealItems + workoutItems, score)
            }
    }

    /**
     * Meal takes precedence over imported, so a meal id always opens meal details.
     */
    private fun listener(localId: Long, isMeal: Boolean, imported: Boolean = false) = object : OnListItemClickListener {
        override fun onListItemClick() = when {
            isMeal -> view.navigateToMealDetails(localId)
            imported -> view.navigateToImportedWorkout(localId)
            else -> view.navigateToWorkoutTracker(localId)
        }
    }

    /**
     * Builds seven entries from interval.from, one per day. A day with no score shows 0 kcal and
     * no energy workout.
     */
    private fun stepsBonusWeek(scores: Map<LocalDate, DayScore>) = StepsBonusWeekData(
        ArrayList((0L..6L).map { offset ->
            val date = interval.from.plusDays(offset)
            val score = scores[date]
            StepsBonusWeekData.Day(
                date.dayOfWeek.getDisplayName(TextStyle.NARROW_STANDALONE, AppLocale.javaLocale),
                score?.stepsMealBonusKcal ?: 0,
                score?.hasEnergyWorkout ?: false
            )
        })
    )

    private fun changeWeek(weeks: Long) {
        // showWeek then redraws and resubscribes for the new week, and the menu gets its start
        // date.
        interval = interval.plusWeek(weeks)
        showWeek()
        view.updateMenuDate(interval.from)
    }

    override fun onPreviousWeekClicked() = changeWeek(-1)

    override fun onNextWeekClicked() = changeWeek(1)

    override fun onChartPagerPageChanged(position: Int) {
        // Stored so later showWeek calls and the collapsed chart use this page.
        tabOrdinalToShow = position
        view.notifyParentChartPositionChanged(position)
        if (toolbarState == AppBarStateChangeListener.State.COLLAPSED) showCollapsedChart()
    }

    override fun onSyncClicked() = view.showSyncDialog()

    override fun onUpdateWeightButtonClicked() = view.navigateToUpdateWeight()

    /**
     * Meal and workout-date changes redraw the whole week from the repositories.
     */
    override fun onUpdateMealsData(mealId: Long?) = showWeek()

    override fun onEditWorkoutDateChanged(date: LocalDate) = showWeek()

    override fun onWeightChartPeriodSelected(period: WeightChartPeriod) {
        weightChartPeriod = period
        if (toolbarState == AppBarStateChangeListener.State.COLLAPSED) showCollapsedChart()
    }

    override fun onDayClicked() = view.navigateToDay()

    override fun onFeedbackButtonClicked() = view.navigateToFeedback()

    /**
     * IDLE keeps the current chart, so only the fully collapsed and expanded states change the
     * toolbar.
     */
    override fun onToolbarStateChanged(state: AppBarStateChangeListener.State) {
        toolbarState = state
        when (state) {
            AppBarStateChangeListener.State.COLLAPSED -> showCollapsedChart()
            AppBarStateChangeListener.State.EXPANDED -> view.showToolbar()
            AppBarStateChangeListener.State.IDLE -> Unit
        }
    }

    /** The week's pager has no day-score page, so its positions skip that page. */
    private fun showCollapsedChart() {
        // Index 0 is the first remaining page in enum declaration order. A position past the end
        // yields null and, like any unmatched page, shows the scales chart.
        val pages = ChartPagerAdapter.PAGES.values().filter { it != ChartPagerAdapter.PAGES.DAY_SCORE_PAGE }
        when (pages.getOrNull(tabOrdinalToShow)) {
            ChartPagerAdapter.PAGES.RECOMMENDED_MACROS_PAGE -> view.showCollapsedMacrosChart()
            ChartPagerAdapter.PAGES.WEIGHT_PAGE -> view.showCollapsedWeightChart(weightChartPeriod)
            ChartPagerAdapter.PAGES.STEPS_PAGE -> view.showCollapsedStepsChart()
            ChartPagerAdapter.PAGES.CONSUMED_CALORIES_PAGE -> view.showCollapsedCaloriesChart()
            else -> view.showCollapsedScalesChart()
        }
    }

    /** The banner advertises the paid plans. */
    override fun onAdBannerActionClicked(banner: MainAdBanner) = view.navigateToPackageSelection()
}
