/*
 * Drives the profile screen. start subscribes to the current user, the Google Fit setting and the
 * user's saved foods; each stream is worked on an io thread and its emissions reach the view on
 * the main thread. The last loaded user is kept in a field and read by later actions such as
 * unlinking, account deletion, opening gene test results and the steps bonus switch. User actions
 * either navigate directly, first pass a subscription check that opens the paywall for
 * unsubscribed users, or run a use case whose result updates the view. Every subscription goes
 * into one composite that stop clears, so start must run again to resume updates.
 */
package com.peldario.app.presentation.profile

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.common.plusAssign
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.StepGoal
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.user.NoLoggedInUserException
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.ChangeNameUseCase
import com.peldario.app.domain.MyFitnessUnlinkUsecase
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.domain.conf.LoadFacebookSupportGroupUrlUseCase
import com.peldario.app.domain.conf.LoadOrderGeneticTestUrlUseCase
import com.peldario.app.domain.conf.LoadTermsOfUseUrlUseCase
import com.peldario.app.domain.user.ChangeGoogleFitEnergyAllocationUseCase
import com.peldario.app.domain.user.ChangeStepsEnergyBonusUseCase
import com.peldario.app.presentation.common.stepsbonus.StepsBonusConfirmUiModel
import com.peldario.app.service.sync.Sync

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.math.roundToInt

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

import timber.log.Timber

