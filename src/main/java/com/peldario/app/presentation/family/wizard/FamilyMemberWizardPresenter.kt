/*
 * Drives a multi-step wizard that creates a new family member or edits a stored one. start either
 * loads the member by familyMemberLocalId or, for -1, goes straight to onDataLoaded with an empty
 * FamilyMember. onDataLoaded fills in missing values with defaults and builds the first
 * WizardState. Each view callback then replaces wizardState with an altered copy and calls
 * updatePages, which rebuilds the page list and hands it to the view together with the state.
 * onDoneClicked writes the state back into the held familyMember and saves it off the main thread,
 * and stop clears every pending subscription.
 */
package com.peldario.app.presentation.family.wizard

import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.common.plusAssign
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.User
import com.peldario.app.domain.LoadFamilyMembersUseCase
import com.peldario.app.domain.SaveFamilyMemberUseCase
import com.peldario.app.presentation.wizard.WizardPage
import com.peldario.app.presentation.wizard.WizardState

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import org.threeten.bp.LocalDate
import org.threeten.bp.Period

import timber.log.Timber

/**
 * A familyMemberLocalId of -1 marks creation; any other value is the local id to load in start and
 * to update in onDoneClicked.
 */
class FamilyMemberWizardPresenter(
    private val view: FamilyMemberWizardContract.View,
    private val familyMemberLocalId: Long,
    private val saveFamilyMemberUseCase: SaveFamilyMemberUseCase,
    private val loadFamilyMembersUseCase: LoadFamilyMembersUseCase
) : FamilyMemberWizardContract.Presenter {

    /**
     * Set in onDoneClicked and cleared only when the save fails; while it is true, back and close
     * presses are ignored so the view cannot leave during a save.
     */
    private var loading = false

    /**
     * Cleared rather than disposed in stop, so a CompositeDisposable can still accept
     * subscriptions if start runs again.
     */
    private val disposables by lazy { CompositeDisposable() }
    /**
     * Never mutated in place: every change makes a copy, so each updatePages call hands the view a
     * complete snapshot.
     */
    private var wizardState: WizardState = WizardState()

    /**
     * Stays empty during creation and is replaced by the loaded member in start;
     * familyMemberFromWizardState writes into this same object, and onGenderChanged reads its
     * stored values.
     */
    private var familyMember: FamilyMember = FamilyMember()

    // Writes the wizard state into the held family member and returns that same instance
    private fun familyMemberFromWizardState(wizardState: WizardState): FamilyMember {
        familyMember.name = wizardState.fullName
        familyMember.gender = wizardState.gender
        familyMember.weight = wizardState.weight
        familyMember.height = wizardState.height
        // Stored as a string through LocalDate.toString, which uses the ISO date form.
        familyMember.birthday = wizardState.birthday.toString()
        familyMember.weightGoal = wizardState.weightGoal
        familyMember.weightChangeWeeklyRate = wizardState.weightChangeWeeklyRate
        familyMember.manualTargetEnergy = wizardState.manualTargetEnergy
        // Only a new member gets a creation date; an edited member keeps the one it was loaded
        // with.
        if (familyMemberLocalId == -1L) familyMember.createdAt = LocalDate.now().toString()
        familyMember.activityLevel = wizardState.activityLevel
        familyMember.trainingActivityLevel = wizardState.trainingActivityLevel
        return familyMember
    }

    override fun onActivityLevelChanged(activityLevel: User.ActivityLevel) {
        wizardState = wizardState.copy(activityLevel = activityLevel)
        updatePages()
    }

    override fun onBackPressed() {
        if (loading) return
        view.navigateBack()
    }

    override fun onBirthDayChanged(birthday: LocalDate) {

        // Counts whole years only, so a birthday four years and eleven months ago gives 4, which
        // falls below both age thresholds.
        val age = Period.between(birthday, LocalDate.now()).years

        val weightGoal: Double
        val weightChangeWeeklyRate: Double
        // From age 5 the goal follows recalculateWeightGoal; below 5 the goal is pinned to the
        // current weight and the rate to zero, so updatePages shows the maintenance page and no
        // goal page.
        if (age >= 5) {
            weightGoal = recalculateWeightGoal(
                wizardState.weight, wizardState.height, age, wizardState.gender
            )
            weightChangeWeeklyRate = wizardState.weightChangeWeeklyRate
        } else {
            weightGoal = wizardState.weight
            weightChangeWeeklyRate = 0.0
        }

        val activityLevel: User.ActivityLevel
        val trainingActivityLevel: User.TrainingActivityLevel
        // Below 10 the activity pages are hidden, so the levels are reset to the age defaults
        // rather than keeping earlier choices.
        if (age >= 10) {
            activityLevel = wizardState.activityLevel
            trainingActivityLevel = wizardState.trainingActivityLevel
        } else {
            activityLevel = User.getDefaultActivityLevel(age)
            trainingActivityLevel = User.getDefaultTrainingActivityLevel()
        }

        wizardState = wizardState.copy(
            birthday = birthday,
            age = age,
            weightGoal = weightGoal,
            weightChangeWeeklyRate = weightChangeWeeklyRate,
            activityLevel = activityLevel,
            trainingActivityLevel = trainingActivityLevel
        )
        updatePages()
    }

    override fun onCaloriesManuallyEntered(manualTargetEnergy: Int) {
        wizardState = wizardState.copy(manualTargetEnergy = manualTargetEnergy)
        updatePages()
    }

    override fun onChooseCaloriesByRateClicked() {
        // Clearing the manual value returns the energy target to the rate-based figure.
        wizardState = wizardState.copy(manualTargetEnergy = null)
        updatePages()
    }

    override fun onCloseClicked() {
        if (loading) return
        view.navigateBack()
    }

    override fun onDailyConsumptionChanged(dailyConsumption: Int) {
        // The state keeps only a weekly rate, so the daily figure from the view is converted with
        // toRate before it is stored.
        wizardState = wizardState.copy(
            weightChangeWeeklyRate = wizardState.toRate(dailyConsumption)
        )
        updatePages()
    }

    private fun onDataLoaded() {

        // The order matters: weight and height defaults need the gender, the goal needs weight,
        // height and age, and the default rate needs weight and goal.
        val gender = familyMember.gender ?: User.Gender.UNKNOWN
        val weight = familyMember.weight ?: User.getDefaultWeight(gender)
        val height = familyMember.height ?: User.getDefaultHeight(gender)

        val birthdayDate = familyMember.birthdayDate
        val age = Period.between(birthdayDate, LocalDate.now()).years

        val weightGoal = familyMember.weightGoal ?: MeasurementCalculator.defaultWeightGoal(
            weight, height, age, gender
        )
        val weightChangeRate =
            familyMember.weightChangeWeeklyRate ?: User.getDefaultWeightChangeWeeklyRate(
                weight, weightGoal
            )
        val activityLevel = familyMember.activityLevel ?: User.getDefaultActivityLevel(age)
        val trainingActivityLevel = familyMember.trainingActivityLevel
            ?: User.getDefaultTrainingActivityLevel()

        // The single stored name fills name, firstName and fullName, and the flags mark the full
        // name as already entered and to be asked.
        wizardState = WizardState(
            name = familyMember.name,
            firstName = familyMember.name,
            fullName = familyMember.name,
            fullNameDirty = true,
            askFullName = true,
            isFamilyMember = true,
            gender = gender,
            height = height,
            weight = weight,
            weightGoal = weightGoal,
            weightChangeWeeklyRate = weightChangeRate,
            activityLevel = activityLevel,
            trainingActivityLevel = trainingActivityLevel,
            birthday = birthdayDate,
            age = age,
            manualTargetEnergy = familyMember.manualTargetEnergy
        )

        updatePages()
    }

    override fun onDoneClicked() {
        // The flag is set before the request so back and close are blocked until a result arrives.
        loading = true
        view.showLoading()

        val isCreation = familyMemberLocalId == -1L
        if (isCreation) {
            // The creation copy adds isLocal and a fresh createdAt to the object that is saved.
            // The work runs on the IO scheduler and results arrive on the main thread, where the
            // view may be touched.
            disposables += saveFamilyMemberUseCase
                .saveFamilyMember(
                    familyMemberFromWizardState(wizardState).copy(
                        isLocal = true,
                        createdAt = LocalDate.now().toString()
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.setResultMemberAddedAndFinish() },
                    Consumer { error ->
                        error.message?.let {
                            Timber.d(it)
                        }
                        // On failure the message is only logged when present. The flag is reset
                        // and the pages redrawn, so the view leaves its loading state and the user
                        // can try again.
                        loading = false
                        updatePages()
                    }
                )
        } else {
            disposables += saveFamilyMemberUseCase
                .updateFamilyMember(familyMemberFromWizardState(wizardState))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.setResultMemberAddedAndFinish() },
                    Consumer { error ->
                        error.message?.let {
                            Timber.d(it)
                        }
                        loading = false
                        updatePages()
                    }
                )
        }
    }

    override fun onEnterCaloriesManuallyClicked() {
        // Starts the dialog from an existing manual target, or from the current daily energy when
        // there is none, and passes the rounded bmr with it.
        val manualEnergy = wizardState.weightChangeRateState.manualTargetEnergy
            ?: wizardState.weightChangeRateState.dailyEnergy
        view.showEnterManualCalories(manualEnergy, wizardState.bmr.safeRoundToInt())
    }

    /**
     * Unlike onNameChanged, only fullName is updated here, and the view moves on only when the
     * name is not blank.
     */
    override fun onFamilyMemberNameDoneClicked(name: String) {
        val error = if (name.isBlank())
            R.string.validation_invalid_family_member_name
        else null
        wizardState = wizardState.copy(fullName = name, fullNameErrorResId = error)
        updatePages()
        if (error == null) {
            view.goToNextPage()
        }
    }

    override fun onGenderChanged(gender: User.Gender) {
        // Height, weight and birthday come from the held familyMember rather than wizardState,
        // with gender-based height and weight defaults where it has none. The weekly rate likewise
        // falls back to the default for the recomputed goal.
        val height = familyMember.height ?: User.getDefaultHeight(gender)
        val weight = familyMember.weight ?: User.getDefaultWeight(gender)
        val birthdayDate = familyMember.birthdayDate
        val age = Period.between(familyMember.birthdayDate, LocalDate.now()).years
        val weightGoal = recalculateWeightGoal(weight, height, age, gender)
        val weightChangeRate = familyMember.weightChangeWeeklyRate
            ?: User.getDefaultWeightChangeWeeklyRate(
                weight, weightGoal
            )
        wizardState = wizardState.copy(
            genderErrorResId = null,
            gender = gender,
            height = height,
            weight = weight,
            weightGoal = weightGoal,
            weightChangeWeeklyRate = weightChangeRate,
            birthday = birthdayDate,
            age = age
        )
        updatePages()
    }

    override fun onHeightChanged(height: Int) {
        val gender = wizardState.gender
        // A user-set or stored goal is kept, so a height change only moves a goal that was never
        // chosen.
        val weightGoal = recalculateWeightGoal(wizardState.weight, height, wizardState.age, gender)
        wizardState = wizardState.copy(
            height = height,
            weightGoal = weightGoal,
        )
        updatePages()
    }

    override fun onNameChanged(name: String) {
        val error = if (name.isBlank())
            R.string.validation_invalid_family_member_name
        else null
        wizardState = wizardState.copy(name = name, firstName = name, fullName = name, fullNameErrorResId = error)
        updatePages()
    }

    override fun onNextPageButtonClicked(currentPage: Int) {
        // The indices match the order in updatePages: 0 is the welcome (name) page and 1 is the
        // gender page, each checked before the view advances. Every later page advances without
        // checks.
        when (currentPage) {
            0 -> {
                val error =
                    if (wizardState.fullName.isNullOrBlank()) R.string.validation_invalid_family_member_name
                    else null
                wizardState = wizardState.copy(fullNameErrorResId = error)
                updatePages()
                if (error == null) {
                    view.showPage(currentPage + 1)
                }
            }

            1 -> {
                if (User.Gender.UNKNOWN == wizardState.gender) {
                    wizardState = wizardState.copy(genderErrorResId = R.string.text_err_please_select_gender)
                    updatePages()
                } else {
                    view.showPage(currentPage + 1)
                }
            }

            else -> {
                view.showPage(currentPage + 1)
            }
        }
    }

    override fun onPhoneChanged(phone: String) {
        // Spaces anywhere are removed before checking for an optional plus sign followed by at
        // least five digits. For example, "+12 3456" becomes "+123456" and passes, while "12 34"
        // becomes "1234" and fails.
        val trimmedPhone = phone.trim().replace(" ", "")
        val error =
            if (trimmedPhone.matches(Regex("\\+?\\d{5,}"))) null else R.string.validation_invalid_phone
        wizardState = wizardState.copy(phone = trimmedPhone, phoneErrorResId = error)
        updatePages()
    }

    override fun onPreviousPageButtonClicked(currentPage: Int) {
        view.showPage(currentPage - 1)
    }

    override fun onRetryClicked() {
        // Only resets the view's loading and error display; no load is started again here.
        view.showLoading()
        view.hideNetworkError()
    }

    override fun onTrainingActivityLevelChanged(trainingActivityLevel: User.TrainingActivityLevel) {
        wizardState = wizardState.copy(trainingActivityLevel = trainingActivityLevel)
        updatePages()
    }

    override fun onWeightChangeWeeklyRateChanged(weightChangeRate: Double) {
        wizardState = wizardState.copy(weightChangeWeeklyRate = weightChangeRate)
        updatePages()
    }

    private fun recalculateWeightGoal(weight: Double, height: Int, age: Int, gender: User.Gender) =
        if (familyMember.weightGoal == null && !wizardState.weightGoalChanged) {
            MeasurementCalculator.defaultWeightGoal(
                weight, height, age, gender
            )
        } else {
            wizardState.weightGoal
        }

    override fun onWeightChanged(weight: Double) {
        // The bounds are cut to whole numbers with toInt, so a range of 54.8 to 72.3 becomes 54 to
        // 72. A goal of 75.0 would then be clamped to 72.0.
        val (minWeightGoal, maxWeightGoal) = MeasurementCalculator.calculateMinMaxWeight(
            weight, wizardState.height, wizardState.age, wizardState.gender
        )
            .let { (min, max) -> min.toInt() to max.toInt() }
        val weightGoal = recalculateWeightGoal(
            weight,
            wizardState.height,
            wizardState.age,
            wizardState.gender
        ).coerceIn(minWeightGoal.toDouble(), maxWeightGoal.toDouble())
        // A weight change always resets the rate to the default for the new weight and clamped
        // goal, replacing any rate picked earlier.
        val weightChangeRate = User.getDefaultWeightChangeWeeklyRate(
            weight, weightGoal
        )
        wizardState = wizardState.copy(
            weight = weight,
            weightGoal = weightGoal,
            weightChangeWeeklyRate = weightChangeRate
        )
        updatePages()
    }

    override fun onWeightGoalChanged(weightGoal: Double) {
        // Choosing a new goal likewise replaces the rate with the default for the current weight
        // and that goal.
        val weightChangeRate = User.getDefaultWeightChangeWeeklyRate(
            wizardState.weight, weightGoal
        )
        wizardState = wizardState.copy(
            weightGoal = weightGoal,
            weightChangeWeeklyRate = weightChangeRate
        )
        updatePages()
    }

    override fun start() {
        val isCreation = familyMemberLocalId == -1L
        if (!isCreation) {
            // Takes the first emission of the search, or an error if there is none. Loading is
            // shown on subscribe, and a failed load logs the message and leaves the wizard.
            disposables += loadFamilyMembersUseCase.familyRepository
                .searchByLocalId(familyMemberLocalId)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading() }
                .subscribe(
                    { loadedMember ->
                        familyMember = loadedMember
                        onDataLoaded()
                    },
                    Consumer { error ->
                        error.message?.let {
                            Timber.d(it)
                        }
                        view.navigateBack()
                    }
                )
        } else {
            onDataLoaded()
        }
    }

    override fun stop() {
        // Drops any pending load or save result; the loading flag is left as it is.
        disposables.clear()
    }

    private fun updatePages() {

        // The first five pages appear for every member; the later ones depend on age and on the
        // weight and goal.
        val pages: ArrayList<WizardPage> = arrayListOf()
        pages.add(WizardPage.WELCOME)
        pages.add(WizardPage.GENDER)
        pages.add(WizardPage.BIRTHDAY)
        pages.add(WizardPage.HEIGHT)
        pages.add(WizardPage.WEIGHT)

        if (wizardState.age >= 5) {
            pages.add(WizardPage.WEIGHT_GOAL)
        }
        if (wizardState.age >= 10) {
            pages.add(WizardPage.ACTIVITY_LEVEL)
            pages.add(WizardPage.TRAINING_ACTIVITY_LEVEL)
        }

        // Weight and goal are compared after safeRoundToInt, so two values that give the same
        // whole number show the maintenance page instead of the rate page.
        if (wizardState.weight.safeRoundToInt() != wizardState.weightGoal.safeRoundToInt()) {
            pages.add(WizardPage.WEIGHT_CHANGE_RATE)
        } else {
            pages.add(WizardPage.WEIGHT_MAINTENANCE)
        }

        pages.add(WizardPage.ENERGY_SUMMARY)

        view.showWizard(pages, wizardState)
    }
}
