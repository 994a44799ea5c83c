/*
 * Drives the day screen for one date. start() shows the date and charts, then runs independent
 * loads for day data, score, ad banner, generate-meals button, survey and mood prompt, all held in
 * one CompositeDisposable. stop() and a date change clear that set, and onDateChanged also resets
 * the cached lists and score first. The loaded user and day are cached for the steps nudge and the
 * water buttons, so these do nothing until the first day load arrives. Taps either write through
 * repositories and use cases on IO, or ask the view to navigate.
 */
package com.peldario.app.presentation.day

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.StepGoal
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.daylogstatus.DayLogStatusRepository
import com.peldario.app.data.repository.dayscore.DayScoreRepository
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.ReplaceMealFoodUseCase
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.domain.bugreport.SendUserFeedbackUseCase
import com.peldario.app.domain.conf.LoadAudioTrainingsUseCase
import com.peldario.app.domain.day.UpdateUserDayWaterIntakeUseCase
import com.peldario.app.domain.entity.DayScoreSummary
import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import com.peldario.app.domain.entity.remoteconfig.Survey
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.domain.remoteConfig.LoadMainAdBannerUseCase
import com.peldario.app.domain.remoteConfig.LoadSurveyUseCase
import com.peldario.app.domain.user.ChangeStepsEnergyBonusUseCase
import com.peldario.app.domain.workout.ToggleWorkoutDoneStateUseCase
import com.peldario.app.presentation.chart.ChartPagerAdapter
import com.peldario.app.presentation.chart.weight.WeightChartPeriod
import com.peldario.app.presentation.common.AppBarStateChangeListener
import com.peldario.app.presentation.common.stepsbonus.StepsBonusConfirmUiModel
import com.peldario.app.presentation.day.data.AudioTrainingWorkoutListItem
import com.peldario.app.presentation.day.data.DayScoreUiModel
import com.peldario.app.presentation.day.data.MealListItem
import com.peldario.app.presentation.day.data.WaterIntakeListItem
import com.peldario.app.presentation.day.data.WorkoutListItem
import com.peldario.app.presentation.meal.copy.CopyMealResult
import com.peldario.app.service.experiments.Experiments
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import kotlin.math.roundToInt

/** One glass of water, in ml, added or taken back by the water row's buttons. */
private const val WATER_GLASS_ML = 250

/**
 * The day screen's logic: loads the day's meals, workouts, water and score for [date], and turns
 * the user's taps into changes in the database or navigation.
 */
