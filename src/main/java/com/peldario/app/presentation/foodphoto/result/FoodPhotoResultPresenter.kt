/*
 * Drives the food photo result screen. It uploads the photo for an AI estimate, matches each
 * estimated item to a catalog food where a usable match exists, and lets the user change grams or
 * remove, replace or add items before turning them into meal ingredients. renderReview rebuilds
 * the whole Review state from reviewItems and the summary fields after every change. Async work
 * runs on the io scheduler and delivers on main, and every subscription goes into one
 * CompositeDisposable that stop clears. With forResult the ingredients go back to the caller;
 * otherwise they are saved as a new meal for mealDate and mealType.
 */
package com.peldario.app.presentation.foodphoto.result

import com.peldario.app.common.AppLocale
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.UserMeal
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.remote.fitq.model.FoodPhotoEstimateItem
import com.peldario.app.domain.SaveAndReloadFoodUseCase
import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.foodphoto.EstimateFoodPhotoUseCase
import com.peldario.app.domain.foodphoto.FoodPhotoEstimateOutcome
import com.peldario.app.domain.foodphoto.ResolveFoodPhotoCandidateUseCase
import com.peldario.app.domain.meal.SaveNewUserMealUseCase
import com.peldario.app.domain.meal.add.CreateMealIngredientUseCase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import timber.log.Timber
import java.io.File
import java.util.UUID
import kotlin.math.roundToInt

/**
 * forResult switches between two endings: handing ingredients back to the caller, or saving a
 * standalone meal with a meal type selector.
 */