class ProfilePresenter(
    private val view: ProfileContract.View,
    private val database: AppDatabase,
    private val userRepository: UserRepository,
    private val userSettings: UserSettings,
    private val changeNameUseCase: ChangeNameUseCase,
    private val changeGoogleFitEnergyAllocationUseCase: ChangeGoogleFitEnergyAllocationUseCase,
    private val changeStepsEnergyBonusUseCase: ChangeStepsEnergyBonusUseCase,
    private val myFitnessUnlinkUseCase: MyFitnessUnlinkUsecase,
    private val hasNoSubscriptionUseCase: HasNoSubscriptionUseCase,
    private val loadFacebookSupportGroupUrlUseCase: LoadFacebookSupportGroupUrlUseCase,
    loadOrderGeneticTestUrlUseCase: LoadOrderGeneticTestUrlUseCase,
    private val loadTermsOfUseUrlUseCase: LoadTermsOfUseUrlUseCase,
    private val sync: Sync,
    private val analytics: Analytics,
    private val logger: Logger
) : ProfileContract.Presenter {

    /**
     * Collects every subscription the presenter makes, including the ones started by click
     * handlers, so stop ends them all together.
     */
    private val disposables = CompositeDisposable()
    /**
     * The user from the latest successful load or steps bonus change; it stays null until the
     * first load arrives, so actions that read it do nothing before then.
     */
    private var user: User? = null

    override fun start() {
        // Each emission re-renders the whole profile through onUserDataLoaded. A failure only logs
        // and leaves the screen as it was.
        disposables += userRepository.loadUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onUserDataLoaded, ::onUserDataLoadError)

        // The Google Fit switch follows its own setting stream, independently of the user load.
        loadGoogleFitSwitchData()

        // The user's saved foods are turned into the recipes card data; a failure hides the card
        // instead.
        disposables.add(
            database.foodDao().searchUserFoods()
                .map { userFoods -> ProfileRecipesCardData(userFoods) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::onRecipesCardDataChanged, ::onRecipesCardDataLoadError)
        )
    }

    override fun stop() {
        // clear, unlike dispose, keeps the composite usable, so a later start can add new
        // subscriptions to it.
        disposables.clear()
    }

    /**
     * A load error leaves the screen in its previous state and the cached user as it was.
     */
    private fun onUserDataLoadError(throwable: Throwable) {
        // No signed-in user is expected and is not logged.
        if (throwable !is NoLoggedInUserException) logger.log(throwable)
    }

    /**
     * Also called with the user returned by a MyFitness unlink, which replaces the cached user.
     * Optional fields that are null skip their view call, so the view keeps whatever it showed
     * before for them.
     */
    private fun onUserDataLoaded(user: User) {
        this.user = user

        view.showName(user.fullName ?: "")
        view.showUserAvatar(user.avatarUrl, user.fullName)
        user.age?.let(view::showAge)
        user.height?.let(view::showHeight)
        user.weight?.let(view::showWeight)
        user.weightGoal?.let(view::showWeightGoal)

        // A user without a service level is treated as being on a trial.
        val serviceLevelTitleResId = when (user.serviceLevel) {
            User.ServiceLevel.BASIC -> R.string.account_service_level_basic
            User.ServiceLevel.PREMIUM -> R.string.account_service_level_premium
            null -> R.string.account_service_level_trial
        }
        view.showServiceLevel(serviceLevelTitleResId)

        if (user.serviceLevel == null) {
            val currentDateTime = OffsetDateTime.now(ZoneOffset.UTC)
            val trialPeriodEndDateTime = user.trialPeriodEndsAt ?: currentDateTime
            // Both counts are truncated and floored at zero. Example: a trial ending in 50 hours
            // gives 2 days and 50 - 48 = 2 hours. A missing end date uses now, and an end date in
            // the past yields 0 days and 0 hours.
            val daysUntilEnd = currentDateTime.until(trialPeriodEndDateTime, ChronoUnit.DAYS)
                .coerceAtLeast(0)
                .toInt()
            val hoursLeftInTheCurrentDay = currentDateTime.until(trialPeriodEndDateTime, ChronoUnit.HOURS)
                .coerceAtLeast(0)
                .toInt() - (daysUntilEnd * 24)
            view.showTrialPeriodCard(daysUntilEnd, hoursLeftInTheCurrentDay)
        } else {
            view.hideTrialPeriodCard()
        }

        when {
            // Branches are checked in order and the first match wins; when none matches, no gene
            // card call is made.
            user.hasGeneticTestDone -> {
                view.showGeneTestResultsEntryCard()
            }
            user.hasPremiumServiceLevelButGeneticTestIsNotDone -> {
                val activeGeneticTest = user.activeGeneticTest
                // A missing active test is treated as ORDERED.
                val status = activeGeneticTest?.status ?: ActiveGeneticTest.Status.ORDERED
                status.title()
                status.description()
                view.showGeneTestStatusCard()
            }
            user.hasBasicServiceLevelAndRequestedPremiumPlan -> {
                view.showGeneTestStatusCard()
            }
        }

        if(user.myFitnessAccessToken != null) {
            view.updateMyFitnessCardConnectionAvailable()
        } else {
            view.updateMyFitnessCardConnectionNotAvailable()
        }

        // Only exactly 100 counts as on; null and every other value show off. This matches the 100
        // or 0 written by onMyFitnessCheckboxPressed.
        if(user.myFitnessWorkoutsEnergyPercentage == null || user.myFitnessWorkoutsEnergyPercentage != 100) {
            view.setMyFitnessEneryPercentageState(false)
        } else { view.setMyFitnessEneryPercentageState(true) }

        // The card is shown only when a support group URL is available;
        // onFacebookSupportGroupClicked reads the same use case again.
        if(loadFacebookSupportGroupUrlUseCase.execute() == null) {
            view.hideFacebookSupportGroupCard()
        } else {
            view.showFacebookSupportGroupCard()
        }

        val userEmail = user.email
        // A null or blank email hides the user card.
        if (userEmail.isNullOrBlank()) {
            view.hideUserCard()
        } else {
            view.showUserCard(userEmail)
        }

        view.showGoogleFitCalorieAllocationCheckbox(user.googleFitWorkoutEnergyAllocatedToMeals)
        view.showStepsBonusSwitch(user.stepsEnergyBonusEnabled)
    }

    private fun loadGoogleFitSwitchData() {
        // Anything other than true, including null, shows the switch as disabled.
        disposables += userSettings.googleFitEnabled.values
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isGoogleFitEnabled ->
                if (isGoogleFitEnabled == true) {
                    view.showGoogleFitEnabled()
                } else {
                    view.showGoogleFitDisabled()
                }
            }, { throwable ->
                logger.log(throwable)
            })
    }

    /**
     * Stores the setting, starts a full sync, then asks how workout energy should be allocated;
     * the answer comes back through onGoogleFitCalorieAllocationDialogAllocation.
     */
    override fun onGoogleFitEnabled() {
        userSettings.googleFitEnabled.set(true)
        view.showGoogleFitEnabled()
        sync.fullSync()

        view.showGoogleFitCalorieAllocationDialog()
    }

    override fun onGoogleFitSwitchEnabled() = view.showGoogleFitDialog()

    override fun onEnableGoogleFitClicked() = view.enableGoogleFit()

    /**
     * Resets the switch display only; the stored setting is not changed.
     */
    override fun onSkipGoogleFitClicked() = view.showGoogleFitDisabled()

    override fun onGoogleFitDisabled() {
        userSettings.googleFitEnabled.set(false)
        view.showGoogleFitDisabled()
    }

    override fun onGoogleFitSwitchDisabled() = view.disableGoogleFit()

    /**
     * Re-reads the stored setting, so the switch shows the persisted state alongside the error.
     */
    override fun onGoogleFitError() {
        loadGoogleFitSwitchData()
        view.showGoogleFitError()
    }

    override fun onDataContainerClicked() {
        view.navigateToWizard()
    }

    override fun onMyFitnessCheckboxPressed(value: Boolean) {
        Timber.d("onMyFitnessCheckboxPressed value: $value")
        // Takes only the first user emission, sets the percentage to 100 or 0 on that object,
        // saves it and then runs a full sync. On failure an error is shown and the checkbox is not
        // reset.
        disposables += userRepository.loadUser()
            .firstOrError()
            .map { user ->
                user.apply {
                    this.myFitnessWorkoutsEnergyPercentage = if(value) 100 else 0
                }
            }
            .flatMap { user: User -> userRepository.saveUser(user) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("userUpdated")
                sync.fullSync()
            }, {
                Timber.e(it, "something went wrong")
                view.showIncludeMyfitnessCaloriesError()
            })
    }

    override fun onChangeNameButtonClicked() = view.showNameInput()

    override fun onEditDoneClicked(fullName: String) {
        // Success needs no handling here. An IllegalArgumentException is treated as invalid name
        // input, and any other error is only logged.
        disposables += changeNameUseCase.execute(fullName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                },
                { exception: Throwable ->
                    if (exception is IllegalArgumentException) {
                        view.showNameInputInvalid()
                    } else {
                        logger.log(exception)
                    }
                })
    }

    override fun onUnlinkMyFitnessClicked() {
        view.showMyFitnessUnlinkConfirmationDialog()
    }

    override fun onUnlinkMyFitnessConfirmed() {
        // Does nothing before a user has loaded. On success the returned user is rendered, and
        // that replaces the cached user.
        user?.let { user ->
            disposables += myFitnessUnlinkUseCase.unlinkMyFitness(user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onUserDataLoaded(it)
                }, {
                    logger.log(it)
                    view.showUnlinkingMyFitnessFailed()
                })
        }
    }

    override fun onLogoutClick() {
        view.navigateToLogout()
    }

    override fun onShowGeneTestResultsClicked() {
        // No navigation happens when there is no user or no active genetic test.
        user?.activeGeneticTest?.let { geneTest ->
            view.navigateToGeneTestResults(geneTest)
        }
    }

    override fun onDeleteAccountClicked() {
        val currentUser = user

        // The terms of use URL from the app configuration serves as the delete account address; a
        // blank value counts as missing.
        val deleteAccountUrl = loadTermsOfUseUrlUseCase.appSettings.conf.get()
            .termsOfAppUrl
            .takeIf { !it.isNullOrBlank() }

        // The view is opened only when the user, the URL and the user's email are all present;
        // otherwise the click does nothing.
        if (currentUser != null && deleteAccountUrl != null) {
            val email = currentUser.email
            if (email != null) {
                view.showDeleteAccountView(email, deleteAccountUrl, currentUser.googleSubscriptionManagementUrl)
            }
        }
    }

    override fun onNotificationHistoryClicked() {
        view.navigateToNotificationInbox()
    }

    override fun onConfigureNotificationsClicked() {
        view.navigateToNotificationsConfiguration()
    }

    override fun onDebugButtonClicked() {
        view.navigateToDebugScreen()
    }

    override fun onFeedbackButtonClicked() {
        view.navigateToFeedback()
    }

    override fun onMealPlanSettingsButtonClicked() {
        checkSubscription {
            view.navigateToMealPlanSettings()
        }
    }

    // Recipes

    override fun onAddNewRecipeClicked() {
        checkSubscription {
            view.navigateToFoodActivity(isAiscanTriggered = false)
        }
    }

    override fun onShowRecipesClicked() {
        checkSubscription {
            view.navigateToMyRecipes()
        }
    }

    private fun onRecipesCardDataChanged(recipesCardData: ProfileRecipesCardData) {
        view.showRecipesCard(recipesCardData.recipes, recipesCardData.recipeTypes)
    }

    /**
     * Hiding the card keeps stale recipe data off the screen after a failed load.
     */
    private fun onRecipesCardDataLoadError(throwable: Throwable) {
        logger.log(throwable)
        view.hideRecipesCard()
    }

    // Runs the action only for subscribed users, otherwise opens the paywall
    private fun checkSubscription(onSubscribed: () -> Unit) {
        // The check runs again on every call. The action runs on the main thread only when the
        // user has a subscription. On error the failure is logged and neither the paywall nor the
        // action opens.
        disposables += hasNoSubscriptionUseCase.executeSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasNoSubscription ->
                if (hasNoSubscription) {
                    view.navigateToPaywall()
                } else {
                    onSubscribed()
                }
            }, { throwable -> logger.log(throwable) })
    }

    // Google Fit calorie allocation methods
    override fun onGoogleFitCalorieAllocationDialogAllocation(allocateEnergyToMeals: Boolean) {
        // The event records the screen and the chosen allocation before the change is applied.
        analytics.logEvent(Analytics.Event.ConnectedToGoogleFit(fromScreen = "Profile", allocateEnergyToMeals = allocateEnergyToMeals))
        updateGoogleFitCaloriesAllocation(allocateEnergyToMeals)
    }

    override fun onManageFamilyMembersClicked() {
        checkSubscription {
            view.navigateToFamilyManager()
        }
    }

    override fun onGoogleFitCaloriesCheckboxPressed(allocateEnergyToMeals: Boolean) {
        // Logs the new checkbox value and then runs the same update as the dialog choice.
        analytics.logEvent(Analytics.Event.SwitchedGoogleFitCalorieReallocation(googleFitWorkoutEnergyAllocatedToMeals = allocateEnergyToMeals))
        updateGoogleFitCaloriesAllocation(allocateEnergyToMeals)
    }

    // MyFitness
    override fun onConnectMyFitnessClicked() {
        checkSubscription {
            view.navigateToMyFitnessActivity()
        }
    }

    override fun onSubscribeClicked() {
        view.navigateToPaywall()
    }

    override fun onFacebookSupportGroupClicked() {
        loadFacebookSupportGroupUrlUseCase.execute()?.let { facebookUrl ->
            view.navigateToUrl(facebookUrl)
        }
    }

    override fun onMyFitnessConnectionMade() {
        view.updateMyFitnessCardConnectionAvailable()
        sync.fullSync()
    }

    // Steps bonus
    override fun onStepsBonusSwitchChanged(isOn: Boolean) {
        // Returns early when the requested state equals the cached one. With no cached user the
        // value is null, so it never matches and the change goes ahead.
        val currentIsOn = user?.stepsEnergyBonusEnabled
        if (currentIsOn == isOn) return

        if (isOn) {
            // A missing or non-positive weight falls back to 70 kg. The kcal figure is weight ×
            // 0.5, so 80 kg gives 40, and the fallback gives 35. Turning the bonus on waits for
            // confirmation, while turning it off applies at once.
            val weightKg = user?.weight ?: 70.0
            val stepsGoal = StepGoal.current
            val uiModel = StepsBonusConfirmUiModel(
                displayWeightKg = if (weightKg > 0.0) weightKg.roundToInt() else 70,
                kcalPerThousand = ((if (weightKg > 0.0) weightKg else 70.0) * 0.0005 * 1000.0).roundToInt(),
                baselineSteps = stepsGoal
            )
            view.showStepsBonusConfirmDialog(uiModel)
        } else {
            applyStepsBonusChange(isOn)
        }
    }

    override fun onStepsBonusOptInConfirmed() {
        applyStepsBonusChange(true)
    }

    override fun onStepsBonusOptInCancelled() {
        // Cancelling puts the switch back to the cached value, or off when no user has loaded.
        val current = user?.stepsEnergyBonusEnabled ?: false
        view.showStepsBonusSwitch(current)
    }

    private fun applyStepsBonusChange(isOn: Boolean) {
        // On success the returned user replaces the cached one and sets the switch. On failure the
        // switch reverts to the cached value and an error is shown.
        disposables += changeStepsEnergyBonusUseCase.execute(isOn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updatedUser ->
                user = updatedUser
                view.showStepsBonusSwitch(updatedUser.stepsEnergyBonusEnabled)
            }, { throwable ->
                logger.log(throwable)
                val current = user?.stepsEnergyBonusEnabled ?: false
                view.showStepsBonusSwitch(current)
                view.showStepsBonusError()
            })
    }

    private fun updateGoogleFitCaloriesAllocation(allocate: Boolean) {
        disposables += changeGoogleFitEnergyAllocationUseCase.execute(allocate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The checkbox is set to the requested value only after success. A failure is only
                // logged, so the checkbox stays as the user left it.
                view.showGoogleFitCalorieAllocationCheckbox(allocate)
            }, { throwable ->
                logger.log(throwable)
            })
    }
}
