/*
 * Runs the main screen with its four tabs, turning view callbacks into view calls, analytics
 * events and settings writes. start loads the user on the io scheduler and picks one of three
 * actions to run on the main scheduler: open the wizard, set up home, or set up home and then
 * route by a stored view code. It also listens on the bus for routing and review events. The
 * selected tab and the current date are shared state: tab handlers record the tab and log a screen
 * view, and the date feeds the home view and the add-meal, barcode, workout and photo navigation.
 * Rx work is held in two composite disposables, and stop clears both, so start must run again to
 * resume listening.
 */
package com.peldario.app.presentation.main

import android.annotation.SuppressLint
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.analytics.Analytics.Event.AskForAppReviewAskLaterTapped
import com.peldario.app.common.analytics.Analytics.Event.AskForAppReviewDialogOpened
import com.peldario.app.common.analytics.Analytics.Event.AskForAppReviewFeedbackNoTapped
import com.peldario.app.common.analytics.Analytics.Event.AskForAppReviewFeedbackYesTapped
import com.peldario.app.common.analytics.Analytics.Event.AskForAppReviewNoTapped
import com.peldario.app.common.analytics.Analytics.Event.AskForAppReviewYesTapped
import com.peldario.app.common.analytics.Analytics.Event.ConnectedToGoogleFit
import com.peldario.app.common.analytics.Analytics.Event.PlusButtonActionTapped
import com.peldario.app.common.analytics.Analytics.Event.PlusButtonTapped
import com.peldario.app.common.analytics.Analytics.Event.PushNotificationOpened
import com.peldario.app.common.analytics.Analytics.Event.TrialStarted
import com.peldario.app.common.analytics.Analytics.Screen
import com.peldario.app.common.eventbus.AskForReviewEvent
import com.peldario.app.common.eventbus.NotificationRoutingEvent
import com.peldario.app.common.eventbus.RxBus
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.common.settings.DialogDismissCount
import com.peldario.app.common.settings.NotificationSettings
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.StepGoal
import com.peldario.app.data.repository.user.NoLoggedInUserException
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.domain.bugreport.SendUserFeedbackUseCase
import com.peldario.app.domain.conf.LoadFacebookSupportGroupUrlUseCase
import com.peldario.app.domain.entity.remoteconfig.Survey
import com.peldario.app.domain.fit.IncrementStepsAutomaticSyncNotificationDismissedCountUseCase
import com.peldario.app.domain.fit.LoadStepsCountUseCase
import com.peldario.app.domain.fit.UpdateUserDayStepsCountUseCase
import com.peldario.app.domain.subscription.RemoveExpiredSubscriptionFromUserUseCase
import com.peldario.app.domain.subscription.SaveSubscriptionToUserUseCase
import com.peldario.app.domain.user.ChangeGoogleFitEnergyAllocationUseCase
import com.peldario.app.domain.user.SendRegistrationWizardStartedForFirstTimeEvent
import com.peldario.app.service.sync.Sync
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