class FoodPhotoResultPresenter(
    private val view: FoodPhotoResultContract.View,
    private val imageFile: File,
    private val mimeType: String,
    private val forResult: Boolean,
    private val mealDate: LocalDate,
    private val estimateFoodPhotoUseCase: EstimateFoodPhotoUseCase,
    private val resolveCandidateUseCase: ResolveFoodPhotoCandidateUseCase,
    private val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    private val saveAndReloadFoodUseCase: SaveAndReloadFoodUseCase,
    private val unitDao: UnitDao,
    private val createMealIngredientUseCase: CreateMealIngredientUseCase,
    private val saveNewUserMealUseCase: SaveNewUserMealUseCase,
    private val schedulers: SchedulerProvider,
    private val logger: Logger,
) : FoodPhotoResultContract.Presenter {

    /**
     * Starts from the current clock time and changes only through onMealTypeSelected. It is used
     * in the save only when forResult is false.
     */
    private var mealType: UserMeal.MealType = UserMeal.MealType.getForTime(LocalTime.now())

    private val disposables = CompositeDisposable()
    /**
     * Mutable working list behind the review card. Items are matched by their random UUID id, so
     * edits, removals and replacements keep working after the list is reordered or shrinks.
     */
    private val reviewItems = ArrayList<FoodPhotoReviewItem>()
    /**
     * These three fields are copied from the estimate response and are only re-sent by
     * renderReview. Item edits never change them.
     */
    private var summary: String? = null
    private var isLowConfidence: Boolean = false
    private var kcalRangeMin: Int? = null
    private var kcalRangeMax: Int? = null
    /**
     * True from the moment Confirm starts until the save ends or stop runs. It blocks a second
     * save and disables the Confirm button.
     */
    private var saving: Boolean = false

    override fun start() {
        // Loading is shown before the upload, and each later path replaces it with exactly one
        // final state.
        view.render(FoodPhotoResultUiState.Loading)
        val languageTag = AppLocale.languageTag
        val upload = estimateFoodPhotoUseCase
            .execute(imageFile, mimeType, languageTag)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ outcome ->
                when (outcome) {
                    is FoodPhotoEstimateOutcome.Success -> {
                        val response = outcome.response
                        // Resolve the server's catalog match unless it is missing or has low
                        // confidence; otherwise keep the AI's own values for the item.
                        Observable.fromIterable(response.items)
                            .flatMapSingle { item ->
                                val candidate = item.candidateFood
                                // The id is null when there is no candidate, its matchConfidence
                                // is "low", or its foodId is missing or not a number (for example
                                // "abc" gives null). In those cases no catalog lookup is made.
                                val candidateFoodId = candidate
                                    ?.takeIf { it.matchConfidence != "low" }
                                    ?.foodId
                                    ?.toLongOrNull()
                                // An empty Maybe, whether chosen here or returned by the use case,
                                // falls through to switchIfEmpty. That builds the item with
                                // resolvedFood null. An error from the lookup fails the whole list
                                // and leads to the Failed state.
                                val resolved: Maybe<FoodWithUnits> = if (candidateFoodId != null) {
                                    resolveCandidateUseCase.execute(candidateFoodId)
                                } else {
                                    Maybe.empty()
                                }
                                resolved
                                    .map { units -> item.toReviewItem(units) }
                                    .switchIfEmpty(
                                        Single.fromCallable { item.toReviewItem(null) }
                                    )
                            }
                            .toList()
                            .subscribeOn(schedulers.io)
                            .observeOn(schedulers.main)
                            .subscribe({ resolvedItems ->
                                if (resolvedItems.isEmpty()) {
                                    // Nothing to review: show an error instead of an empty card.
                                    Timber.w(
                                        "FoodPhotoResult: status=%s but items empty",
                                        response.status
                                    )
                                    // Returning early leaves reviewItems and the summary fields as
                                    // they were, so nothing half-filled is rendered.
                                    view.render(FoodPhotoResultUiState.Failed)
                                    return@subscribe
                                }
                                // Clearing first means a repeated start replaces the items instead
                                // of appending duplicates.
                                reviewItems.clear()
                                reviewItems.addAll(resolvedItems)
                                summary = response.summary
                                // Any item whose confidence is not exactly "high" marks the whole
                                // result as low confidence. Items rated "high" and "medium" give
                                // true even when status is not "low_confidence".
                                isLowConfidence = response.status == "low_confidence" ||
                                        resolvedItems.any { it.confidence != "high" }
                                kcalRangeMin = response.kcalRange?.min
                                kcalRangeMax = response.kcalRange?.max
                                renderReview()
                            }, { error ->
                                Timber.e(error, "FoodPhotoResult: resolving items failed")
                                logger.log(error)
                                view.render(FoodPhotoResultUiState.Failed)
                            })
                            .let { disposables.plusAssign(it) }
                    }
                    // Every other outcome maps straight to its own UI state. reviewItems stays
                    // empty, so no review is ever rendered for these.
                    FoodPhotoEstimateOutcome.NotFood ->
                        view.render(FoodPhotoResultUiState.NotFood)
                    FoodPhotoEstimateOutcome.NotConfigured ->
                        view.render(FoodPhotoResultUiState.NotConfigured)
                    is FoodPhotoEstimateOutcome.LimitReached ->
                        view.render(FoodPhotoResultUiState.LimitReached(outcome.limit, outcome.resetTimeEpochMs))
                    is FoodPhotoEstimateOutcome.PlanLimitReached ->
                        view.render(FoodPhotoResultUiState.PlanLimitReached(outcome.plan, outcome.limit))
                    FoodPhotoEstimateOutcome.InvalidImage ->
                        view.render(FoodPhotoResultUiState.InvalidImage)
                    FoodPhotoEstimateOutcome.Failed ->
                        view.render(FoodPhotoResultUiState.Failed)
                }
            }, { error ->
                Timber.e(error, "FoodPhotoResult: estimate failed")
                // An error from the upload stream is logged to both Timber and the logger, then
                // shown like a Failed outcome.
                logger.log(error)
                view.render(FoodPhotoResultUiState.Failed)
            })
        // The inner resolution subscription goes into the same composite, so stop cancels both the
        // upload and the item resolution.
        disposables.plusAssign(upload)
    }

    /**
     * grams starts equal to baselineGrams. The baseline fields keep the AI's estimate at
     * estimatedGrams, while grams is the value the user edits. matchConfidence is copied from the
     * candidate even when no lookup ran, so a "low" candidate stays flagged for a better match.
     */
    private fun FoodPhotoEstimateItem.toReviewItem(units: FoodWithUnits?): FoodPhotoReviewItem =
        FoodPhotoReviewItem(
            id = UUID.randomUUID().toString(),
            name = candidateFood?.name ?: name,
            baselineGrams = estimatedGrams,
            grams = estimatedGrams,
            baselineKcal = kcal.toDouble(),
            baselineProteinG = proteinG,
            baselineCarbsG = carbsG,
            baselineFatG = fatG,
            confidence = confidence,
            assumptions = assumptions,
            resolvedFood = units,
            matchConfidence = candidateFood?.matchConfidence,
            isManuallyAdded = false,
        )

    override fun onGramsChanged(grams: Int, itemId: String) {
        val item = reviewItems.firstOrNull { it.id == itemId } ?: return
        // Values under 1 become 1, so 0 or -5 both give 1 gram. An unknown itemId is ignored.
        val clamped = grams.coerceAtLeast(1)
        // Skipping an unchanged value avoids a redundant render when the view repeats the same
        // number.
        if (item.grams == clamped) return
        item.grams = clamped
        renderReview()
    }

    override fun onRemoveItemClicked(itemId: String) {
        // Removing an id that is not present still re-renders. That is harmless, because the state
        // is rebuilt from the list.
        reviewItems.removeAll { it.id == itemId }
        renderReview()
    }

    /**
     * Set by onReplaceItemClicked, cleared by onAddMissingItemClicked, and used up by
     * onSearchResult. It covers a search result that arrives without an explicit item id.
     */
    private var pendingReplaceItemId: String? = null

    override fun onManualSearchClicked() {
        view.navigateToManualSearchFallback()
    }

    override fun onRetryClicked() {
        view.navigateBackToCamera()
    }

    override fun onAddMissingItemClicked() {
        pendingReplaceItemId = null
        view.navigateToSearchForNewItem()
    }

    override fun onReplaceItemClicked(itemId: String) {
        pendingReplaceItemId = itemId
        view.navigateToSearchToReplace(itemId)
    }

    override fun onSearchResult(resolvedFoodId: Long, replaceItemId: String?) {
        // An explicit replaceItemId wins over the pending one. The pending id is cleared before
        // loading, so a later add is not treated as a replace.
        val replaceId = if (replaceItemId != null) replaceItemId else pendingReplaceItemId
        pendingReplaceItemId = null
        val load = loadFoodWithUnitsUseCase.executeSingle(resolvedFoodId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ foodWithUnits ->
                val food = foodWithUnits.food
                if (replaceId != null) {
                    // Replace an existing item's identity while keeping the AI's quantity estimate.
                    val index = reviewItems.indexOfFirst { it.id == replaceId }
                    // If the item was removed while the food was loading, the result is dropped,
                    // but the list is still re-rendered.
                    if (index != -1) {
                        val existing = reviewItems[index]
                        val grams = existing.grams
                        // Fresh baselines are computed from the catalog food at the item's current
                        // grams. baselineGrams is reset to that same value, so later gram edits
                        // start from the new food's numbers.
                        val macroFood = food.getMacroWeights(grams.toDouble())
                        // The id is kept so the UI row keeps its identity. matchConfidence "high"
                        // marks the replacement as a usable match for Confirm.
                        reviewItems[index] = FoodPhotoReviewItem(
                            id = existing.id,
                            name = food.name ?: food.shortName ?: existing.name,
                            baselineGrams = grams,
                            grams = grams,
                            baselineKcal = food.getEnergy(grams.toDouble()),
                            baselineProteinG = macroFood.proteinsWeight,
                            baselineCarbsG = macroFood.carbsWeight,
                            baselineFatG = macroFood.fatsWeight,
                            confidence = existing.confidence,
                            assumptions = existing.assumptions,
                            resolvedFood = foodWithUnits,
                            matchConfidence = "high",
                            isManuallyAdded = existing.isManuallyAdded,
                        )
                    }
                } else {
                    // Uses the food's total weight, truncated, when it is above zero (for example
                    // 250.7 gives 250). A null or zero weight gives 100 grams.
                    val gramsInit = foodWithUnits.foodTotalWeight?.takeIf { it > 0.0 }?.toInt() ?: 100
                    val macroFoodInit = food.getMacroWeights(gramsInit.toDouble())
                    reviewItems.add(
                        FoodPhotoReviewItem(
                            id = UUID.randomUUID().toString(),
                            name = food.name ?: food.shortName ?: "",
                            baselineGrams = gramsInit,
                            grams = gramsInit,
                            baselineKcal = food.getEnergy(gramsInit.toDouble()),
                            baselineProteinG = macroFoodInit.proteinsWeight,
                            baselineCarbsG = macroFoodInit.carbsWeight,
                            baselineFatG = macroFoodInit.fatsWeight,
                            confidence = "high",
                            assumptions = emptyList(),
                            resolvedFood = foodWithUnits,
                            matchConfidence = "high",
                            isManuallyAdded = true,
                        )
                    )
                }
                // Runs on both branches, including when the replaced item is gone.
                renderReview()
            }, { error ->
                Timber.e(error, "FoodPhotoResult: onSearchResult load food failed")
                logger.log(error)
                // A failed food load reuses the save error message and leaves reviewItems
                // unchanged.
                view.showSaveError()
            })
        disposables.plusAssign(load)
    }

    // Single source of truth for what the review screen shows. Call whenever an item's
    // grams/removal (or anything else that changes the card or the Confirm button) changes.
    private fun renderReview() {
        // Each item's kcal is rounded before summing, so the total matches the sum of the rows on
        // screen. Two items of 10.4 kcal give a total of 20, not 21.
        val totalCalories = reviewItems.sumOf { it.scale(it.baselineKcal).roundToInt() }
        val totalProtein = reviewItems.sumOf { it.scale(it.baselineProteinG) }
        val totalCarbs = reviewItems.sumOf { it.scale(it.baselineCarbsG) }
        val totalFat = reviewItems.sumOf { it.scale(it.baselineFatG) }
        // Confirm needs at least one item. Every item must have either a usable catalog match
        // (resolved and not "low") or non-null AI values from aiFallbackPer100g. onConfirmClicked
        // repeats this same check.
        val canConfirm = !saving && reviewItems.isNotEmpty() &&
                reviewItems.none { (it.resolvedFood == null || it.matchConfidence == "low") && it.aiFallbackPer100g() == null }
        // distinct keeps the first occurrence of each assumption, so shared assumptions appear
        // once, in item order.
        val assumptions = reviewItems.flatMap { it.assumptions }.distinct()
        val itemUis = reviewItems.map { item ->
            FoodPhotoReviewItemUi(
                id = item.id,
                name = item.name,
                grams = item.grams,
                kcal = item.scale(item.baselineKcal).roundToInt(),
                proteinG = item.scale(item.baselineProteinG),
                carbsG = item.scale(item.baselineCarbsG),
                fatG = item.scale(item.baselineFatG),
                confidenceHigh = item.confidence == "high",
                assumptions = item.assumptions,
                isResolved = item.resolvedFood != null && item.matchConfidence != "low",
                needsBetterMatch = item.resolvedFood == null || item.matchConfidence == "low"
            )
        }
        // The whole Review state is rebuilt on each call, so the view never has to merge partial
        // updates.
        view.render(
            FoodPhotoResultUiState.Review(
                summary = summary,
                isLowConfidence = isLowConfidence,
                kcalRangeMin = kcalRangeMin,
                kcalRangeMax = kcalRangeMax,
                assumptions = assumptions,
                items = ArrayList(itemUis),
                totalKcal = totalCalories,
                totalProteinG = totalProtein,
                totalCarbsG = totalCarbs,
                totalFatG = totalFat,
                showMealTypeSelector = !forResult,
                mealType = mealType,
                canSave = canConfirm,
                saving = saving,
            )
        )
    }

    override fun onMealTypeSelected(mealType: UserMeal.MealType) {
        this.mealType = mealType
        renderReview()
    }

    override fun onConfirmClicked() {
        // Guards against double taps while a save is running.
        if (saving) return
        if (reviewItems.isEmpty()) {
            Timber.w("FoodPhotoResult: onConfirmClicked while not saveable, ignore")
            return
        }
        // Same condition renderReview gates the Confirm button on: an item without a usable
        // catalog match needs the AI's own per-100 g values.
        if (reviewItems.any { (it.resolvedFood == null || it.matchConfidence == "low") && it.aiFallbackPer100g() == null }) {
            Timber.w("FoodPhotoResult: onConfirmClicked while not saveable, ignore")
            return
        }
        saving = true
        // Re-rendering with saving true disables Confirm before any async work starts.
        renderReview()
        val save = Observable.fromIterable(reviewItems)
            .flatMapSingle { item ->
                // Use the server match if present; otherwise build a food from the AI's own
                // values in the "g" unit.
                val resolvedSingle: Single<FoodWithUnits> =
                    if (item.resolvedFood != null && item.matchConfidence != "low") {
                        // resolvedFood was checked for null in the condition above.
                        Single.just(item.resolvedFood!!)
                    } else {
                        // Items without a usable match become a food built from the item's own
                        // values, tied to the unit whose code is "g". That food is saved and
                        // reloaded only when forResult is true; otherwise it goes into the meal as
                        // built.
                        unitDao.searchByCode("g")
                            .map { it to item.castFoodWithUnits(unitId = it.id) }
                            .flatMap { (unit, castFood) ->
                                if (forResult) {
                                    // Persist the food before handing it back to the caller.
                                    saveAndReloadFoodUseCase.execute(castFood)
                                        .map { persisted -> FoodWithUnits(persisted, emptyList(), unit) }
                                } else {
                                    Single.just(FoodWithUnits(castFood, emptyList(), unit))
                                }
                            }
                            .doOnSuccess {
                                // The built food is written back onto the item. If a later step
                                // fails and the user confirms again, the item counts as matched
                                // and is not built a second time.
                                item.resolvedFood = it
                                item.matchConfidence = "high"
                            }
                    }
                // Each ingredient uses the item's current grams, not the AI's baselineGrams.
                resolvedSingle.flatMap { foodWithUnits ->
                    createMealIngredientUseCase.execute(foodWithUnits, item.grams)
                }
            }
            .toList()
            .flatMap { ingredients ->
                if (forResult) {
                    // In result mode nothing is saved as a meal here; the caller gets the
                    // ingredients.
                    Single.just(ingredients)
                } else {
                    // The third argument is true when mealDate is today or earlier and false for a
                    // future date.
                    saveNewUserMealUseCase
                        .execute(mealType, mealDate, !mealDate.isAfter(LocalDate.now()), ingredients, emptyList())
                        .andThen(Single.just(ingredients))
                }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ ingredients ->
                saving = false
                // Copied into an ArrayList before it is handed to the view.
                if (forResult) {
                    view.finishWithResolvedItems(ArrayList(ingredients))
                } else {
                    view.finishSavedStandalone()
                }
            }, { error ->
                saving = false
                Timber.e(error, "FoodPhotoResult: save failed")
                logger.log(error)
                view.showSaveError()
                // Re-rendering after saving is reset turns Confirm back on so the user can retry.
                renderReview()
            })
        disposables.plusAssign(save)
    }

    override fun stop() {
        // clear disposes the current subscriptions but keeps the composite usable, so a later
        // start can add new ones.
        disposables.clear()
        // Reset because a cancelled save never reaches its own callbacks, which would otherwise
        // leave Confirm disabled.
        saving = false
    }
}