class DayPresenter(
    val view: DayContract.View,
    var date: LocalDate,
    private var currentTabId: Int,
    private val database: AppDatabase,
    private val dayRepository: DayRepository,
    private val userRepository: UserRepository,
    val mealRepository: MealRepository,
    val workoutRepository: WorkoutRepository,
    private val replaceMealFoodUseCase: ReplaceMealFoodUseCase,
    private val updateUserDayWaterIntakeUseCase: UpdateUserDayWaterIntakeUseCase,
    val loadAudioTrainingsUseCase: LoadAudioTrainingsUseCase,
    val getUserMealTitleAndPhotosUseCase: GetUserMealTitleAndPhotosUseCase,
    private val toggleWorkoutDoneStateUseCase: ToggleWorkoutDoneStateUseCase,
    private val changeStepsEnergyBonusUseCase: ChangeStepsEnergyBonusUseCase,
    private val hasNoSubscriptionUseCase: HasNoSubscriptionUseCase,
    private val loadMainAdBannerUseCase: LoadMainAdBannerUseCase,
    private val sendUserFeedbackUseCase: SendUserFeedbackUseCase,
    private val loadSurveyUseCase: LoadSurveyUseCase,
    private val appSettings: AppSettings,
    private val userSettings: UserSettings,
    private val askForReview: AskForReview,
    private val experiments: Experiments,
    private val analytics: Analytics,
    val logger: Logger,
    private val dayLogStatusRepository: DayLogStatusRepository,
    private val dayScoreRepository: DayScoreRepository,
    texts: String,
) : DayContract.Presenter {

    /** Title of workouts imported from Gymwolf. */
    val gymwolfWorkoutTitle: String = texts

    /**
     * Every subscription goes here, so clear() in stop, onUpdateMealsData and onDateChanged
     * cancels them all at once.
     */
    val disposables = CompositeDisposable()

    /** The lists last shown, so that unchanged data is not drawn again. */
    val mealListItems = mutableListOf<MealListItem>()
    /**
     * Typed Any and cleared together with mealListItems when the date changes.
     */
    val workoutListItems = mutableListOf<Any>()

    /** The meal whose food a recipe from the search replaces. */
    var mealLocalIdToReplace: Long = 0

    /**
     * Set on each day load and null until then. While null, evaluateStepsNudge and
     * onStepsBonusIntroEnableClicked return early; changeWater reads the day field below.
     */
    var latestUserForNudge: User? = null
    var latestUserDayForNudge: UserDay? = null
    /**
     * Set by loadDayScore and reset on a date change. While it is null, stepsBonusModel falls back
     * to StepGoal.current.
     */
    private var latestDayScoreSummary: DayScoreSummary? = null

    /**
     * Tracks the app bar, so a chart page or period change redraws the collapsed summary only
     * while it is collapsed.
     */
    private var toolbarState = AppBarStateChangeListener.State.EXPANDED
    private var weightChartPeriod = WeightChartPeriod.WEEK

    /**
     * Only the first two calls are synchronous view updates. The loads that follow run
     * independently, and each reports on its own.
     */
    override fun start() {
        view.showDate(date)
        view.showCharts(WeekInterval(date, date), currentTabId)
        loadData()
        loadDayScore()
        updateBanner()
        loadGenerateMealsButton()
        loadSurvey()
        loadSentimentPrompt()
    }

    override fun stop() {
        disposables.clear()
    }

    /**
     * The loading indicator is set here and cleared by whichever handler, success or error, runs
     * first.
     */
    private fun loadData() {
        view.setDayLoading(true)
        // combineLatest emits again whenever either the user or the day emits, so onDataLoaded can
        // run many times per date.
        disposables += Flowable.combineLatest(
            userRepository.loadUser(),
            dayRepository.getDay(date),
            UserDayPairCombiner
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDataLoaded, ::onDataLoadError)
    }

    /**
     * Runs on the main thread for each combined user and day.
     */
    private fun onDataLoaded(userAndDay: Pair<User, UserDay>) {
        val (user, day) = userAndDay
        // The loading indicator is cleared before the lists below are built, not after they
        // arrive.
        view.setDayLoading(false)
        // The workout bonus is passed only in grams mode; otherwise zero is passed.
        view.showWorkoutBonus(
            day.calculatedTargetEnergy,
            if (day.gramsModeTargets != null) day.workoutMealBonusEnergy else 0
        )
        // Meals are turned into list items on IO through a handler built with this presenter.
        val mealsSingle = Single.just(day.meals)
            .flatMap(DayPresenterMealListItemsSingle1(this))
            .subscribeOn(Schedulers.io())
        val waterIntakeSingle = Single.fromCallable(WaterIntakeListItemCallable(day, user))
        // Workout items are built from the day with this presenter. Below, they are zipped with
        // the audio trainings from the use case, and the zip is subscribed on IO.
        val workoutItemsSingle = Single.fromCallable(WorkoutListItemsCallable(day, this))
        val trainingsSingle = Single.zip(
            workoutItemsSingle,
            Single.fromCallable { loadAudioTrainingsUseCase.execute() }
                .map(DayPresenterAudioTrainingItemsSingle1),
            DayPresenterWorkoutListItemsSingle1,
        ).subscribeOn(Schedulers.io())
        // The zip emits only when all three sources succeed. Any single error clears loading and
        // logs.
        disposables += Single.zip(mealsSingle, waterIntakeSingle, trainingsSingle, DayPresenterOnDataLoaded1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DayPresenterOnDataLoaded2(this),
                { throwable ->
                    view.setDayLoading(false)
                    logger.log(throwable)
                }
            )
        // Cached when the lists are launched, not when they finish, so the nudge reads this load's
        // user and day right away.
        latestUserForNudge = user
        latestUserDayForNudge = day
        // Also runs after each score load, because the nudge's baseline steps come from the score
        // summary.
        evaluateStepsNudge()
    }

    private fun onDataLoadError(throwable: Throwable) {
        // Any failure clears loading and shows the no-data message.
        view.setDayLoading(false)
        view.showNoDataMessage()
        // NoSuchElementException is treated as expected and is not logged.
        if (throwable !is NoSuchElementException) logger.log(throwable)
    }

    /**
     * Public, and called again after a completeness change. A failed score fetch becomes an empty
     * DayScoreSummary, so only log status errors reach the logger.
     */
    fun loadDayScore() {
        disposables += Flowable.combineLatest(
            dayScoreRepository.getDayScore(date).onErrorReturn { DayScoreSummary() }.toFlowable(),
            dayLogStatusRepository.observe(date).map(DayPresenterCompletenessFlowable1),
            DayPresenterLoadDayScore3
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (summary, isComplete) ->
                latestDayScoreSummary = summary
                // A summary step goal overwrites the shared StepGoal.current, which is the last
                // fallback for the nudge's baseline.
                summary.stepGoal?.let { StepGoal.current = it }
                val score = summary.score
                // Without a score, hasScore is false, the score is 0, colorHex is empty and
                // isFinal is false. isToday compares with the device date at emission time.
                view.showDayScore(
                    DayScoreUiModel(
                        isToday = date == LocalDate.now(),
                        hasScore = score != null,
                        score = score?.score ?: 0,
                        colorHex = score?.colorHex ?: "",
                        isFinal = score?.isFinal ?: false,
                        predictedScore = summary.predictedScore,
                        predictedColorHex = summary.predictedColorHex,
                        breakdown = summary.breakdown,
                        isMarkablePreviousDay = dayLogStatusRepository.isMarkable(date),
                        isComplete = isComplete,
                    )
                )
                // Re-run because the nudge's baseline may have just changed with
                // latestDayScoreSummary.
                evaluateStepsNudge()
            }, { logger.log(it) })
    }

    private fun updateBanner() {
        // The banner is fetched only when there is no subscription; otherwise a Result holding
        // null is passed on, so the handler receives a result either way.
        disposables += hasNoSubscriptionUseCase.executeSingle()
            .flatMap { noSubscription ->
                if (noSubscription) loadMainAdBannerUseCase.execute()
                else Single.just(LoadMainAdBannerUseCase.Result(null))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DayPresenterUpdateBanner1(this), { logger.log(it) })
    }

    /**
     * The generate-meals button shows for today or a later date, while some meal type is still
     * unconsumed and the conf allows generating meals.
     */
    private fun loadGenerateMealsButton() {
        // Example: tomorrow, with an unconsumed meal type and a conf that allows it, shows the
        // button; yesterday never does. distinctUntilChanged keeps re-emissions from redrawing it.
        disposables += Flowable.combineLatest(
            userRepository.loadUser(),
            dayRepository.getDay(date, false)
        ) { user, day ->
            val today = LocalDate.now()
            (date.isEqual(today) || date.isAfter(today)) &&
                !user.hasConsumedAllMealTypes(day.meals) &&
                user.canGenerateMeals(appSettings.conf.get())
        }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show ->
                if (show) view.showGenerateMealsButton() else view.hideGenerateMealsButton()
            }, { logger.log(it) })
    }

    private fun loadSurvey() {
        // A survey is shown only when present and not marked as shown in userSettings. Nothing
        // here marks it as shown.
        disposables += loadSurveyUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ survey -> survey.value?.takeUnless(userSettings::hasSurveyBeenShown)?.let { view.showSurvey(it) } }, { logger.log(it) })
    }

    /** The mood check-in is offered on today's view when none was answered today. */
    private fun loadSentimentPrompt() {
        // Returns before subscribing, so other dates never query the prompt.
        if (date != LocalDate.now()) return
        disposables += dayScoreRepository.isSentimentPromptDue()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ due -> if (due) view.showSentimentPrompt() }, { logger.log(it) })
    }

    /**
     * Example: weight 80.4 kg gives displayWeightKg 80 and kcalPerThousand 40; with no weight both
     * are 0. The baseline is the summary's stepsBaseline, else its stepGoal, else
     * StepGoal.current.
     */
    private fun stepsBonusModel(user: User): StepsBonusConfirmUiModel {
        val weight = user.weight ?: 0.0
        val summary = latestDayScoreSummary
        return StepsBonusConfirmUiModel(
            displayWeightKg = weight.roundToInt(),
            // About half a kilocalorie per kilogram of body weight for every thousand steps.
            kcalPerThousand = (weight * 0.5).roundToInt(),
            baselineSteps = summary?.stepsBaseline ?: summary?.stepGoal ?: StepGoal.current
        )
    }

    /**
     * On today's view, a user without the steps bonus is introduced to it once and nudged once a
     * day until the nudge is closed.
     */
    fun evaluateStepsNudge() {
        // Nothing changes before the first day load.
        val user = latestUserForNudge ?: return
        val today = LocalDate.now()
        if (date != today || user.stepsEnergyBonusEnabled) {
            view.hideStepsNudgeBanner()
            return
        }
        val model = stepsBonusModel(user)
        // The flag is set before the sheet shows, so the intro appears once even if the sheet is
        // closed at once. A null flag counts as not shown.
        if (userSettings.stepsBonusIntroShown.get() != true) {
            userSettings.stepsBonusIntroShown.set(true)
            view.showStepsBonusIntroSheet(model)
        }
        // The dismissal is stored as today's toString() text. A match hides the banner until the
        // date changes.
        if (userSettings.stepsBonusNudgeLastShownDate.get() == today.toString()) {
            view.hideStepsNudgeBanner()
        } else {
            view.showStepsNudgeBanner(model.baselineSteps, model.kcalPerThousand)
        }
    }

    fun onUserMealDeleted() = Unit

    fun onWorkoutDeleted() = Unit

    override fun onMealConsumedStateClicked(mealModel: MealListItem.LoggedMeal) {
        // The new state is the opposite of the shown one. The review prompt is notified at once,
        // not after the write completes.
        val consumed = !mealModel.isConsumed
        disposables += mealRepository.setMealConsumed(mealModel.localId, consumed)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DayPresenterMealConsumedStateClicked1, { logger.log(it) })
        if (consumed) askForReview.onMealConsumed()
    }

    /**
     * newDate is an epoch-day count. Another date is handed to the view to switch to; no date or
     * the same date reloads everything for the current one.
     */
    override fun onUpdateMealsData(newDate: Long?) {
        val updated = newDate?.let { LocalDate.ofEpochDay(it) }
        if (updated != null && updated != date) {
            view.notifyDateChangeRequired(updated)
        } else {
            disposables.clear()
            start()
        }
    }

    /**
     * The parameter shadows the field, hence this.date; only a move to another date asks the view
     * to switch.
     */
    override fun onEditWorkoutDateChanged(date: LocalDate) {
        if (date != this.date) view.notifyDateChangeRequired(date)
    }

    /**
     * Uses mealLocalIdToReplace as it stands when the result returns. The write runs on IO and
     * only errors are logged.
     */
    override fun onResultFromSearchToReplaceMeal(mealTypeOrdinal: Long) {
        // The search returns the chosen recipe's food id, which replaces the remembered meal's
        // foods.
        disposables += replaceMealFoodUseCase.execute(mealLocalIdToReplace, mealTypeOrdinal, null)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { logger.log(it) })
    }

    override fun onAllocateWorkoutEnergyToMealsSelected(workoutId: Long, allocate: Boolean) {
        // Allocating sets 100 percent and declining sets 0. isModified marks the copy as changed
        // before it is updated.
        disposables += workoutRepository.get(workoutId)
            .flatMapCompletable { workout ->
                workoutRepository.update(
                    workout.copy(energyPercentageAllocatedToMeals = if (allocate) 100 else 0, isModified = true)
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { logger.log(it) })
    }

    /**
     * Each of these handlers builds an action object with this presenter and the tapped item, and
     * invokes it at once.
     */
    override fun onReplaceMealClicked(mealModel: MealListItem.LoggedMeal) = ReplaceMealAction(this, mealModel)()

    override fun onDeleteUserMealClicked(mealModel: MealListItem.LoggedMeal) = DeleteUserMealAction(this, mealModel)()

    override fun onDeleteWorkoutClicked(workoutListModel: WorkoutListItem) = DeleteWorkoutAction(this, workoutListModel)()

    override fun onSyncClicked() = view.showSyncDialog()

    override fun onDateSelected(date: LocalDate) {
        if (date != this.date) view.notifyDateChangeRequired(date)
    }

    /**
     * The same date is ignored. The caches are reset before start(), so the new date is not
     * compared against the old lists. The view is told only after the loads have started.
     */
    override fun onDateChanged(date: LocalDate) {
        if (date == this.date) return
        this.date = date
        mealListItems.clear()
        workoutListItems.clear()
        latestDayScoreSummary = null
        disposables.clear()
        start()
        view.notifyDateChanged(date)
    }

    /**
     * Works from the cached day, so it does nothing before the first load. Removal is refused once
     * consumed is zero or less; adding has no limit here. Example: consumed 0 with minus does
     * nothing, and plus passes +250.
     */
    private fun changeWater(item: WaterIntakeListItem, deltaMl: Int) {
        val day = latestUserDayForNudge ?: return
        if (deltaMl < 0 && item.consumed <= 0) return
        // The database write runs on IO; only errors are logged.
        disposables += Single.fromCallable {
            database.userDayDao().update(updateUserDayWaterIntakeUseCase.execute(day, deltaMl))
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { logger.log(it) })
    }

    override fun onWaterIntakePlusButtonCLicked(waterIntakeListModel: WaterIntakeListItem) =
        changeWater(waterIntakeListModel, WATER_GLASS_ML)

    override fun onWaterIntakeMinusButtonCLicked(waterIntakeListModel: WaterIntakeListItem) =
        changeWater(waterIntakeListModel, -WATER_GLASS_ML)

    override fun onOpenMealDetailsClicked(mealModel: MealListItem.LoggedMeal) = NavigateToEditMealAction(this, mealModel)()

    override fun onUpdateWeightButtonClicked() = view.navigateToUpdateWeight()

    override fun onWaterIntakeInfoButtonClicked() = view.showWaterIntakeInfoDialog()

    override fun onEditMealPlanButtonClicked() = view.navigateToMealPlanEditor(date)

    /**
     * The period is stored even while expanded and is used the next time the toolbar collapses.
     */
    override fun onWeightChartPeriodSelected(period: WeightChartPeriod) {
        weightChartPeriod = period
        if (toolbarState == AppBarStateChangeListener.State.COLLAPSED) showCollapsedChart()
    }

    override fun onWeekClicked() = view.navigateToWeek()

    override fun onEditWorkoutClicked(workoutListModel: WorkoutListItem) = NavigateToEditWorkoutAction(this, workoutListModel)()

    override fun onMealPlaceholderClicked() = view.navigateToAddMeal(date)

    override fun onWorkoutPlaceHolderClicked() = view.navigateToAddWorkout(date)

    /**
     * Once the status is saved, loadDayScore subscribes again to show the new state.
     */
    override fun onDayCompletenessSelected(complete: Boolean) {
        disposables += dayLogStatusRepository.set(date, complete)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadDayScore() }, { logger.log(it) })
    }

    /**
     * The use case emits the workout's new done state; errors are only logged.
     */
    override fun onWorkoutDoneStateClicked(workoutListModel: WorkoutListItem) {
        disposables += toggleWorkoutDoneStateUseCase.execute(workoutListModel.localId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ done ->
                // A workout just done may give its energy to the day's meals; the user decides.
                if (done && !workoutListModel.isRestDay) view.confirmAllocateWorkoutEnergyToMeals(workoutListModel.localId)
            }, { logger.log(it) })
    }

    override fun onFeedbackButtonClicked() = view.navigateToFeedback()

    /**
     * IDLE keeps whatever is shown.
     */
    override fun onToolbarStateChanged(newState: AppBarStateChangeListener.State) {
        toolbarState = newState
        when (newState) {
            AppBarStateChangeListener.State.COLLAPSED -> showCollapsedChart()
            AppBarStateChangeListener.State.EXPANDED -> view.showToolbar()
            AppBarStateChangeListener.State.IDLE -> Unit
        }
    }

    /** The collapsed toolbar summarises the chart page that is open. */
    private fun showCollapsedChart() {
        // currentTabId is used as an index into PAGES. An index outside the enum falls through to
        // the scales chart.
        when (ChartPagerAdapter.PAGES.values().getOrNull(currentTabId)) {
            ChartPagerAdapter.PAGES.RECOMMENDED_MACROS_PAGE -> view.showCollapsedMacrosChart()
            ChartPagerAdapter.PAGES.WEIGHT_PAGE -> view.showCollapsedWeightChart(weightChartPeriod)
            ChartPagerAdapter.PAGES.STEPS_PAGE -> view.showCollapsedStepsChart()
            ChartPagerAdapter.PAGES.CONSUMED_CALORIES_PAGE -> view.showCollapsedCaloriesChart()
            else -> view.showCollapsedScalesChart()
        }
    }

    /**
     * The page is stored first, so showCollapsedChart picks the new one.
     */
    override fun onChartPagerPageChanged(page: Int) {
        currentTabId = page
        view.notifyParentChartPositionChanged(page)
        if (toolbarState == AppBarStateChangeListener.State.COLLAPSED) showCollapsedChart()
    }

    /** The banner advertises the paid plans. */
    override fun onAdBannerActionClicked(banner: MainAdBanner) = view.navigateToPaywall()

    override fun onSurveyButtonClicked(survey: Survey, surveyUrl: String) {
        // A URL starting with "http", which also covers "https", goes to the view; any other is
        // dropped.
        surveyUrl.takeIf { it.startsWith("http") }?.let { view.navigateToAudioTraining(it) }
    }

    override fun onSurveyClosedWithoutAnswering(survey: Survey) = Unit

    override fun onAudioTrainingItemClicked(audioTrainingWorkoutListModel: AudioTrainingWorkoutListItem) =
        AudioTrainingAction(audioTrainingWorkoutListModel, this)()

    override fun copyMeal(mealModel: MealListItem.LoggedMeal) = NavigateToCopyMealAction(this, mealModel)()

    /**
     * A null result, or anything other than Success, counts as a failure.
     */
    override fun onResultFromCopyMeal(result: CopyMealResult?) {
        if (result is CopyMealResult.Success) view.showMealCopied() else view.showMealCopyFailed()
    }

    override fun onWorkoutClick(workoutListModel: WorkoutListItem) = NavigateToWorkoutAction(this, workoutListModel)()

    /**
     * Storing today's text hides the nudge for the rest of the day; on a later date
     * evaluateStepsNudge can show it again.
     */
    override fun onStepsNudgeDismissed() {
        userSettings.stepsBonusNudgeLastShownDate.set(LocalDate.now().toString())
        view.hideStepsNudgeBanner()
    }

    override fun onSentimentAnswered(rating: Int) {
        // On success the day-score cache is invalidated; nothing is reloaded here.
        disposables += dayScoreRepository.submitSentiment(rating)
            .subscribeOn(Schedulers.io())
            .subscribe({ dayScoreRepository.invalidateDayScoresCache() }, { logger.log(it) })
    }

    override fun onSentimentDismissed() = Unit

    override fun onStepsBonusIntroEnableClicked() {
        // Needs a loaded user; before that the tap does nothing.
        val user = latestUserForNudge ?: return
        view.showStepsBonusConfirmDialog(stepsBonusModel(user))
    }

    override fun onStepsBonusOptInConfirmed() {
        // Success only hides the banner; failure is logged and reported to the view.
        disposables += changeStepsEnergyBonusUseCase.execute(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.hideStepsNudgeBanner() }, {
                logger.log(it)
                view.showStepsBonusOptInError()
            })
    }
}