class MainPresenter(
    private val view: MainContract.View,
    private val userRepository: UserRepository,
    private val userSettings: UserSettings,
    private val appSettings: AppSettings,
    private val notificationSettings: NotificationSettings,
    private val askForReview: AskForReview,
    private val analytics: Analytics,
    private val tooltips: TooltipService,
    private val hasNoSubscriptionUseCase: HasNoSubscriptionUseCase,
    private val loadFacebookSupportGroupUrlUseCase: LoadFacebookSupportGroupUrlUseCase,
    private val sendRegistrationWizardStartedForFirstTimeEvent: SendRegistrationWizardStartedForFirstTimeEvent,
    private val incrementStepsAutomaticSyncNotificationDismissedUseCase: IncrementStepsAutomaticSyncNotificationDismissedCountUseCase,
    private val updateUserDayStepsCountUseCase: UpdateUserDayStepsCountUseCase,
    private val loadStepsCountUseCase: LoadStepsCountUseCase,
    private val sendFeedbackUseCase: SendUserFeedbackUseCase,
    private val changeGoogleFitEnergyAllocationUseCase: ChangeGoogleFitEnergyAllocationUseCase,
    private val removeExpiredSubscriptionFromUserUseCase: RemoveExpiredSubscriptionFromUserUseCase,
    private val saveSubscriptionToUserUseCase: SaveSubscriptionToUserUseCase,
    private val schedulers: SchedulerProvider,
    private val sync: Sync,
    private val logger: Logger
) : MainContract.Presenter {

    /**
     * Tabs that back handling and the steps-sync dialog depend on; setSelectedTab maps each one to
     * an analytics label.
     */
    enum class SelectedTab {
        HOME,
        WORKOUTS,
        LEARN,
        ACCOUNT
    }

    /**
     * Set by the first post-load action that sets up the view, so a later start after stop does
     * not repeat view.initialize, the home display or the plus-button tooltip. It is never reset
     * here.
     */
    private var initialized = false

    /**
     * Captured when the presenter is created, and kept until onDateChanged, onDateChangedInDayView
     * or a home tap while already on home changes it.
     */
    private var date = LocalDate.now()

    /**
     * Starts at HOME to match the home view that start shows. Only setSelectedTab changes it, so
     * handleEvent routing leaves it as it was.
     */
    private var selectedTab = SelectedTab.HOME

    /**
     * Holds one-off requests. stop calls clear rather than dispose, which cancels in-flight work
     * but keeps the container usable for the next start.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Kept apart from disposables so removeEventListener can drop bus subscriptions without
     * cancelling running requests.
     */
    private val eventListenerDisposable by lazy { CompositeDisposable() }

    @SuppressLint("CheckResult")
    override fun start() {
        // The user is loaded off the main thread, and only a lambda is returned. The view calls in
        // that lambda run on the main thread after the observeOn. With no signed-in user the app
        // leaves for the welcome screen; any other failure is only logged.
        disposables += Single
            .fromCallable {
                // This first load supplies the created-at check and the analytics properties. The
                // second load below decides which action is returned.
                val user = userRepository.loadUser().blockingFirst()
                if (userSettings.runDatabaseSync.get() == true) {
                    userSettings.runDatabaseSync.set(false)
                }
                val finalUser = userRepository.loadUser().blockingFirst()

                // A stored user (id above zero) whose nutritional preferences and profile are both
                // incomplete goes to the wizard. For example, a user with id 0 falls through to
                // the two home branches.
                val afterInitializeUnit = if (finalUser.id > 0 &&
                    !finalUser.areNutritionalPreferencesCompleted &&
                    finalUser.profileIncomplete() &&
                    (userSettings.showWizard.get() || finalUser.profileIncomplete())
                ) {
                    {
                        try {
                        // The trial event is logged only for accounts created under five minutes
                        // ago. Any exception is logged, and the wizard still opens afterwards.
                        val currentDate = OffsetDateTime.now()
                        val userCreatedAt = user.createdAt

                            if (userCreatedAt != null) {
                                val duration: Duration = Duration.between(userCreatedAt, currentDate)
                                // Integer division truncates, so 299 seconds gives 4 minutes and
                                // counts as new, while 300 seconds gives 5 and does not.
                                val durationInMinutes = duration.seconds / 60
                                val isNewUser = durationInMinutes < 5
                                if (isNewUser && user.profileIncomplete()) {
                                    //user was just created
                                    sendRegistrationWizardStartedForFirstTimeEvent.analytics.logEvent(TrialStarted)
                                }
                            }
                        } catch (exception: Exception) {
                            Timber.w(exception, "execute")
                        }
                        // Runs whether or not the trial check threw, so a bad timestamp never
                        // blocks the wizard.
                        view.navigateToWizard()
                    }
                } else if (TextUtils.isEmpty(notificationSettings.viewCode.get())) {
                    {
                        // This branch is reached when the stored view code is null or empty,
                        // meaning no notification route is pending. Home is set up once, and Fit
                        // permissions are rechecked on every start.
                        if (!initialized) {
                            view.initialize()
                            showHome()
                            view.showPlusButtonTooltip(tooltips)
                            initialized = true
                        }

                        // Comparing with true treats an unset value as disabled.
                        if (userSettings.googleFitEnabled.get() == true) {
                            view.checkIfGoogleFitPermissionsGranted()
                        }
                    }
                } else {
                    {
                        // Same one-time setup as the branch above, but it then routes to the
                        // screen named by the stored code.
                        if (!initialized) {
                            view.initialize()
                            showHome()
                            view.showPlusButtonTooltip(tooltips)
                            initialized = true
                        }

                        // A null code becomes the empty string, which matches no case in
                        // handleEvent, so nothing is routed.
                        handleEvent(notificationSettings.viewCode.get().orEmpty())
                    }
                }

                // Runs on the io thread for every branch, before the chosen action is handed to
                // the main thread.
                analytics.setUserProperties(user)
                return@fromCallable afterInitializeUnit
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ it.invoke() }, { if (it is NoLoggedInUserException) view.logOut() else logger.log(it) })

        // Each start adds a new subscription. Without stop or removeEventListener between two
        // starts, every routing event would be handled twice.
        eventListenerDisposable += RxBus.listen(NotificationRoutingEvent::class.java)
            .observeOn(schedulers.main)
            .subscribe { event ->
                Timber.d("Event received $event")
                handleEvent(event.viewCode)
            }

        // Shows the review dialog on every event, without checking askForReview.shouldTrigger as
        // onResume does.
        eventListenerDisposable += RxBus.listen(AskForReviewEvent::class.java)
            .observeOn(schedulers.main)
            .subscribe { event ->
                Timber.d("Event received $event")
                view.showAskForAppReviewDialog()
            }
    }

    /**
     * Maps a view code to a screen. Stored notification settings are cleared only when a code
     * matches, so an unknown code stays stored and is tried again on the next start.
     */
    private fun handleEvent(event: String) {
        when (event) {
            "current_day/steps" -> {
                notificationSettings.clear()
                view.showDaySteps()
            }
            "current_week" -> {
                notificationSettings.clear()
                view.showWeek()
            }
            "challenges" -> {
                notificationSettings.clear()
                view.showWorkoutsView()
            }
            "my_account" -> {
                notificationSettings.clear()
                view.showAccountView()
            }
        }
    }

    /**
     * Only logs the opened notification type and hands routing to the router activity; no view
     * code is handled here.
     */
    override fun handleNotification(notificationType: String) {
        val event = PushNotificationOpened(notificationType)
        analytics.logEvent(event)

        view.startRouterActivity()
    }

    /**
     * The last-active time is written before the subscriptions are cleared, and it is written on
     * every stop.
     */
    override fun stop() {
        userSettings.lastAppActiveDateTime.set(LocalDateTime.now())
        disposables.clear()
        eventListenerDisposable.clear()
    }

    /**
     * The group counts as enabled whenever the use case returns a URL rather than null. The same
     * call supplies the URL in onFacebookSupportGroupClicked.
     */
    override fun isFacebookSupportGroupEnabled(): Boolean {
        return loadFacebookSupportGroupUrlUseCase.execute() != null
    }

    override fun onAccountButtonClick() {
        setSelectedTab(SelectedTab.ACCOUNT)
        view.showAccountView()
    }

    /**
     * The tooltip is dismissed first. A user without a subscription gets the paywall instead of
     * the action menu, and an error is only logged, with neither shown.
     */
    override fun onActionMenuButtonClick() {
        tooltips.dismiss(TooltipService.Tooltip.MEAL_LOG_PLUS_BUTTON)
        disposables += hasNoSubscriptionUseCase.executeSingle()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({
                if (it) {
                    view.navigateToPaywall()
                } else {
                    view.toggleActionMenu()
                }
            }, logger::log)
    }

    override fun onAddMealClicked() {
        val event = PlusButtonActionTapped("add_meal")
        analytics.logEvent(event)

        view.navigateToAddNewMeal(date)
    }

    override fun onAddRecipeClicked() {
        val event = PlusButtonActionTapped("new_recipe_or_ingredient")
        analytics.logEvent(event)

        view.navigateToAddNewRecipe()
    }

    /**
     * Closing the feedback dialog stops future prompts.
     */
    override fun onAppFeedbackDialogClosedWithoutAnswering() {
        askForReview.doNotAskAgain()
    }

    /**
     * Closing the review dialog calls clear rather than doNotAskAgain, unlike the feedback dialog.
     */
    override fun onAppReviewDialogClosedWithoutAnswering() {
        askForReview.clear()
    }

    override fun onAskForAppReviewDialogOpened() {
        analytics.logEvent(AskForAppReviewDialogOpened)
    }

    /**
     * Order matters: an open tooltip is closed first, then a non-home tab returns to home, and
     * only from home does back leave the screen.
     */
    override fun onBackClicked() {
        when {
            tooltips.isShowing() -> {
                tooltips.dismiss(TooltipService.Tooltip.MEAL_LOG_PLUS_BUTTON)
            }
            selectedTab != SelectedTab.HOME -> {
                showHome()
            }
            else -> {
                view.navigateToBack()
            }
        }
    }

    override fun onBarcodeButtonClicked() {
        val event = PlusButtonActionTapped("scan_barcode")
        analytics.logEvent(event)

        view.navigateToBarcodeActivity(date)
    }

    /**
     * Unlike onDateChangedInDayView, this switches back to the home tab and redraws it for the new
     * date.
     */
    override fun onDateChanged(newDate: LocalDate) {
        date = newDate
        showHome()
    }

    override fun onDateChangedInDayView(date: LocalDate) {
        // Only records the date so later plus-button navigation uses it; the view is not redrawn.
        this.date = date
    }

    override fun onDestroy() {
        analytics.flush()
    }

    override fun onEnableGoogleFitClicked() {
        view.enableGoogleFit()
    }

    override fun onFacebookSupportGroupClicked() {
        val event = PlusButtonActionTapped("facebook_group")
        analytics.logEvent(event)

        loadFacebookSupportGroupUrlUseCase.execute()?.let {
            view.navigateToUrl(it)
        }
    }

    /**
     * The user's choice is logged with the source "Main" and passed on as true; the handler below
     * passes false.
     */
    override fun onGoogleFitCalorieAllocationDialogAdjustCaloriesClicked() {
        val event = ConnectedToGoogleFit("Main", true)
        analytics.logEvent(event)
        changeGoogleFitEnergyAllocationUseCase.execute(true)
    }

    override fun onGoogleFitCalorieAllocationDialogDoNotAdjustCaloriesClicked() {
        val event = ConnectedToGoogleFit("Main", false)
        analytics.logEvent(event)
        changeGoogleFitEnergyAllocationUseCase.execute(false)
    }

    override fun onGoogleFitDisabled() {
        userSettings.googleFitEnabled.set(false)
        view.showGoogleFitDisabled()
    }

    /**
     * The setting is saved before the full sync starts, and the calorie allocation dialog is shown
     * before the enabled state.
     */
    override fun onGoogleFitEnabled() {
        userSettings.googleFitEnabled.set(true)
        view.showGoogleFitCalorieAllocationDialog()
        view.showGoogleFitEnabled()
        sync.fullSync()
    }

    /**
     * Fit stays on only while its permissions are still granted.
     */
    override fun onGoogleFitPermissionsGranted(granted: Boolean) {
        // A granted result changes nothing and leaves the stored setting as it is.
        if (!granted) {
            onGoogleFitDisabled()
        }
    }

    override fun onGoogleFitError() {
        view.showGoogleFitError()
    }

    override fun onHomeButtonClick() {
        // Tapping home while on home jumps back to today. Coming from another tab keeps the chosen
        // date.
        if (selectedTab == SelectedTab.HOME) {
            date = LocalDate.now()
        }
        showHome()
    }

    override fun onLearnButtonClick() {
        setSelectedTab(SelectedTab.LEARN)
        view.showLearnView()
    }

    override fun onMealCopied(mealId: Long?) {
        view.updateTrackedMealsAndNavigateToMeal(mealId)
    }

    override fun onNewFoodClicked() {
        val event = PlusButtonActionTapped("new_food")
        analytics.logEvent(event)

        view.navigateToNewFood()
    }

    override fun onNewRecipeClicked() {
        val event = PlusButtonActionTapped("new_recipe")
        analytics.logEvent(event)

        // Opens the sub-menu instead of navigating; recipe creation itself goes through
        // onAddRecipeClicked.
        view.toggleSubMenu()
    }

    override fun onNoDoNotGiveFeedbackClicked() {
        analytics.logEvent(AskForAppReviewFeedbackNoTapped)
        askForReview.doNotAskAgain()
    }

    override fun onNoDoNotLikeAppClicked() {
        // A user who does not like the app is never asked again and is offered the feedback dialog
        // instead.
        analytics.logEvent(AskForAppReviewNoTapped)
        askForReview.doNotAskAgain()
        view.showAskForAppFeedbackDialog()
    }

    override fun onPause() {
        tooltips.dismiss(TooltipService.Tooltip.MEAL_LOG_PLUS_BUTTON)
    }

    override fun onPlusButtonAddWorkoutClicked() {
        val event = PlusButtonActionTapped("add_workout")
        analytics.logEvent(event)

        view.navigateToAddNewWorkout(date)
    }

    override fun onPlusButtonBrowseRecipesClicked() {
        val event = PlusButtonActionTapped("browse_recipes")
        analytics.logEvent(event)

        view.navigateToBrowseRecipes()
    }

    override fun onPlusButtonPhotographFoodClicked() {
        val event = PlusButtonActionTapped("photograph_food")
        analytics.logEvent(event)

        view.navigateToPhotographFood(date)
    }

    override fun onPlusButtonShown() {
        val event = PlusButtonTapped
        analytics.logEvent(event)
    }

    override fun onRemindMeLaterClicked() {
        analytics.logEvent(AskForAppReviewAskLaterTapped)
        askForReview.clear()
    }

    override fun onResume() {
        // Checked on every resume, so a pending review prompt appears the next time the screen
        // returns.
        if (askForReview.shouldTrigger) {
            view.showAskForAppReviewDialog()
        }
    }

    override fun onShoppingListClicked() {
        val event = PlusButtonActionTapped("shopping_list")
        analytics.logEvent(event)

        // A stored list opens the browser; otherwise the user starts in the creator.
        if (userSettings.shoppingList.isSet()) {
            view.navigateToShoppingListBrowser()
        } else {
            view.navigateToShoppingListCreator()
        }
    }

    override fun onSkipGoogleFitClicked() {
        userSettings.googleFitEnabled.set(false)
    }

    override fun onStepsAutomaticSyncDialogCancelled() {
        // Does the use case's increment inline, using its settings and logger. For example, a
        // stored (today, 2) becomes (today, 3). On failure the count stays unchanged and the error
        // is only logged.
        val useCase = incrementStepsAutomaticSyncNotificationDismissedUseCase
        val settings = useCase.userSettings
        try {
            val dismissCount = settings.googleFitStepsSyncNotificationDismissCount.get()
            val today = LocalDate.now()
            // The counter restarts on a new day
            val newDismissCount = if (dismissCount.date == today) {
                dismissCount.copy(count = dismissCount.count + 1)
            } else {
                DialogDismissCount(today, 1)
            }
            settings.googleFitStepsSyncNotificationDismissCount.set(newDismissCount)
        } catch (exception: Exception) {
            Timber.e(exception, "IncrementGoogleFitAutomaticSyncNotificationDismissedUseCase.execute")
            useCase.logger.log(exception)
        }
    }

    override fun onStepsAutomaticSyncDialogConfirmClicked() {
        // Uses today rather than the presenter's date. A successful result needs no view update,
        // and errors are only logged.
        val date = LocalDate.now()
        disposables += updateUserDayStepsCountUseCase.execute(date)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({
            }, {
                Timber.w(it, "onStepsAutomaticSyncDialogConfirmClicked error")
                logger.log(it)
            })
    }

    override fun onStepsAutomaticSyncDialogEnterManuallyClicked() {
        val date = LocalDate.now()
        // Takes the first emitted count for today and opens manual editing with the current step
        // goal. If nothing is emitted, the error path logs it.
        disposables += loadStepsCountUseCase.execute(date)
            .firstOrError()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ stepsCount ->
                view.navigateToEditStepCount(
                    date,
                    stepsCount.steps,
                    StepGoal.current
                )
            }, {
                Timber.w(it, "onStepsAutomaticSyncDialogEnterManuallyClicked error")
                logger.log(it)
            })
    }

    override fun onStepsAutomaticSyncDialogRequested(syncedSteps: Int, currentDeviceSteps: Int) {
        // The dialog is shown only on the home tab. On other tabs the request is dropped with a
        // debug log and is not queued.
        if (selectedTab == SelectedTab.HOME) {
            view.showStepsAutomaticSyncDialog(syncedSteps, currentDeviceSteps)
        } else {
            Timber.d("onStepsAutomaticSyncDialogRequested wrong tab selected $selectedTab")
        }
    }

    override fun onSubscriptionsLoaded(purchases: List<Purchase>?) {

        // A non-null, non-empty purchase list goes to the save use case; null or empty runs the
        // expired-subscription removal. The result is not observed.
        val completable = if (purchases != null && !purchases.isEmpty()) {
            saveSubscriptionToUserUseCase.executeIfCurrentlyExpired(purchases)
        } else {
            removeExpiredSubscriptionFromUserUseCase.execute()
        }

        disposables +=
            completable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe()
    }

    override fun onSurveyButtonClicked(survey: Survey, answer: String?) {
        // The survey is marked as shown whether or not there is an answer. Feedback is sent only
        // for a non-null answer, while the analytics call runs in both cases and receives null
        // when there is no answer.
        userSettings.markAsShown(survey)
        if (answer != null) {
            disposables += sendFeedbackUseCase.execute(survey.id, null, null, answer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, logger::log)
        }
        analytics.sendRemoteConfigSurveyEvent(answer)
    }

    override fun onSurveyClosedWithoutAnswering(survey: Survey) {
        userSettings.markAsShown(survey)
        // The survey's closed event, when present, is sent as the answer. Both the feedback and
        // the analytics get the same value, which may be null.
        survey.closedEvent?.let {
            disposables += sendFeedbackUseCase.execute(survey.id, null, null, it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, logger::log)
        }
        analytics.sendRemoteConfigSurveyEvent(survey.closedEvent)
    }

    override fun onUpdateWeightClicked() {
        val event = PlusButtonActionTapped("update_weight")
        analytics.logEvent(event)

        view.navigateToUpdateWeight()
    }

    override fun onWeekDateChanged(newDate: LocalDate) {
    }

    override fun onWorkoutsButtonClick() {
        setSelectedTab(SelectedTab.WORKOUTS)
        view.showWorkoutsView()
    }

    override fun onYesGiveFeedbackClicked() {
        analytics.logEvent(AskForAppReviewFeedbackYesTapped)
        askForReview.doNotAskAgain()
        view.navigateToFeedback()
    }

    override fun onYesLikesAppClicked() {
        analytics.logEvent(AskForAppReviewYesTapped)
        askForReview.doNotAskAgain()
        view.requestAppReview()
    }

    override fun removeEventListener() {
        // Clears only the bus subscriptions; requests in disposables keep running until stop.
        eventListenerDisposable.clear()
    }

    private fun setSelectedTab(tab: SelectedTab) {
        // The label is logged on every call, even when the tab is unchanged. For example, LEARN
        // logs Screen("Main", "Blog").
        selectedTab = tab

        val label = when (tab) {
            SelectedTab.HOME -> "Day"
            SelectedTab.WORKOUTS -> "Workouts"
            SelectedTab.LEARN -> "Blog"
            SelectedTab.ACCOUNT -> "Profile"
        }

        val screen = Screen("Main", label)
        analytics.screenViewed(screen)
    }

    private fun showHome() {
        // Shared by start, back handling, date changes and the home button, so each of them also
        // logs a home screen view.
        setSelectedTab(SelectedTab.HOME)
        view.showHomeView(date)
    }
}
