/*
 * Drives a five-page meal plan settings wizard. It loads the user, the sorted tag lists and the
 * app settings together into one State, then keeps that state as an immutable value that each edit
 * replaces before the pages are re-rendered. Moving forward checks the macro ranges and the number
 * of exclusions, and either warns or advances. Saving compares the edited state with the snapshot
 * taken at load time and may ask about existing recommended, unconsumed meals. It then chains the
 * settings save, any deletions, and either a plain sync or plan generation. All subscriptions live
 * in one CompositeDisposable that is cleared on stop.
 */
package com.peldario.app.presentation.mealplan.settings

import com.peldario.app.common.plusAssign
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.MacroEnergyGrams
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.data.remote.error.UnknownNetworkError
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.DeleteWorkoutsUseCase
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.meal.DeleteMealsUseCase
import com.peldario.app.domain.meal.SaveMealPlanSettingsUseCase
import com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags.UserExcludedTagsListItem
import com.peldario.app.service.sync.Sync

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.schedulers.Schedulers

import org.threeten.bp.LocalDate
import retrofit2.HttpException

class MealPlanSettingsPresenter(
    private val view: MealPlanSettingsContract.View,
    private val source: String,
    private val sync: Sync,
    private val database: AppDatabase,
    private val generateMealAndTrainingPlanUseCase: GenerateMealAndTrainingPlanUseCase,
    private val deleteMealsUseCase: DeleteMealsUseCase,
    private val deleteWorkoutsUseCase: DeleteWorkoutsUseCase,
    private val saveMealPlanSettingsUseCase: SaveMealPlanSettingsUseCase,
    private val userRepository: UserRepository,
    private val appSettings: AppSettings,
    private val analytics: Analytics,
    private val logger: Logger
) : MealPlanSettingsContract.Presenter {

    /**
     * clear() disposes the current subscriptions but leaves the container usable, so start() can
     * subscribe again after stop().
     */
    private val disposables: CompositeDisposable by lazy(::CompositeDisposable)

    /**
     * Every handler replaces this with a copy. originalState keeps the loaded value, and
     * onSaveClicked, mealSettingsUnchanged and saveAndSync compare the two by equality. Until
     * settingsLoaded runs, both hold the same default State.
     */
    private var state = State()
    private var originalState = state
    /**
     * These two flags are set only by the alert answers and read by saveAndSync. Nothing resets
     * them, so a retried save reuses the last answer.
     */
    private var deleteMealPlan = false
    private var generateMealPlan = false
    /**
     * Captured once at construction. The meal check, the save, the deletions and the generation
     * all use this day, even if the screen stays open past midnight.
     */
    private val date: LocalDate = LocalDate.now()

    /**
     * Maps pager positions to pages for analytics. It stays empty until the first updatePages
     * call, so page views reported before loading finishes are ignored.
     */
    private var currentlyVisiblePages = listOf<PagerAdapter.Page>()

    /**
     * Always the same five pages, in this order. onNextClicked relies on this order, since
     * position 0 is the macro page and position 2 is the exclusions page. The whole state is
     * pushed to the view on every change.
     */
    private fun updatePages() {
        val pages = listOf(
            PagerAdapter.Page.MACRO_PROPORTIONS,
            PagerAdapter.Page.PREFERRED_RECIPE_TYPE,
            PagerAdapter.Page.EXCLUSIONS,
            PagerAdapter.Page.SNACK_OPTIONS,
            PagerAdapter.Page.GENERATOR_OPTIONS
        )
        currentlyVisiblePages = pages

        view.showPages(pages, state)
    }

    /**
     * Runs after every macro edit, so generateMeals cannot stay true with extreme proportions. It
     * is not switched back on when the proportions become normal again.
     */
    private fun disableGenerateMealsIfExtreme() {
        if (state.isExtremeMacroProportions) {
            state = state.copy(generateMeals = false)
        }
    }

    /**
     * zip emits only when all four sources have succeeded, and any single failure goes to
     * settingsLoadFailed. firstOrError takes only the first value of the user and settings
     * streams, so later updates do not reach this screen. The start event is logged at once,
     * before loading finishes.
     */
    override fun start() {
        disposables += Single.zip(
            userRepository.loadUser().firstOrError(),
            database.tagDao().searchByType(Tag.TagType.CONTAINS).map { it.sortedBy { tag -> tag.name } },
            database.tagDao().searchByType(Tag.TagType.RECIPE_TYPE).map { it.sortedBy { tag -> tag.name } },
            appSettings.conf.values.firstOrError(),
            Function4 { user, excludedTags, preferredRecipeTypes, settings ->
                MealPlanSettingsCalculations.calculateState(user, excludedTags, preferredRecipeTypes, settings)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showProgressIndicator() }
            .subscribe(::settingsLoaded, ::settingsLoadFailed)

        analytics.logEvent(Analytics.Event.MealPlanSettingsStarted(source))
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onPageShown(position: Int) {
        logPageShown(position)
    }

    private fun logPageShown(position: Int) {
        // getOrNull skips positions outside the list instead of throwing.
        currentlyVisiblePages.getOrNull(position)?.let { page ->
            val screenName = when (page) {
                PagerAdapter.Page.MACRO_PROPORTIONS -> "Macro Proportions"
                PagerAdapter.Page.PREFERRED_RECIPE_TYPE -> "Recipe Types"
                PagerAdapter.Page.EXCLUSIONS -> "Excluded Tags"
                PagerAdapter.Page.SNACK_OPTIONS -> "Snacks"
                PagerAdapter.Page.GENERATOR_OPTIONS -> "Generate Meals"
            }

            analytics.screenViewed(Analytics.Screen("Meal Preferences", screenName))
        }
    }

    /**
     * Checks run only when leaving the macro page (0) and the exclusions page (2). The warning
     * dialogs' proceed handlers then advance with showNextPage.
     */
    override fun onNextClicked(position: Int) {
        when (position) {
            0 -> {
                // The extreme case is checked first, so extreme proportions show only that warning
                // and never the not-recommended one.
                if (state.isExtremeMacroProportions) {
                    analytics.screenViewed(Analytics.Screen("Meal Preferences", "Extreme proportions alert"))
                    view.showExtremeMacroProportionsWarning()
                    return
                }

                val min = state.minRecommendedMacroProportions
                val max = state.maxRecommendedMacroProportions
                // Each macro must lie inside its inclusive range. For example, with a carbs range
                // of 40..60, a value of 60 passes, while 61 shows the warning even if proteins and
                // fats are in range.
                if (state.effectiveMacroProportions.carbs in min.carbs..max.carbs &&
                    state.effectiveMacroProportions.proteins in min.proteins..max.proteins &&
                    state.effectiveMacroProportions.fats in min.fats..max.fats
                ) {
                    view.showPage(position + 1)
                    return
                }

                analytics.screenViewed(Analytics.Screen("Meal Preferences", "Proportions not recommended alert"))
                view.showNotRecommendedMacroProportionsWarning()
            }
            2 -> {
                val count = state.excludedTagListItems.asSequence()
                    .filter { it.checked }
                    .count()

                // Up to three checked exclusions advance silently; a fourth triggers the warning.
                if (count > 3) {
                    analytics.screenViewed(Analytics.Screen("Meal Preferences", "Too many exclusions alert"))
                    view.showTooManyExclusionsWarning()
                } else {
                    view.showPage(position + 1)
                }
            }
            else -> view.showPage(position + 1)
        }
    }

    /**
     * No lower bound is checked here; the view receives position - 1 as it is.
     */
    override fun onPreviousClicked(position: Int) {
        view.showPage(position - 1)
    }

    override fun onNotRecommendedProceedClicked() {
        analytics.logEvent(Analytics.Event.MealPlanSettingsProportionsNotRecommendedProceeded)

        view.showNextPage()
    }

    override fun onExtremeProceedClicked() {
        analytics.logEvent(Analytics.Event.MealPlanSettingsProportionsExtremeProceeded)

        view.showNextPage()
    }

    override fun onTooManyExclusionsProceedClicked() {
        analytics.logEvent(Analytics.Event.MealPlanSettingsTooManyExclusionsProceeded)

        view.showNextPage()
    }

    override fun onSaveClicked() {
        // Turning meal generation on, or changing its inputs while it stays on, checks existing meals first
        if (!state.generateMeals || (originalState.generateMeals && mealSettingsUnchanged())) {
            // Generation is now off. If it was on before, existing recommended meals are checked
            // so their deletion can be offered. Otherwise the settings are saved directly, as they
            // are when generation stays on with unchanged inputs.
            if (!state.generateMeals && originalState.generateMeals) {
                disposables += userHasRecommendedNotConsumedMeals()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::recommendedCheckLoaded, ::recommendedCheckFailed)
            } else {
                saveAndSync()
            }
        } else {
            // Generation was just turned on, or an input it uses changed. A delete-or-generate
            // choice is offered only if recommended, unconsumed meals exist.
            disposables += userHasRecommendedNotConsumedMeals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::saveAfterRecommendedCheck, ::saveAfterRecommendedCheckFailed)
        }
    }

    /**
     * Compares only the inputs used for meal generation, namely the macros, the input mode, the
     * recipe type, the exclusions and the snacks. The generateMeals and generateWorkouts fields
     * are not part of this comparison. The exclusion lists compare item by item in order;
     * onUserExcludedTagChanged keeps that order, so only checked flags can differ.
     */
    private fun mealSettingsUnchanged(): Boolean {
        if (state.userMacroProportions != originalState.userMacroProportions) {
            return false
        }

        if (state.macroInputMode != originalState.macroInputMode ||
                state.userMacroGrams != originalState.userMacroGrams) {
            return false
        }

        if (state.selectedRecipeTypeOption != originalState.selectedRecipeTypeOption ||
            state.excludedTagListItems != originalState.excludedTagListItems
        ) {
            return false
        }

        if (state.isSnack1Enabled != originalState.isSnack1Enabled ||
            state.isSnack2Enabled != originalState.isSnack2Enabled ||
            state.isSnack3Enabled != originalState.isSnack3Enabled) {
            return false
        }

        return true
    }

    /**
     * When no such meals exist, the save runs without a prompt and generateMealPlan keeps its
     * current value.
     */
    private fun saveAfterRecommendedCheck(hasRecommendedNotConsumedMeals: Boolean) {
        if (hasRecommendedNotConsumedMeals) {
            analytics.screenViewed(Analytics.Screen("Meal Preferences", "Delete or generate alert"))
            view.showDeleteOrGenerateMealPlanAlert()
        } else {
            saveAndSync()
        }
    }

    /**
     * On failure the error is only logged; nothing is saved and the view is not told.
     */
    private fun saveAfterRecommendedCheckFailed(throwable: Throwable) {
        logger.e("Unable to load meals state") { throwable }
    }

    private fun recommendedCheckLoaded(hasRecommendedNotConsumedMeals: Boolean) {
        if (hasRecommendedNotConsumedMeals) {
            analytics.screenViewed(Analytics.Screen("Meal Preferences", "Delete alert"))
            view.showDeleteMealPlanAlert()
        } else {
            saveAndSync()
        }
    }

    private fun recommendedCheckFailed(throwable: Throwable) {
        logger.e("Unable to load meals state") { throwable }
    }

    /**
     * Answers to the delete-or-generate alert; the flag decides whether saveAndSync generates a
     * new plan.
     */
    override fun onNewMealPlanAccepted() {
        generateMealPlan = true
        saveAndSync()
    }

    override fun onNewMealPlanRejected() {
        generateMealPlan = false
        saveAndSync()
    }

    /**
     * Answers to the delete-only alert; the flag decides whether saveAndSync deletes meals from
     * the date onward.
     */
    override fun onMealPlanDeletionAccepted() {
        deleteMealPlan = true
        saveAndSync()
    }

    override fun onMealPlanDeletionRejected() {
        deleteMealPlan = false
        saveAndSync()
    }

    override fun onMacroProportionsChanged(macroProportions: MacroProportions) {
        state = state.copy(userMacroProportions = macroProportions)
        disableGenerateMealsIfExtreme()
        updatePages()
    }

    override fun onMacroGramsChanged(macroGrams: MacroProportions) {
        state = state.copy(userMacroGrams = macroGrams)
        disableGenerateMealsIfExtreme()
        updatePages()
    }

    /**
     * The early return stops a repeated tap from re-deriving and overwriting the values of the
     * mode already in use.
     */
    override fun onMacroInputModeChanged(macroInputMode: User.MacroInputMode) {
        if (macroInputMode == state.macroInputMode) {
            return
        }

        state = when (macroInputMode) {
            User.MacroInputMode.GRAMS -> {
                // The energy target including workouts is rounded first. The derived gram values
                // are then truncated by toInt, so 112.8 becomes 112.
                val energy = state.calculatedTargetEnergyWithWorkouts.safeRoundToInt()
                val (carbsPercent, proteinsPercent, fatsPercent) = MacroEnergyGrams.deriveFromPercent(
                    state.userMacroProportions.carbs,
                    state.userMacroProportions.proteins,
                    state.userMacroProportions.fats,
                    energy
                )

                state.copy(
                    macroInputMode = User.MacroInputMode.GRAMS,
                    userMacroGrams = MacroProportions(
                        carbs = carbsPercent.toInt(),
                        proteins = proteinsPercent.toInt(),
                        fats = fatsPercent.toInt()
                    )
                )
            }
            // The percentages are rebuilt from the grams only when MacroEnergyGrams.isValid
            // accepts them; otherwise the previous percentages are kept.
            User.MacroInputMode.PERCENT -> {
                state.copy(
                    macroInputMode = User.MacroInputMode.PERCENT,
                    userMacroProportions =
                        if (MacroEnergyGrams.isValid(
                                state.userMacroGrams.carbs,
                                state.userMacroGrams.proteins,
                                state.userMacroGrams.fats)
                        ) {
                            state.derivedMacroProportionsFromGrams
                        } else {
                            state.userMacroProportions
                        }
                )
            }
        }

        disableGenerateMealsIfExtreme()
        updatePages()
    }

    override fun onPreferredRecipeTypeSelected(position: Int) {
        // The position is stored as given, without a bounds check.
        state = state.copy(selectedRecipeTypeOption = position)
        updatePages()
    }

    override fun onUserExcludedTagChanged(excludedTagsListItem: UserExcludedTagsListItem) {
        // Only items whose tagId matches get the new checked value, and every such item does. If
        // no item matches, the list is left unchanged.
        val updatedList = state.excludedTagListItems.map { item ->
            if (item.tagId == excludedTagsListItem.tagId) {
                item.copy(checked = excludedTagsListItem.checked)
            } else {
                item
            }
        }

        state = state.copy(excludedTagListItems = updatedList)
        updatePages()
    }

    override fun onSnack1Changed(enabled: Boolean) {
        state = state.copy(isSnack1Enabled = enabled)
        updatePages()
    }

    override fun onSnack2Changed(enabled: Boolean) {
        state = state.copy(isSnack2Enabled = enabled)
        updatePages()
    }

    override fun onSnack3Changed(enabled: Boolean) {
        state = state.copy(isSnack3Enabled = enabled)
        updatePages()
    }

    override fun onGenerateMealsChanged(generateMeals: Boolean) {
        state = state.copy(generateMeals = generateMeals)
        updatePages()
    }

    /**
     * Builds one sequential chain: save the settings for the current and next week, then the
     * optional deletions, then either a plain sync or generation. Because andThen subscribes to
     * each step only after the previous one completes, the deletions finish before the sync or
     * generation starts.
     */
    private fun saveAndSync() {
        var saveCompletable: Completable = saveMealPlanSettingsUseCase.executeForCurrentAndNextWeek(date, state)

        if (deleteMealPlan) {
            saveCompletable = saveCompletable.andThen(deleteMealsUseCase.execute(date).ignoreElements())
        }

        // Workouts are deleted only when this save turns workout generation off.
        if (!state.generateWorkouts && originalState.generateWorkouts) {
            saveCompletable = saveCompletable.andThen(deleteWorkoutsUseCase.execute(date).ignoreElements())
        }

        // Generation runs when the user accepted a new meal plan or when workouts were just turned
        // on. In the second case it runs with generateMealPlan false. Otherwise fromAction defers
        // the plain sync until subscription, so it too runs on the io scheduler.
        val syncCompletable = if (!generateMealPlan && (!state.generateWorkouts || originalState.generateWorkouts)) {
            Completable.fromAction { sync.saveMealsAndWorkouts() }
        } else {
            val trainingPlanCompletable = generateMealAndTrainingPlanUseCase.executeForCurrentAndNextWeek(date, generateMealPlan)

            trainingPlanCompletable.ignoreElement()
        }

        disposables += saveCompletable
            .andThen(syncCompletable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showProgressIndicator() }
            .doOnError { view.hideProgressIndicator() }
            .subscribe(::saveSyncCompleted, ::saveSyncError)
    }

    /**
     * Returns true when any meal from the date onward is recommended and not consumed; an empty
     * result gives false.
     */
    private fun userHasRecommendedNotConsumedMeals(): Single<Boolean> {
        return database.userMealDao().searchFromDate(date)
            .flatMapObservable { meals -> Observable.fromIterable(meals) }
            .filter { item -> item.isRecommended && !item.isConsumed }
            .toList()
            .map { data -> data.isNotEmpty() }
    }

    /**
     * Both fields get the same loaded value, so later edits are measured against it. The first
     * page is logged here because currentlyVisiblePages is filled only by the updatePages call
     * just above.
     */
    private fun settingsLoaded(state: State) {
        this.state = state
        this.originalState = state

        updatePages()
        logPageShown(0)

        view.showRecipesCountPickerVisible(state.generateMeals)
    }

    private fun settingsLoadFailed(throwable: Throwable) {
        logger.e("Unable to load meal plan settings") { throwable }
        view.showErrorScreen()
    }

    private fun saveSyncCompleted() {
        view.finish()
    }

    /**
     * HTTP errors show the message parsed from the response, a missing connection has its own
     * error, and everything else gets the generic network message. The progress indicator is
     * hidden and a retry is offered; the alert flags keep their values for that retry.
     */
    private fun saveSyncError(throwable: Throwable) {
        logger.log(throwable)
        when (throwable) {
            is HttpException -> view.showMessage(ApiError.parse(throwable).message)
            is NoConnectionException -> view.showNoConnectionError()
            else -> view.showMessage(UnknownNetworkError().message)
        }

        view.hideProgressIndicator()
        view.showRetrySave()
    }
}
