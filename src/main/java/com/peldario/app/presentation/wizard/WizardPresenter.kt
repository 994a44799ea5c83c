/*
 * Drives a multi-page profile wizard. On start it loads the stored user, the show-wizard flag and
 * the app config together, and builds a WizardState from stored values or from defaults based on
 * gender and age. It also starts an essential general-data download in the background. Each input
 * handler replaces wizardState with a copy, recomputes dependent values such as the weight goal
 * and weekly rate, then rebuilds the page list and pushes it to the view. Completing the wizard
 * waits for that download before saving the user, patching it to the server and downloading recent
 * days.
 */
package com.peldario.app.presentation.wizard

import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.analytics.Analytics.Event
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.User
import com.peldario.app.data.User.ActivityLevel
import com.peldario.app.data.User.Gender
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.DownloadGeneralDataUseCase
import com.peldario.app.domain.DownloadUserDaysUseCase
import com.peldario.app.domain.SaveUserUseCase
import com.peldario.app.domain.SplitNameUseCase
import com.peldario.app.domain.SyncUserToServerUseCase
import com.peldario.app.domain.user.SendUserRegistrationCompletedEventUseCase
import com.peldario.app.service.experiments.Experiments

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.threeten.bp.LocalDate
import org.threeten.bp.Period

/**
 * Wizard edits live only in wizardState; nothing is written until saveAndSync runs, so leaving
 * through navigateBack or closeApp discards them.
 */
