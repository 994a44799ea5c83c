/*
 * Drives the food amount screen: it loads a food and its measurement units in the background,
 * picks a starting unit and amount based on the kind of action (add or edit, with or without an
 * amount suggestion), then keeps the view's amount, calories, weight formula, macros and salt
 * warning in step with what the user types or picks. All state lives in mutable fields that every
 * handler reads. Those fields are written on the main thread, because load results are observed
 * there. start must run first to trigger loading. onDoneClicked does nothing until one load has
 * fully succeeded. stop clears every subscription. A reload through onFoodDataMayHaveChanged keeps
 * the user's unit and amount instead of resetting them.
 */
package com.peldario.app.presentation.foodamount

import com.peldario.app.common.RecipeUtils
import com.peldario.app.common.log.Logger
import com.peldario.app.common.isCausedByCancellation
import com.peldario.app.common.plusAssign
import com.peldario.app.common.roundToNearest
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.formatTwoPlacesDecimal
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.Unit
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.model.FoodUnitAndUnit
import com.peldario.app.domain.ParseDecimalInputUseCase
import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.domain.food.LoadFoodAmountDataUseCase
import com.peldario.app.domain.recipe.salt.IngredientSaltCheck
import com.peldario.app.domain.recipe.salt.IngredientSaltState
import com.peldario.app.domain.recipe.salt.SaltCheckIngredient
import com.peldario.app.domain.recipe.salt.ingredientSaltThresholds

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

/**
 * The action decides which copy is shown, which load call is used, how the title is chosen and
 * whether suggestions are possible. For the edit variants, it also supplies the nutrient snapshot
 * used for calories and macros until changed food data is detected.
 */