class WizardPresenter(
    private val view: WizardContract.View,
    private val source: String,
    private val userRepository: UserRepository,
    private val userSettings: UserSettings,
    private val splitNameUseCase: SplitNameUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val downloadGeneralDataUseCase: DownloadGeneralDataUseCase,
    private val downloadUserDaysUseCase: DownloadUserDaysUseCase,
    private val syncUserToServerUseCase: SyncUserToServerUseCase,
    private val sendUserRegistrationCompletedEventUseCase: SendUserRegistrationCompletedEventUseCase,
    private val appSettings: AppSettings,
    private val experiments: Experiments,
    private val analytics: Analytics,
    private val logger: Logger,
) : WizardContract.Presenter {

    /**
     * stop only clears this container and does not dispose it, so start and startGeneralDataSync
     * can add new subscriptions after a retry.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Holds the user exactly as loaded in start and is never updated with wizard edits.
     * onGenderChanged and recalculateWeightGoal read its fields to tell stored values from
     * defaults.
     */
    private var user = User()

    /**
     * The single state passed to the view. Handlers always replace it with a copy and never mutate
     * it.
     */
    private var wizardState = WizardState()
    // Warnings the user has seen, logged at the end of the wizard
    private val warningEvents = mutableSetOf<Analytics.Event>()

    /**
     * Together with the next two fields, this coordinates the background download with
     * completeWizard. Whichever of the two happens second triggers saveAndSync or the error
     * display.
     */
    private var generalDataSyncDone = false
    /**
     * Set when completion or a retry is waiting for the download to finish.
     */
    private var waitingForGeneralDataSync = false
    /**
     * The last download failure, kept so that a later completeWizard shows it at once instead of
     * waiting.
     */
    private var generalDataSyncNetworkError: Throwable? = null

    /**
     * Used only to avoid logging the same screen view again when the same page is reported twice
     * in a row.
     */
    private var currentPage: WizardPage? = null

    /**
     * Set by completeWizard and cleared by onNetworkError. While it is true, back and close
     * presses are ignored.
     */
    private var loading = false

    // True once the user, the wizard flag and the config have been loaded.
    private var userLoaded = false

    /**
     * Read from settings in start. It adds the WELCOME page, makes back and close complete the
     * wizard, and hides the meal plan buttons. It is cleared after a successful save.
     */
    private var mustShowWizard = false
    /**
     * Chooses which finish result saveAndSync reports to the view.
     */
    private var editMealPlanSettings = false

    override fun start() {
        // All three sources are read once through firstOrError. A failure in any of them takes the
        // error branch, which shows the network error view.
        Single.zip(
            userRepository.loadUser().firstOrError(),
            userSettings.showWizard.values.firstOrError(),
            appSettings.conf.values.firstOrError(),
        ) { user, showWizard, conf ->
            this.user = user
            mustShowWizard = showWizard

            // Missing measurements fall back to defaults for the gender, and UNKNOWN is used when
            // no gender is stored.
            val gender = user.gender ?: Gender.UNKNOWN
            val weight = user.weight ?: User.getDefaultWeight(gender)
            val height = user.height ?: User.getDefaultHeight(gender)
            val birthday = user.birthday ?: User.getDefaultBirthday(gender)
            // Period.between counts only whole years, so the age goes up only on or after the
            // birthday in the current year.
            val age = Period.between(birthday, LocalDate.now()).years

            // askFullName and askPhone both turn on when either name part is blank, so a user
            // without a full stored name is also asked for a phone number.
            wizardState = WizardState(
                firstName = user.firstName,
                lastName = user.lastName,
                askFullName = user.firstName.isNullOrBlank() || user.lastName.isNullOrBlank(),
                askPhone = user.firstName.isNullOrBlank() || user.lastName.isNullOrBlank(),
                fullName = user.fullName,
                phone = user.phone,
                gender = gender,
                height = height,
                weight = weight,
                weightGoal = user.weightGoal ?: MeasurementCalculator.defaultWeightGoal(
                    weight,
                    height,
                    age,
                    gender,
                ),
                weightChangeWeeklyRate = user.weightChangeWeeklyRate ?: User.getDefaultWeightChangeWeeklyRate(
                    weight,
                    user.weightGoal ?: MeasurementCalculator.defaultWeightGoal(
                        weight,
                        height,
                        age,
                        gender,
                    ),
                ),
                activityLevel = user.activityLevel ?: User.getDefaultActivityLevel(age),
                trainingActivityLevel = User.getDefaultTrainingActivityLevel(),
                birthday = birthday,
                age = age,
                promotionsEnabled = user.isNotificationPromotionsEnabled ?: false,
                termsOfPromotionsUrl = conf.termsOfPromotionsUrl,
                isBreastfeeding = user.isBreastfeeding,
                isPregnant = user.isPregnant,
                trimester = user.trimester,
                mealPlanOnboardingStyle = when (user.profileIncomplete()) {
                    // Only users with an incomplete profile get the experiment's onboarding style.
                    // A null value keeps MEAL_PLAN_ONBOARDING out of createWizardPages.
                    true -> experiments.mealPlanOnboarding
                    false -> null
                },
            )
        }.ignoreElement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            // Buttons stay hidden while loading; onPageShown sets them once pages are shown.
            view.showButtons(WizardButtonConfiguration.Hidden)
        }.subscribe({
            // Lets onRetryClicked choose between restarting the whole load and retrying only the
            // download.
            userLoaded = true
            // Matches onCloseClicked: for an incomplete profile, closing would close the app
            // instead of going back.
            if (user.profileIncomplete()) {
                view.hideCloseButton()
            } else {
                view.showCloseButton()
            }
            updatePages()
            // The general-data download starts only after the load succeeds, so it needs the user
            // to be loaded.
            startGeneralDataSync()
        }, { throwable ->
            logger.log(throwable)
            view.showNetworkError()
        }).let {
            disposables += it
        }

        // Logged on every call to start, including restarts from onRetryClicked.
        val wizardStartedEvent = Event.WizardStarted(source)
        analytics.logEvent(wizardStartedEvent)
    }

    private fun startGeneralDataSync() {
        downloadGeneralDataUseCase.executeEssential().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe({
                generalDataSyncDone = true
                // Continues a completion that was requested while the download was still running.
                if (waitingForGeneralDataSync) {
                    saveAndSync()
                }
            }, { throwable ->
                logger.log(throwable)
                // Kept for completeWizard, and shown at once only if a completion is already
                // waiting.
                generalDataSyncNetworkError = throwable
                if (waitingForGeneralDataSync) {
                    onNetworkError(throwable)
                }
            }).let {
                disposables += it
            }
    }

    override fun mealPlanOnboardingOnRegularMealPlanClicked(pageIndex: Int) {
        analytics.logEvent(Event.WizardExperimentMealPlanOnboardingSkipClicked)
        onNextPageButtonClicked(pageIndex)
    }

    /**
     * Does not advance. The page moves on only when the dialog's button calls
     * onAnalysisComingSoonDialogButtonClicked.
     */
    override fun mealPlanOnboardingOnStartThreeDayAnalysisClicked() {
        analytics.logEvent(Event.WizardExperimentMealPlanOnboardingStartClicked)
        view.showAnalysisComingSoonDialog()
    }

    override fun onActivityLevelChanged(activityLevel: ActivityLevel) {
        wizardState = wizardState.copy(
            activityLevel = activityLevel,
        )
        updatePages()
    }

    override fun onAnalysisComingSoonDialogButtonClicked(pageIndex: Int) {
        onNextPageButtonClicked(pageIndex)
    }

    /**
     * There are three outcomes. An incomplete profile closes the app, a forced wizard saves
     * through completeWizard, and otherwise the view goes back without saving.
     */
    override fun onBackPressed() {
        if (loading) {
            return
        }
        if (user.profileIncomplete()) {
            view.closeApp()
        } else if (mustShowWizard) {
            completeWizard()
        } else {
            view.navigateBack()
        }
    }

    override fun onBirthDayChanged(date: LocalDate) {
        val age = Period.between(date, LocalDate.now()).years

        // Below age 5 the goal becomes the current weight and the rate 0. createWizardPages then
        // drops WEIGHT_GOAL, and because the rounded weight equals the goal, it shows
        // WEIGHT_MAINTENANCE instead of WEIGHT_CHANGE_RATE.
        val newWeightGoal =
            if (age >= 5) recalculateWeightGoal(wizardState.weight, wizardState.height, age, wizardState.gender) else wizardState.weight
        val newWeeklyRate =
            if (age >= 5) wizardState.weightChangeWeeklyRate else 0.0

        wizardState = wizardState.copy(
            birthday = date,
            age = age,
            weightGoal = newWeightGoal,
            weightChangeWeeklyRate = newWeeklyRate,
        )
        updatePages()
    }

    override fun onBreastfeedingStateChanged(isBreastfeeding: Boolean) {
        wizardState = wizardState.copy(
            isBreastfeeding = isBreastfeeding,
        )
        updatePages()
    }

    /**
     * A manual target energy changes the energy summary state that createWizardPages checks before
     * adding ENERGY_SUMMARY.
     */
    override fun onCaloriesManuallyEntered(calories: Int) {
        wizardState = wizardState.copy(
            manualTargetEnergy = calories,
        )
        updatePages()
    }

    /**
     * Clearing the manual value returns to energy derived from the weekly rate.
     */
    override fun onChooseCaloriesByRateClicked() {
        wizardState = wizardState.copy(
            manualTargetEnergy = null,
        )
        updatePages()
    }

    override fun onCloseClicked() {
        if (loading) {
            return
        }
        if (user.profileIncomplete()) {
            view.closeApp()
        } else if (mustShowWizard) {
            completeWizard()
        } else {
            view.navigateBack()
        }
    }

    override fun onDailyConsumptionChanged(dailyConsumption: Int) {
        wizardState = wizardState.copy(
            weightChangeWeeklyRate = wizardState.toRate(dailyConsumption),
        )
        updatePages()
    }

    override fun onDoneClicked() {
        completeWizard()
    }

    override fun onEditMealPlanSettingsClicked() {
        // Set before completing so that saveAndSync finishes with the meal plan settings result.
        editMealPlanSettings = true
        completeWizard()
    }

    override fun onEnterCaloriesManuallyClicked() {
        // Prefers the manual value already entered and otherwise offers the energy derived from
        // the rate. The rounded bmr is passed as the lower bound.
        val currentEnergy = wizardState.weightChangeRateState.manualTargetEnergy
            ?: wizardState.weightChangeRateState.dailyEnergy
        view.showEnterManualCalories(
            calories = currentEnergy,
            minCalories = wizardState.bmr.safeRoundToInt(),
        )
    }

    override fun onGenderChanged(gender: Gender) {
        // Height, weight and birthday come from the stored user or the new gender's defaults. As a
        // result, values edited earlier in the wizard but not stored are reset by a gender change.
        val newHeight = user.height ?: User.getDefaultHeight(gender)
        val newWeight = user.weight ?: User.getDefaultWeight(gender)
        val newBirthday = user.birthday ?: User.getDefaultBirthday(gender)
        val newAge = Period.between(newBirthday, LocalDate.now()).years
        val newWeightGoal = recalculateWeightGoal(newWeight, newHeight, newAge, gender)
        // A stored weekly rate is kept; otherwise the rate is recomputed from the new weight and
        // goal.
        val newWeightChangeRate =
            user.weightChangeWeeklyRate ?: User.getDefaultWeightChangeWeeklyRate(
                newWeight,
                newWeightGoal,
            )
        wizardState = wizardState.copy(
            gender = gender,
            height = newHeight,
            weight = newWeight,
            weightGoal = newWeightGoal,
            weightChangeWeeklyRate = newWeightChangeRate,
            birthday = newBirthday,
            age = newAge,
            isBreastfeeding = if (gender == Gender.MALE) false else wizardState.isBreastfeeding,
            isPregnant = if (gender == Gender.MALE) false else wizardState.isPregnant,
            trimester = wizardState.trimester,
        )
        // Choosing male also clears the trimester, so TRIMESTER disappears together with the
        // pregnancy pages.
        if (gender == Gender.MALE) {
            wizardState = wizardState.copy(
                isBreastfeeding = false,
                isPregnant = false,
                trimester = null,
            )
        }

        updatePages()
    }

    override fun onHeightChanged(height: Int) {
        val gender = wizardState.gender
        // Only the goal is recomputed; recalculateWeightGoal keeps the current goal if it was
        // stored or edited.
        val newWeightGoal =
            recalculateWeightGoal(wizardState.weight, height, wizardState.age, gender)

        wizardState = wizardState.copy(
            height = height,
            weightGoal = newWeightGoal,
        )
        updatePages()
    }

    override fun onNameChanged(name: String) {
        // blockingGet runs the split synchronously on the calling thread and destructures its
        // result into three parts.
        val (firstName, lastName, fullName) = splitNameUseCase.execute(name)
            .blockingGet()

        // The error is set whenever either part is blank, for example for a single word with no
        // last name.
        val nameError = if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            null
        } else {
            R.string.validation_invalid_name
        }

        wizardState = wizardState.copy(
            firstName = firstName,
            lastName = lastName,
            fullName = fullName,
            fullNameErrorResId = nameError,
        )
        updatePages()
    }

    /**
     * Resets loading so back and close work again, and distinguishes a missing connection from
     * other failures.
     */
    private fun onNetworkError(throwable: Throwable) {
        loading = false
        view.hideLoading()
        if (throwable is NoConnectionException) {
            view.showNoConnection()
        } else {
            view.showNetworkError()
        }
    }

    override fun onNextPageButtonClicked(pageIndex: Int) {
        // The name is checked on every page, not only on the page that asks for it, so a blank
        // name blocks moving forward anywhere.
        var validate = true

        if (wizardState.firstName.isNullOrBlank() || wizardState.lastName.isNullOrBlank()) {
            validate = false

            wizardState = wizardState.copy(
                fullNameErrorResId = R.string.validation_invalid_name,
            )
        }

        if (wizardState.askPhone) {
            // Accepts an optional plus followed by at least five digits. For example, "+12345"
            // passes and "1234" fails; a null phone also fails.
            if (wizardState.phone?.matches(Regex("\\+?\\d{5,}")) != true) {
                validate = false

                wizardState = wizardState.copy(
                    phoneErrorResId = R.string.validation_invalid_phone,
                )
            }
        }

        // A valid form advances by index. An invalid one stays on the page and re-renders so the
        // error ids show.
        if (validate) {
            view.showPage(pageIndex + 1)
        } else {
            updatePages()
        }
    }

    override fun onPageShown(page: WizardPage) {
        if (page != currentPage) {
            val screenName = with(page) {
                when (this) {
                    WizardPage.WELCOME -> "Welcome"
                    WizardPage.GENDER -> "Gender"
                    WizardPage.BREASTFEEDING -> "Breastfeeding"
                    WizardPage.PREGNANCY -> "Pregnancy"
                    WizardPage.TRIMESTER -> "Trimester"
                    WizardPage.BIRTHDAY -> "Birthday"
                    WizardPage.HEIGHT -> "Height"
                    WizardPage.WEIGHT -> "Weight"
                    WizardPage.WEIGHT_GOAL -> "Weight Goal"
                    WizardPage.ACTIVITY_LEVEL -> "Activity Level"
                    WizardPage.TRAINING_ACTIVITY_LEVEL -> "Training Activity Level"
                    WizardPage.WEIGHT_CHANGE_RATE -> "Weight Change Rate"
                    WizardPage.WEIGHT_MAINTENANCE -> "Weight Maintenance"
                    WizardPage.MEAL_PLAN_ONBOARDING -> "Meal Plan Onboarding"
                    WizardPage.ENERGY_SUMMARY -> "Energy Summary"
                    WizardPage.PROMOTIONS_CONSENT -> "Promotions Consent"
                    WizardPage.MEAL_PLAN_SETTINGS -> "Meal Plan Settings"
                }
            }
            // Reported under the "Wizard" screen class with a fixed name for each page.
            analytics.screenViewed(Analytics.Screen("Wizard", screenName))
        }

        currentPage = page

        // The list is rebuilt from the current state to find this page's position, so the index
        // matches what updatePages last showed.
        val allPages = createWizardPages()

        val promotionsPageExists = allPages.contains(WizardPage.PROMOTIONS_CONSENT)

        val pageIndex = allPages.indexOf(page)
        // The promotions page is left out of the progress count. For example, 10 pages including
        // PROMOTIONS_CONSENT are shown as 9.
        val numberOfPages = if (promotionsPageExists) allPages.size - 1 else allPages.size

        val previousButtonEnabled = when (page) {
            WizardPage.GENDER -> wizardState.gender != Gender.UNKNOWN
            WizardPage.PROMOTIONS_CONSENT -> true
            WizardPage.MEAL_PLAN_ONBOARDING -> false
            WizardPage.MEAL_PLAN_SETTINGS -> false
            else -> true
        }
        // The order matters. The promotions page always gets Yes/No, then the first page, then the
        // last counted page (only for family members), then the two meal plan pages, and
        // everything else gets Middle.
        val buttonsConfiguration = when {
            page == WizardPage.PROMOTIONS_CONSENT -> {
                WizardButtonConfiguration.YesNo
            }
            pageIndex == 0 -> {
                WizardButtonConfiguration.FirstPage(previousButtonEnabled, pageIndex, numberOfPages)
            }
            pageIndex == (if (promotionsPageExists)
                allPages.size - 2
            else
                allPages.size - 1) && wizardState.isFamilyMember -> {
                WizardButtonConfiguration.LastPage
            }
            page == WizardPage.MEAL_PLAN_SETTINGS -> {
                // Buttons on the meal plan pages are visible only for a complete profile when the
                // wizard is not forced.
                val visible = !user.profileIncomplete() && !mustShowWizard
                WizardButtonConfiguration.MealPlanSettings(visible)
            }
            page == WizardPage.MEAL_PLAN_ONBOARDING -> {
                val visible = !user.profileIncomplete() && !mustShowWizard
                WizardButtonConfiguration.MealPlanOnboarding(visible)
            }
            else -> {
                WizardButtonConfiguration.Middle(previousButtonEnabled, pageIndex, numberOfPages)
            }
        }
        view.showButtons(buttonsConfiguration)
    }

    override fun onPhoneChanged(phone: String) {
        // Trims the input and removes inner spaces, so " +123 456 " is stored as "+123456" and
        // passes the check.
        val cleanedPhone = phone.trim().replace(" ", "")

        val phoneError = if (cleanedPhone.matches(Regex("\\+?\\d{5,}"))) {
            null
        } else {
            R.string.validation_invalid_phone
        }

        wizardState = wizardState.copy(
            phone = cleanedPhone,
            phoneErrorResId = phoneError,
        )

        updatePages()
    }

    override fun onPregnancyStateChanged(isInPregnancy: Boolean) {
        wizardState = wizardState.copy(
            isPregnant = isInPregnancy,
        )
        updatePages()
    }

    override fun onPreviousPageButtonClicked(pageIndex: Int) {
        view.showPage(pageIndex - 1)
    }

    override fun onPromotionConsentNoClicked(pageIndex: Int) {
        // Choosing either answer advances. Choosing yes also removes PROMOTIONS_CONSENT on the
        // next rebuild, because createWizardPages adds it only while promotions are disabled.
        wizardState = wizardState.copy(
            promotionsEnabled = false,
        )
        onNextPageButtonClicked(pageIndex)
    }

    override fun onPromotionConsentYesClicked(pageIndex: Int) {
        wizardState = wizardState.copy(
            promotionsEnabled = true,
        )
        onNextPageButtonClicked(pageIndex)
    }

    override fun onRetryClicked() {
        // If the first load failed, it restarts start. Otherwise it retries only the download and
        // marks completion as waiting so that success leads straight to saveAndSync.
        if (!userLoaded) {
            view.hideNetworkError()
            start()
            return
        }
        view.showLoading()
        view.hideNetworkError()
        waitingForGeneralDataSync = true
        startGeneralDataSync()
    }

    override fun onTrimesterSelected(trimester: Int) {
        wizardState = wizardState.copy(
            trimester = trimester,
        )
        updatePages()
    }

    override fun onWeightChangeWeeklyRateChanged(rate: Double) {
        wizardState = wizardState.copy(
            weightChangeWeeklyRate = rate,
        )
        // warningEvents is a set, so repeated warnings are logged once, in saveAndSync.
        if (wizardState.weightChangeRateState.changeRateWarning) {
            // Logged at the end of the wizard
            warningEvents.add(Event.WizardWeightChangeRateWarningReceived)
        }
        updatePages()
    }

    override fun onWeightChanged(weight: Double) {
        val oldHeight = wizardState.height
        val oldAge = wizardState.age
        val gender = wizardState.gender
        // Allowed range of the weight goal for the new current weight
        val minMaxWeight = MeasurementCalculator.calculateMinMaxWeight(
            weight,
            oldHeight,
            oldAge,
            gender,
        )
        var weightGoal = recalculateWeightGoal(weight, wizardState.height, wizardState.age, wizardState.gender)
        weightGoal = weightGoal.coerceIn(
            minMaxWeight.first.toDouble(),
            minMaxWeight.second.toDouble(),
        )
        val newWeightRate = User.getDefaultWeightChangeWeeklyRate(weight, weightGoal)
        wizardState = wizardState.copy(
            weight = weight,
            weightGoal = weightGoal,
            weightChangeWeeklyRate = newWeightRate,
        )
        updatePages()
    }

    override fun onWeightGoalChanged(weightGoal: Double) {
        // weightGoalChanged makes recalculateWeightGoal keep this goal from now on. The weekly
        // rate is still reset to the default.
        val newWeightRate = User.getDefaultWeightChangeWeeklyRate(wizardState.weight, weightGoal)

        wizardState = wizardState.copy(
            weightGoal = weightGoal,
            weightGoalChanged = true,
            weightChangeWeeklyRate = newWeightRate,
        )
        updatePages()
    }

    override fun stop() {
        // Cancels pending loads, downloads and saves; their callbacks do not run afterwards.
        disposables.clear()
    }

    private fun recalculateWeightGoal(weight: Double, height: Int, age: Int, gender: Gender): Double {
        // The default goal is computed only while there is no stored goal and the user has not set
        // one in the wizard; otherwise the current goal is kept unchanged.
        return if (user.weightGoal == null && !wizardState.weightGoalChanged) {
            // Weight goal calculated from wizard data
            MeasurementCalculator.defaultWeightGoal(
                weight,
                height,
                age,
                gender,
            )
        } else {
            wizardState.weightGoal
        }
    }

    private fun saveAndSync() {
        // Completing while the rate warning is active is recorded as ignoring it. All collected
        // warnings are logged once, then cleared so a retry does not log them again.
        val ignoredWeightChangeRate =
            wizardState.weightChangeRateState.changeRateWarning
        if (ignoredWeightChangeRate) {
            // The wizard is completed while the change rate warning is shown
            warningEvents += Event.WizardWeightChangeRateWarningIgnored
        }

        warningEvents.forEach { warningEvent ->
            analytics.logEvent(warningEvent)
        }
        warningEvents.clear()

        // Read before saving and captured by the callable, so the registration event fires only
        // when the profile was incomplete before this save.
        val profileIncomplete = user.profileIncomplete()
        // fromCallable defers the logging until the chain reaches it, after the save and both
        // network steps succeed.
        val completableLogicEvent = Completable.fromCallable {
            if (profileIncomplete) {
                sendUserRegistrationCompletedEventUseCase.analytics.logEvent(Event.RegistrationCompleted)
            }
            Unit
        }

        // Covers three weeks: the week before the current one through the week after it.
        val interval = WeekInterval.fromDate(LocalDate.now())
        val minDate = interval.plusWeek(-1).from
        val maxDate = interval.plusWeek(1).to

        saveUserUseCase.execute(wizardState).andThen(syncUserToServerUseCase.userPatchLogic.completable())
            .andThen(
                downloadUserDaysUseCase.execute(minDate, maxDate),
            ).andThen(completableLogicEvent).doOnComplete {
                // Runs on the io thread before observeOn. It clears the flag both in memory and in
                // settings, so the wizard is not forced again.
                mustShowWizard = false
                userSettings.showWizard.set(false)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (editMealPlanSettings) {
                    view.finishWithResultAndShowMealPlanSettings()
                } else {
                    view.finishWithResult()
                }
            }, { throwable ->
                logger.log(throwable)
                // Any failure in the chain resets loading and shows an error. The flag stays set,
                // so a retry repeats the whole chain.
                onNetworkError(throwable)
            }).also { disposables += it }
    }

    /**
     * Shows loading first, then either saves at once, reports the stored download error, or marks
     * completion as waiting for startGeneralDataSync.
     */
    private fun completeWizard() {
        loading = true
        view.showLoading()
        val networkError = generalDataSyncNetworkError
        when {
            generalDataSyncDone -> {
                saveAndSync()
            }
            networkError != null -> {
                onNetworkError(networkError)
            }
            else -> {
                waitingForGeneralDataSync = true
            }
        }
    }

    /**
     * Pages come in a fixed order, and optional pages depend on the state. For example, a pregnant
     * woman aged 30 whose goal differs from her weight gets BREASTFEEDING, PREGNANCY, TRIMESTER,
     * WEIGHT_GOAL and WEIGHT_CHANGE_RATE.
     */
    private fun createWizardPages(): ArrayList<WizardPage> {
        val allPages = arrayListOf<WizardPage>()
        if (user.profileIncomplete() || mustShowWizard) {
            allPages.add(WizardPage.WELCOME)
        }
        allPages.add(WizardPage.GENDER)
        if (Gender.FEMALE == wizardState.gender) {
            allPages.add(WizardPage.BREASTFEEDING)
            allPages.add(WizardPage.PREGNANCY)
        }
        // Depends only on isPregnant; onGenderChanged clears it for male users.
        if (wizardState.isPregnant) {
            allPages.add(WizardPage.TRIMESTER)
        }
        allPages.add(WizardPage.BIRTHDAY)
        allPages.add(WizardPage.HEIGHT)
        allPages.add(WizardPage.WEIGHT)
        if (wizardState.age >= 5) {
            allPages.add(WizardPage.WEIGHT_GOAL)
        }
        allPages.add(WizardPage.ACTIVITY_LEVEL)
        // Compares rounded values. For example, weight 70.4 and goal 70.2 both round to 70, so the
        // maintenance page is shown.
        if (wizardState.weight.safeRoundToInt() != wizardState.weightGoal.safeRoundToInt()) {
            allPages.add(WizardPage.WEIGHT_CHANGE_RATE)
        } else {
            allPages.add(WizardPage.WEIGHT_MAINTENANCE)
        }
        if (wizardState.mealPlanOnboardingStyle != null) {
            allPages.add(WizardPage.MEAL_PLAN_ONBOARDING)
        }
        if (wizardState.energySummaryState.manualTargetEnergy == null) {
            allPages.add(WizardPage.ENERGY_SUMMARY)
        }
        // Shown only when a terms link exists, the user is not a family member, and promotions are
        // still off.
        if (!wizardState.termsOfPromotionsUrl.isNullOrBlank() && !wizardState.isFamilyMember && !wizardState.promotionsEnabled) {
            allPages.add(WizardPage.PROMOTIONS_CONSENT)
        }
        if (!wizardState.isFamilyMember) {
            allPages.add(WizardPage.MEAL_PLAN_SETTINGS)
        }
        return allPages
    }

    /**
     * Called after every state change so that the view always shows pages and values built from
     * the same state.
     */
    private fun updatePages() {
        val allPages = createWizardPages()
        view.showWizard(allPages, wizardState)
    }
}