class FoodAmountPresenter(
    private val view: FoodAmountContract.View,
    private val action: FoodAmountAction,
    private val parseDecimalInputUseCase: ParseDecimalInputUseCase,

    private val loadDataUseCase: LoadFoodAmountDataUseCase,
    private val foodPhotoDao: FoodPhotoDao,
    private val tooltips: TooltipService,
    private val appSettings: AppSettings,
    private val logger: Logger
) : FoodAmountContract.Presenter {

    /**
     * Placeholder holding an empty food until the first successful load replaces it. Handlers such
     * as onInfoClicked that run earlier pass this placeholder on.
     */
    private var foodWithUnits: FoodWithUnits = FoodWithUnits(Food(), emptyList(), Unit())
    /**
     * Null means no valid number. updateWeightFormula treats null as 0, while onDoneClicked
     * rejects it with a no-value error.
     */
    private var selectedAmount: Double? = null
    /**
     * Null until a load resolves a unit. While it is null, updateWeightFormula shows nothing at
     * all.
     */
    private var selectedUnit: FoodUnitAndUnit? = null
    /**
     * Units in display order, with g first and ml second when present. Reset and suggestion look
     * up the gram unit here.
     */
    private var units: List<FoodUnitAndUnit> = emptyList()
    /**
     * Holds a value only while the suggestion button is visible; otherwise it is reset to null on
     * each load.
     */
    private var suggestedAmount: Double? = null
    /**
     * Only ever set to true, at the very end of a successful load, so an empty-units result or an
     * error leaves it false.
     */
    private var isDataLoaded: Boolean = false
    /**
     * Once true it stays true for the presenter's lifetime. It switches the title, calories and
     * macros from the action's snapshot to the loaded food.
     */
    private var useLatestFoodData = false
    /**
     * Set by onFoodDataMayHaveChanged and cleared by the next load that returns units, so a failed
     * attempt leaves the request pending for the retry.
     */
    private var preserveSelectionOnNextLoad: Boolean = false

    /**
     * stop uses clear rather than dispose, so the same container accepts new subscriptions after a
     * later start.
     */
    private val disposables by lazy { CompositeDisposable() }
    /**
     * Kept separately so that each reload can remove, and thereby dispose, the previous photo
     * subscription before adding a new one.
     */
    private var photoDisposable: Disposable? = null
    /**
     * Read from the settings on the first salt check, then fixed for the presenter's lifetime.
     */
    private val saltThresholds by lazy { appSettings.conf.get().ingredientSaltThresholds() }

    companion object {

        /**
         * The listed unit codes are converted with calculateWeightInGrams. Every other code, such
         * as package-style units, goes through calculateWeightForPackageDecimal.
         */
        fun calculateFoodWeight(amount: Double, food: Food, foodUnit: FoodUnitAndUnit): Double =
            when {
                foodUnit.unit.code == "g" ||
                        foodUnit.unit.code == "ml" ||
                        foodUnit.unit.code == "teaspoon" ||
                        foodUnit.unit.code == "rounded_teaspoon" ||
                        foodUnit.unit.code == "tablespoon" ||
                        foodUnit.unit.code == "rounded_tablespoon" ||
                        foodUnit.unit.code == "ladle" -> {
                    RecipeUtils.calculateWeightInGrams(amount, food, foodUnit)
                }
                else -> {
                    RecipeUtils.calculateWeightForPackageDecimal(amount, food, foodUnit)
                }
            }

        /**
         * Falls back to the first unit when the id is not found, so it returns null only for an
         * empty list.
         */
        private fun findUnitById(unitId: Long, units: List<FoodUnitAndUnit>): FoodUnitAndUnit? {
            return units.find { it.unit.id == unitId } ?: units.firstOrNull()
        }
    }

    /**
     * Recomputed from the action on every access. Edits take the id from the stored food amount.
     */
    private val foodLocalId: Long
        get() = when (action) {
            is FoodAmountAction.Add -> action.foodId
            is FoodAmountAction.AddWithAmountSuggestion -> action.foodId
            is FoodAmountAction.Edit -> action.foodAmount.foodLocalId
            is FoodAmountAction.EditWithAmountSuggestion -> action.foodAmount.foodLocalId
        }

    /**
     * Only the two suggestion variants allow a suggested amount; the plain Add and Edit never do.
     */
    private fun isSuggestedAmountEnabled(): Boolean =
        when (action) {
            is FoodAmountAction.Add,
            is FoodAmountAction.Edit -> false
            is FoodAmountAction.AddWithAmountSuggestion,
            is FoodAmountAction.EditWithAmountSuggestion -> true
        }

    /**
     * Each call adds a new load subscription. The success path resolves the title, unit order,
     * selection and suggestion in sequence, and marks the data as loaded last.
     */
    private fun loadData(foodLocalId: Long) {
        val useCase = when (action) {
            is FoodAmountAction.AddWithAmountSuggestion ->
                loadDataUseCase.executeWithSuggestedAmount(
                    foodLocalId,
                    action.mealType,
                    action.mealDate
                )
            is FoodAmountAction.EditWithAmountSuggestion ->
                loadDataUseCase.executeWithSuggestedAmount(
                    foodLocalId,
                    action.mealType,
                    action.mealDate
                )
            is FoodAmountAction.Add,
            is FoodAmountAction.Edit ->
                loadDataUseCase.execute(foodLocalId)
        }

        // Results arrive on the main thread. An error other than a cancellation is logged and
        // offers the retry, leaving isDataLoaded false.
        disposables += useCase
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val loadedFoodWithUnits = result.foodWithUnits
                    val loadedUnits = result.units
                    // Returning here also leaves foodWithUnits and the preserve flag untouched, so
                    // a successful retry still keeps the current selection.
                    if (loadedUnits.isEmpty()) {
                        // Без единиц измерения Food нельзя показать/посчитать — не ставим флаг
                        // isDataLoaded. Просим Activity показать блокирующую ошибку с retry.
                        Timber.e("food ${loadedFoodWithUnits.foodLocalId} has no measurement units, offering retry")
                        view.showLoadFailed()
                        return@subscribe
                    }
                    // Detect food changes only when preserving the current unit/amount selection
                    // was requested.
                    if (preserveSelectionOnNextLoad) {
                        // Only these fields count as a change. For example, kcal going from 120 to
                        // 130 flips useLatestFoodData, while a difference in salt alone does not.
                        val changed = foodWithUnits.food.name != loadedFoodWithUnits.food.name
                                || foodWithUnits.food.kcal != loadedFoodWithUnits.food.kcal
                                || foodWithUnits.food.carbs != loadedFoodWithUnits.food.carbs
                                || foodWithUnits.food.proteins != loadedFoodWithUnits.food.proteins
                                || foodWithUnits.food.fats != loadedFoodWithUnits.food.fats
                                || foodWithUnits.food.packageWeight != loadedFoodWithUnits.food.packageWeight
                                || foodWithUnits.food.packageVolume != loadedFoodWithUnits.food.packageVolume
                                || foodWithUnits.food.density != loadedFoodWithUnits.food.density
                        if (changed) {
                            // Use latest food nutrients for title, macro and salt display.
                            useLatestFoodData = true
                        }
                    }

                    // Replaced before the title, macro and salt steps below, so they all read the
                    // new data.
                    foodWithUnits = loadedFoodWithUnits

                    val foodTagIds = result.foodTagIds
                    // The food is suitable when none of its tags is among the user's excluded
                    // tags. For example, excluded {3} against tags {1, 2} gives an empty
                    // intersection, so it is suitable.
                    val isSuitable = result.userExcludedTagIds.intersect(foodTagIds).isEmpty()
                    view.setFoodSuitable(isSuitable)

                    // Edits keep the title carried by the action until a food change has been
                    // detected.
                    val foodName = if (useLatestFoodData) {
                        foodWithUnits.foodName ?: ""
                    } else when (action) {
                        is FoodAmountAction.EditWithAmountSuggestion -> action.title
                        is FoodAmountAction.Edit -> action.title
                        is FoodAmountAction.Add,
                        is FoodAmountAction.AddWithAmountSuggestion -> foodWithUnits.foodName
                            ?: ""
                    }
                    view.showTitle(foodName)

                    // Only recipes get the reset button. onResetAmountClicked sets the amount in
                    // grams to the recipe's total weight.
                    view.setResetAmountVisible(foodWithUnits.isRecipe)

                    if (preserveSelectionOnNextLoad) {
                        // Retain the current unit and amount, but re-resolve the same unit object
                        // from the freshly loaded units list.
                        val oldUnitId = selectedUnit?.unit?.id
                        // The default-unit step is reached only when no unit was selected before,
                        // because findUnitById already falls back to the first loaded unit.
                        val refreshedUnit = oldUnitId
                            ?.let { findUnitById(it, loadedUnits) }
                            ?: loadedUnits.find { it.foodUnit.isDefault }
                            ?: loadedUnits.firstOrNull()
                        selectedUnit = refreshedUnit
                        // Cleared here so that the next ordinary load applies the action's normal
                        // initial selection again.
                        preserveSelectionOnNextLoad = false
                        // Keep selectedAmount as-is
                    } else {
                        when (action) {
                            is FoodAmountAction.Add,
                            is FoodAmountAction.AddWithAmountSuggestion -> {
                                // Both add variants start from the default unit (or the first one)
                                // with an empty amount, which the prefill below may override.
                                val defaultUnit = loadedUnits.find { it.foodUnit.isDefault }
                                selectedUnit = defaultUnit ?: loadedUnits.firstOrNull()
                                selectedAmount = null
                                val food = foodWithUnits.food
                                // Recipes get no prefill; products use package weight, then package
                                // volume times density, then total weight, else 100 g as a fallback.
                                val prefill = if (food.isRecipe()) {
                                    null
                                } else {
                                    // Zero or negative values count as absent. For example, no
                                    // package weight, a package volume of 500 and a density of
                                    // 1.03 give 515.0 g.
                                    val grams = food.packageWeight?.takeIf { it > 0 }?.toDouble()
                                        ?: run {
                                            val packageVolume = food.packageVolume?.takeIf { it > 0 }
                                            val density = food.density?.takeIf { it.isFinite() && it > 0.0 }
                                            if (packageVolume != null && density != null) {
                                                density * packageVolume
                                            } else {
                                                // A total weight that is NaN, infinite or not
                                                // positive is ignored, which leads to the 100 g
                                                // fallback.
                                                food.totalWeight?.takeIf { it.isFinite() && it > 0.0 }
                                            }
                                        }
                                    if (grams != null) {
                                        DefaultFoodAmount.Prefill(grams, false)
                                    } else {
                                        // The second argument marks this as a fallback so the hint
                                        // below can be shown.
                                        DefaultFoodAmount.Prefill(100.0, true)
                                    }
                                }
                                if (prefill != null) {
                                    // The prefill applies only when a gram unit exists. Otherwise
                                    // the default unit stays with an empty amount, and the hint
                                    // visibility is left unchanged.
                                    val gramUnit = loadedUnits.find { it.isGram() }
                                    if (gramUnit != null) {
                                        selectedUnit = gramUnit
                                        selectedAmount = prefill.grams
                                        // The hint shows only when the 100 g fallback was used for
                                        // a product.
                                        view.setDefaultAmountHintVisible(
                                            prefill.isFallback && foodWithUnits.food.isProduct()
                                        )
                                    }
                                }
                            }
                            is FoodAmountAction.Edit -> {
                                val foodAmount = action.foodAmount
                                // Restores the stored unit by id (or the first unit if it is gone)
                                // together with the stored amount in that unit.
                                selectedUnit = findUnitById(foodAmount.unit.id, loadedUnits)
                                selectedAmount = foodAmount.unitAmount
                            }
                            is FoodAmountAction.EditWithAmountSuggestion -> {
                                val foodAmount = action.foodAmount
                                selectedUnit = findUnitById(foodAmount.unit.id, loadedUnits)
                                selectedAmount = foodAmount.unitAmount
                            }
                        }
                    }

                    // After the two moves, g comes first and ml second when both exist. For
                    // example, [piece, ml, g] becomes [ml, piece, g] and then [g, ml, piece].
                    val unitsWithGramsAtStart = loadedUnits.toMutableList().apply {
                        // Move ml and then g unit to the start
                        var millilitreUnitIndex = indexOfFirst { it.isMillilitre() }
                        if (millilitreUnitIndex != -1) {
                            add(0, removeAt(millilitreUnitIndex))
                        }
                        var gramsUnitIndex = indexOfFirst { it.isGram() }
                        if (gramsUnitIndex != -1) {
                            add(0, removeAt(gramsUnitIndex))
                        }
                    }
                    units = unitsWithGramsAtStart

                    // The list cannot be empty here, because the empty case returned earlier, so
                    // first() always has an element.
                    view.showUnits(ArrayList(unitsWithGramsAtStart), selectedUnit ?: unitsWithGramsAtStart.first())

                    // Must run after the unit is resolved, because the rounding depends on it. It
                    // also refreshes the calories, macros and salt display.
                    setAndShowSelectedAmount(selectedAmount)
                    view.setAmountSelected()

                    // Now show the suggested amount button only if this is a Recipe
                    val showSuggestedAmount = if (foodWithUnits.isRecipe && isSuggestedAmountEnabled()) {
                        view.setSuggestAmountVisible(true)
                        true
                    } else {
                        view.setSuggestAmountVisible(false)
                        false
                    }

                    // Save the suggested amount only if button is visible
                    this.suggestedAmount = if (showSuggestedAmount) result.suggestedAmount else null

                    // Apply the suggested amount right away only for AddWithAmountSuggestion
                    if (showSuggestedAmount) {
                        when (action) {
                            is FoodAmountAction.AddWithAmountSuggestion -> {
                                // Replaces any prefill with the suggestion in grams. If no
                                // suggested amount was loaded, the amount field ends up empty.
                                if (setAmountToSuggestedAmount()) {
                                    view.setAmountSelected()
                                }
                            }
                            is FoodAmountAction.Add,
                            is FoodAmountAction.Edit,
                            is FoodAmountAction.EditWithAmountSuggestion -> {}
                        }
                    }
                    isDataLoaded = true
                },
                { error ->
                    if (!error.isCausedByCancellation()) {
                        logger.log(error)
                        view.showLoadFailed()
                    }
                }
            )

        // Also subscribe to photo changes
        photoDisposable?.let { disposables.remove(it) }
        // Every load re-subscribes to the photo of the same food on the io scheduler; errors are
        // only logged.
        val photoSubscription = foodPhotoDao.searchByFoodLocalId(foodLocalId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { foodPhoto ->
                },
                logger::log
            )
        photoDisposable = photoSubscription
        disposables += photoSubscription
    }

    override fun onAmountChanged(amount: String?) {
        // Null text gives null. Otherwise the parsed value is kept unrounded until a unit change
        // or suggestion rounds it.
        selectedAmount = amount?.let { parseDecimalInputUseCase.execute(it) }
        updateWeightFormula(
            selectedAmount,
            foodWithUnits.food
        )
    }

    override fun onBackClicked() {
        view.navigateBack()
    }

    /**
     * Taps before a successful load are ignored without any feedback.
     */
    override fun onDoneClicked() {
        if (isDataLoaded) {
            val inputAmount = selectedAmount
            val foodUnit = foodWithUnits
            val unit = selectedUnit

            fun validateAndCreateFoodAmount(): FoodAmount? {
                if (unit != null) {
                    // Fall back to 1 when no valid number has been entered.
                    val amount = inputAmount ?: 1.0

                    // Weight is computed before validation, using 1 when no amount exists, but it
                    // is only used once the amount itself has passed.
                    val weightInGrams = calculateFoodWeight(amount, foodUnit.food, unit).roundToNearest(0.1)

                    if (selectedAmount == null) {
                        // When selectedAmount is null, user hasn't entered a valid number (including "." and "-").
                        view.showNoValueError()
                        Timber.e("validateAndCreateFoodAmount amount not valid, ignore")
                        return null
                    } else if (selectedAmount!! <= 0) {
                        view.showMinValueError()
                        Timber.e("validateAndCreateFoodAmount amount not valid, ignore")
                        return null
                    } else if (selectedAmount!! > 9999.0) {
                        view.showMaxValueError(unit.getUnitName())
                        Timber.e("validateAndCreateFoodAmount amount not valid, ignore")
                        return null
                    } else if (weightInGrams > 9999) {
                        // weightInGrams > 9999 is always invalid
                        view.showMaxValueError("g")
                        Timber.e("validateAndCreateFoodAmount amount not valid, ignore")
                        return null
                    } else {
                        // Round to max 2 decimals for storage
                        val unitAmountForStorage = amount.roundToNearest(0.01)

                        return FoodAmount(
                            weight = weightInGrams,
                            unitAmount = unitAmountForStorage,
                            unit = unit.unit,
                            foodWithUnits = foodUnit
                        )
                    }
                } else {
                    // Without a selected unit no error is shown to the user; only the log below
                    // records it.
                    return null
                }
            }

            val foodAmount: FoodAmount? = validateAndCreateFoodAmount()

            if (foodAmount == null) {
                Timber.e("onDoneClicked amount not valid, ignore")
            } else {
                view.returnValues(foodAmount)
            }
        }
    }

    /**
     * See [FoodAmountContract.Presenter.onFoodDataMayHaveChanged].
     */
    override fun onFoodDataMayHaveChanged() {
        // Before the first successful load there is no selection to keep, so the request is
        // dropped.
        if (!isDataLoaded) return
        preserveSelectionOnNextLoad = true
        loadData(foodLocalId)
    }

    override fun onInfoClicked() {
        val food = foodWithUnits.food
        view.navigateToFoodInfo(food)
    }

    override fun onReportBugClicked() {
        val food = foodWithUnits.food
        view.navigateToReportBug(food)
    }

    override fun onResetAmountClicked() {
        // Needs the gram unit from the display list. Without it, only a log line is written and
        // nothing changes.
        val gramsUnit = units.find { it.isGram() }
        if (gramsUnit == null) {
            Timber.e("onResetAmountClicked default unit not found")
        } else {
            val totalWeight = foodWithUnits.foodTotalWeight
            // Switching to grams first makes the total weight round to whole grams when it is
            // shown.
            onUnitClicked(gramsUnit)
            setAndShowSelectedAmount(totalWeight)
        }
    }

    override fun onRetryLoadClicked() {
        loadData(foodLocalId)
    }

    override fun onSuggestAmountClicked() {
        // The returned flag is ignored here, unlike the load path, which calls setAmountSelected
        // on success.
        setAmountToSuggestedAmount()
    }

    override fun onSwapIngredientClicked() {
        view.returnSwapIngredientRequest()
    }

    override fun onUnitClicked(selectedUnit: FoodUnitAndUnit) {
        tooltips.dismiss(TooltipService.Tooltip.FOOD_AMOUNT_UNITS)
        this.selectedUnit = selectedUnit

        // The typed number is kept and reinterpreted in the new unit, then rounded for that unit.
        // For example, 2.4 tablespoons become 2 g.
        updateWeightFormula(selectedAmount, foodWithUnits.food)

        // Update selectedAmount in edit_amount and cursor to right
        setAndShowSelectedAmount(selectedAmount)

        view.setSelectedUnit(selectedUnit)
    }

    override fun onUnitsLoaded(unitsCount: Int) {
        // The tooltip appears only when there is a real choice, meaning more than one unit.
        if (unitsCount > 1) {
            view.showUnitsTooltip(tooltips)
        }
    }

    /**
     * Sets amount to suggested amount and updates the UI
     */
    private fun setAmountToSuggestedAmount(): Boolean {
        // Also guards the button handler, so plain Add and Edit actions can never apply a
        // suggestion.
        if (!isSuggestedAmountEnabled()) {
            Timber.e("onSuggestAmountClicked unsupported action type, ignore")
            return false
        }
        val gramsUnit = units.find { it.isGram() }
        if (gramsUnit == null) {
            Timber.e("setAmountToSuggestedAmount default unit not found")
            return false
        } else {
            val suggestedAmountValue = suggestedAmount
            // Grams are selected before the amount is set, so the suggestion is rounded to whole
            // grams.
            onUnitClicked(gramsUnit)
            setAndShowSelectedAmount(suggestedAmountValue)
            return true
        }
    }

    /**
     * Applies unit-specific rounding, stores the result, and updates both the formula and the
     * amount field.
     */
    private fun setAndShowSelectedAmount(selectedAmount: Double?) {
        // Round ml and g to whole and others to max 2 decimals
        val rounded =
            if (selectedUnit?.isMillilitre() == true || selectedUnit?.isGram() == true) {
                // This rounds to the nearest whole unit, so 12.9 g becomes 13. Whole-unit amounts
                // also turn off the cursor-at-end behaviour below.
                selectedAmount?.roundToNearest(1.0)
            } else {
                selectedAmount?.roundToNearest(0.01)
            }
        // Stores the rounded value, so the amount later validated by onDoneClicked is exactly what
        // the field shows.
        this.selectedAmount = rounded

        updateWeightFormula(rounded, foodWithUnits.food)

        this.view.showAmount(
            rounded?.let { formatTwoPlacesDecimal(it) } ?: "",
            !(selectedUnit?.isMillilitre() == true || selectedUnit?.isGram() == true)
        )
    }

    override fun start() {
        // Only the plain Edit shows the edit copy; EditWithAmountSuggestion falls into the add
        // copy.
        if (action is FoodAmountAction.Edit) {
            view.showEditCopy()
        } else {
            view.showAddCopy()
        }
        loadData(foodLocalId)
    }

    override fun stop() {
        // An in-flight load is dropped by this, so if it had not finished, isDataLoaded stays
        // false.
        disposables.clear()
    }

    private fun updateWeightFormula(inputAmount: Double?, food: Food) {
        val amount = inputAmount ?: 0.0 // use 0 if user doesn't want any value (e.g. typed empty or 0)
        val foodUnit = selectedUnit

        if (foodUnit != null) {
            // Runs on every amount or unit change and only when a unit is selected. It derives the
            // weight in grams once and feeds it to calories, macros and the salt check.
            val weightInGrams = calculateFoodWeight(amount, food, foodUnit)
            // Latest food data and Add actions use Food nutrient values;
            // Edit actions use the nutrient snapshot included in the action.
            val kcalPer100Grams = if (useLatestFoodData) {
                food.kcal
            } else when (action) {
                is FoodAmountAction.Add, is FoodAmountAction.AddWithAmountSuggestion ->
                    food.kcal
                is FoodAmountAction.Edit ->
                    action.caloriesPer100Grams
                is FoodAmountAction.EditWithAmountSuggestion ->
                    action.caloriesPer100Grams
            }
            // Calories per 100 g scaled by weight. For example, 250 kcal per 100 g at 40 g gives
            // 100 kcal.
            val caloriesAmount = kcalPer100Grams / 100.0 * weightInGrams

            // If result is in grams we show only calories
            if (foodUnit.unit.code == "g") {
                // For grams, the amount is the weight, so only the rounded amount and the calories
                // are shown. Every other unit also shows the derived grams and the unit's short
                // name.
                view.showCalories(amount.safeRoundToInt(), caloriesAmount)
            } else {
                // NOTE: we use Double as amount because we accept decimals as input
                view.showWeightFormula(
                    amount,
                    weightInGrams,
                    caloriesAmount,
                    foodUnit.unit.shortName
                )
            }

            // Follows the same source choice as the calories, so both values always come from the
            // same nutrient data.
            val macros = if (useLatestFoodData) {
                foodWithUnits.food.getMacroWeights(weightInGrams)
            } else when (action) {
                is FoodAmountAction.Add, is FoodAmountAction.AddWithAmountSuggestion ->
                    foodWithUnits.food.getMacroWeights(weightInGrams)
                is FoodAmountAction.Edit ->
                    action.macrosPer100Grams.fromPer100grams(weightInGrams)
                is FoodAmountAction.EditWithAmountSuggestion ->
                    action.macrosPer100Grams.fromPer100grams(weightInGrams)
            }
            val carbsAmount = macros.getCarbsDisplayWeight()
            val proteinsAmount = macros.getProteinsDisplayWeight()
            val fatsAmount = macros.getFatsDisplayWeight()
            view.showMacros(carbsAmount, proteinsAmount, fatsAmount)

            // The salt check runs only when the action carries a recipe salt context; without one,
            // any shown warning is cleared.
            val recipeSaltContext = action.recipeSaltContext
            if (recipeSaltContext == null) {
                view.showSaltWarning(null)
            } else {
                val unit = selectedUnit ?: return
                val salt = food.salt
                // The total counts this ingredient's current weight plus the rest of the recipe.
                // For example, 400 g of other ingredients and 100 g here give 500 g. Volume and
                // food-volume units are flagged for the check.
                val result = IngredientSaltCheck.evaluate(
                    ingredient = SaltCheckIngredient(
                        name = foodWithUnits.foodName ?: "",
                        weightGrams = weightInGrams,
                        saltPer100g = salt,
                        kcalPer100g = food.kcal,
                        waterPer100g = food.water,
                        isVolumeUnit = unit.unit.type == Unit.UnitType.VOLUME
                                || unit.unit.type == Unit.UnitType.FOOD_VOLUME
                    ),
                    totalWeightGrams =
                        recipeSaltContext.otherIngredientsWeightGrams + weightInGrams,
                    thresholds = saltThresholds
                )
                // Only a Warning result produces a warning to display. Any other state clears it,
                // so the warning follows every change of amount or unit.
                view.showSaltWarning(
                    if (result is IngredientSaltState.Warning) {
                        FoodAmountSaltWarning(
                            foodName = foodWithUnits.foodName ?: "",
                            amountLabel = "${formatTwoPlacesDecimal(amount)} ${unit.unit.shortName}",
                            weightGrams = weightInGrams,
                            saltGrams = result.saltGrams,
                            saltPer100g = result.saltPer100g,
                            isDryConcentrate = result.isDryConcentrate
                        )
                    } else {
                        null
                    }
                )
            }
        }
    }

}
