/*
 * Runs the ingredients step of adding or editing a recipe. It keeps a working copy of the draft
 * and a mutable list of food amounts, which is the list the user actually edits. The list is
 * rebuilt into view items with a salt-check state for each row. Search and amount results come
 * back through the result callbacks, which append, replace or swap entries. pendingSwapIndex and
 * foodAmountToEdit carry context from one call to the next. Final weight and servings are parsed
 * from raw text, and on confirm, back, or after a draft copy the list is merged back into the
 * draft before it is handed on.
 */
package com.peldario.app.presentation.recipe.new_.ingredients

import com.peldario.app.common.formatTwoPlacesDecimal
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.FoodAmount
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.domain.recipe.salt.IngredientSaltCheck
import com.peldario.app.domain.recipe.salt.RecipeSaltContext
import com.peldario.app.domain.recipe.salt.ingredientSaltThresholds
import com.peldario.app.domain.recipe.salt.toSaltCheckIngredient
import com.peldario.app.presentation.recipe.new_.IngredientListItem
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.RecipeDraftYieldPreview

import ee.geneto.app.R

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.abs

/**
 * action only matters in onConfirmClick, where "action_add" and "action_edit" pick the next screen
 * and any other value makes confirm do nothing.
 */
class RecipeIngredientsPresenter(
    private val view: RecipeIngredientsContract.View,
    private val action: String,
    draft: RecipeDraft,
    private val copyController: RecipeDraftCopyController,
    private val appSettings: AppSettings,
) : RecipeIngredientsContract.Presenter {

    private val disposables by lazy { CompositeDisposable() }

    /**
     * Replaced through copy() on every field change; its ingredients can lag behind
     * foodAmountList, so every hand-off rebuilds it with copy(ingredients = foodAmountList).
     */
    private var draft: RecipeDraft = draft.copy()
    /**
     * Positions here match ingredientsList one to one, so a position reported by the view indexes
     * both lists.
     */
    private val foodAmountList = ArrayList<FoodAmount>()
    private var ingredientsSeeded = false
    private var ingredientsList: ArrayList<IngredientListItem> = ArrayList()

    /**
     * Entry chosen for editing; onResultFromEditFoodAmount and swap requests find it again with
     * indexOf, which compares by equals.
     */
    private var foodAmountToEdit: FoodAmount? = null
    /**
     * Index to overwrite when the next amount result arrives; null means the result is appended.
     */
    private var pendingSwapIndex: Int? = null
    /**
     * Lazy so the settings are first read when a row's salt state is evaluated.
     */
    private val saltThresholds by lazy { appSettings.conf.get().ingredientSaltThresholds() }

    // Raw text of the final weight and servings inputs
    private var finalWeightText: String? = null
    private var servingsText: String? = null
    /**
     * A false flag blocks confirm even though the draft still holds the last value that parsed.
     */
    private var finalWeightInputValid = true
    private var servingsInputValid = true

    /**
     * Nothing happens while the list is empty or a copy is running; the checks run in order and
     * stop at the first failure.
     */
    override fun onConfirmClick() {
        if (foodAmountList.size > 0 && !copyController.isCopying) {
            // The self-ingredient check is skipped for a locked composition, since it cannot be
            // edited there.
            if (!draft.isCompositionLocked && foodAmountList.isNotEmpty()) {
                val hasSelfIngredient = foodAmountList.any { amount ->
                    draft.isSelfIngredient(amount.food)
                }
                if (hasSelfIngredient) {
                    view.showMessage(R.string.recipe_self_ingredient_error)
                    return
                }
            }
            if (!finalWeightInputValid) {
                view.showMessage(R.string.new_recipe_details_invalid_final_weight)
                return
            }
            if (!servingsInputValid) {
                view.showMessage(R.string.new_recipe_details_invalid_servings)
                return
            }
            val finalWeight = draft.finalWeight
            // "0.05" parses and leaves the flag valid, but it falls outside 0.1..99999.0 and is
            // rejected here.
            if (finalWeight != null && (!finalWeight.isFinite() || finalWeight !in 0.1..99999.0)) {
                view.showMessage(R.string.new_recipe_details_invalid_final_weight)
                return
            }
            val servings = draft.servings
            if (servings != null && servings !in 1..100) {
                view.showMessage(R.string.new_recipe_details_invalid_servings)
                return
            }
            val uiDraft = draft.copy(ingredients = foodAmountList)
            if (action == "action_add") {
                view.navigateToAddRecipeSteps(uiDraft)
            } else if (action == "action_edit") {
                view.navigateToEditRecipeSteps(uiDraft)
            }
        }
    }

    override fun onBackClicked() {
        // Back hands over the current list and fields even if they would fail confirm validation.
        val uiDraft = draft.copy(ingredients = foodAmountList)
        view.navigateToBack(uiDraft)
    }

    override fun start() {
        view.showRecipeContext(
            recipeName = draft.name,
            originalRecipeId = draft.originalLocalId,
        )
        // Seed from the draft only on the first start(). start() runs again when an amount flow
        // is cancelled, and reseeding then would throw away unsaved edits.
        if (!ingredientsSeeded) {
            // Seeding happens at most once; later calls keep the list as edited.
            foodAmountList.addAll(draft.ingredients)
            ingredientsSeeded = true
        }
        updateUi()
        // Up to two decimals with a dot separator, e.g. 250.456 becomes "250.46" and 250.0 becomes
        // "250".
        finalWeightText = draft.finalWeight?.let { DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(it) }
        servingsText = draft.servings?.toString()
        // The text now mirrors the draft, so any earlier parse error no longer applies.
        finalWeightInputValid = true
        servingsInputValid = true
        view.showCompositionLock(draft.isCompositionLocked)
        view.showCopyMode(draft.isCopy)
        view.showFinalWeight(draft.finalWeight)
        view.showServings(draft.servings)
    }

    override fun stop() {
        // Also resets the copy controller, so a copy cut short by stop does not leave isCopying
        // true and block confirm later.
        disposables.clear()
        copyController.disposable?.dispose()
        copyController.disposable = null
        copyController.isCopying = false
    }

    override fun onAddIngredientClick() {
        if (draft.isCompositionLocked) {
            onLockedCompositionClicked()
            return
        }
        // A plain add must never overwrite a row left over from an earlier swap request.
        pendingSwapIndex = null
        view.navigateToSearchFoodActivityForResult()
    }

    override fun onFoodAmountFlowCancelled() {
        // Re-renders from current state; the seeding guard in start keeps unsaved edits.
        start()
    }

    override fun onDeleteIngredientClick(position: Int) {
        if (draft.isCompositionLocked) {
            onLockedCompositionClicked()
            return
        }
        // Both lists must lose the same position to stay aligned.
        ingredientsList.removeAt(position)
        foodAmountList.removeAt(position)
        updateUi()
        view.notifyAdapter()
    }

    override fun onEditIngredientClick(
        position: Int,
        clickedIngredient: IngredientListItem,
    ) {
        if (draft.isCompositionLocked) {
            onLockedCompositionClicked()
            return
        }
        foodAmountToEdit = foodAmountList[position]
        // An entry that points at this recipe itself cannot be opened for editing.
        if (foodAmountToEdit?.let { draft.isSelfIngredient(it.food) } == true) {
            view.showMessage(R.string.recipe_self_ingredient_error)
            return
        }
        foodAmountToEdit?.let {
            // The salt context leaves out the edited entry's own weight, as that weight is about
            // to be replaced.
            view.showAskFoodAmountEdit(it, saltContextExcluding(it))
        }
    }

    override fun onSwapIngredientRequested(fromActivity: Boolean) {
        // From the activity, the swap target is the current position of foodAmountToEdit; -1
        // becomes null, so the result is appended instead.
        pendingSwapIndex = if (fromActivity) {
            foodAmountToEdit?.let { target -> foodAmountList.indexOf(target).takeIf { it >= 0 } }
        } else {
            null
        }
        view.navigateToSearchFoodActivityForResult()
    }

    override fun onFocusIngredientRequested(position: Int) {
        if (position in foodAmountList.indices) {
            view.highlightIngredient(position)
        }
    }

    override fun onLockedCompositionClicked() {
        view.showLockSheet(draft.usedByOthersCount)
    }

    override fun onLockSheetCopyClicked() {
        // toList() snapshots the list, so the copy works on the ingredients as they were at the
        // click.
        val currentDraft = draft.copy(ingredients = foodAmountList.toList())
        copyController.copy(
            draft = currentDraft,
            onState = view::renderCopyState,
            onCopied = { copiedDraft ->
                view.hideLockSheet()
                applyDraft(copiedDraft)
                view.showCopyCreated()
            },
        )
    }

    override fun onFinalWeightChanged(rawValue: String) {
        // Locked drafts ignore final weight input.
        if (draft.isCompositionLocked) return
        finalWeightText = rawValue
        val trimmed = rawValue.trim()
        if (trimmed.isEmpty()) {
            finalWeightInputValid = true
            draft = draft.copy(finalWeight = null)
            updateYieldPreview()
            return
        }
        // A decimal comma is accepted, e.g. "12,5" becomes 12.5.
        val value = trimmed.replace(',', '.').toDoubleOrNull()
        if (value == null) {
            finalWeightInputValid = false
            view.showMessage(R.string.new_recipe_details_invalid_final_weight)
        } else {
            finalWeightInputValid = true
            draft = draft.copy(finalWeight = value)
        }
        updateYieldPreview()
    }

    override fun onServingsChanged(rawValue: String) {
        servingsText = rawValue
        val trimmed = rawValue.trim()
        if (trimmed.isEmpty()) {
            servingsInputValid = true
            draft = draft.copy(servings = null)
            updateYieldPreview()
            return
        }
        // Only whole numbers pass, so "2.5" marks servings invalid.
        val value = trimmed.toIntOrNull()
        if (value == null) {
            servingsInputValid = false
            view.showMessage(R.string.new_recipe_details_invalid_servings)
        } else {
            servingsInputValid = true
            draft = draft.copy(servings = value)
        }
        updateYieldPreview()
    }

    override fun onNextStepClosed(updatedDraft: RecipeDraft?) {
        // A draft returned from the next step replaces all local state; null keeps it.
        updatedDraft?.let { applyDraft(it) }
    }

    override fun onResultFromEditFoodAmount(foodAmount: FoodAmount) {
        if (draft.isSelfIngredient(foodAmount.food)) {
            view.showMessage(R.string.recipe_self_ingredient_selection_error)
            return
        }
        foodAmountToEdit?.let {
            // The replacement takes the old entry's position, so row order is preserved.
            val index = foodAmountList.indexOf(it)
            foodAmountList.removeAt(index)
            foodAmountList.add(index, foodAmount)

            updateUi()
        }
    }

    override fun onResultFromSearchFood(foodId: Long) {
        val selectedOwnId = draft.originalLocalId
        // Only positive ids are compared with the recipe's own id; the full self-ingredient check
        // runs again when the amount comes back.
        if (foodId > 0L && selectedOwnId != null && foodId == selectedOwnId) {
            view.showMessage(R.string.recipe_self_ingredient_selection_error)
            return
        }
        view.showAskFoodAmountAdd(foodId, saltContextExcluding(null))
    }

    override fun onResultFromFoodAmount(foodAmount: FoodAmount) {
        val swapIndex = pendingSwapIndex
        pendingSwapIndex = null
        // An index left out of range by deletions falls through to the append branch.
        if (swapIndex != null && swapIndex in foodAmountList.indices) {
            if (draft.isSelfIngredient(foodAmount.food)) {
                view.showMessage(R.string.recipe_self_ingredient_selection_error)
                return
            }
            foodAmountList[swapIndex] = foodAmount
            // Keeping foodAmountToEdit on the new entry lets another swap find this row.
            foodAmountToEdit = foodAmount
            updateUi()
            view.notifyAdapter()
            @Suppress("ReplaceCallWithBinaryOperator")
            val beforeTotalGrams = foodAmountList.map { it.weight }.sum()
            val saltCheckList = foodAmountList.map { it.toSaltCheckIngredient() }
            val recipeTotalGrams = beforeTotalGrams.takeIf { it.isFinite() }
            // Salt share is total salt grams over total grams, e.g. 300 g at 2 g/100 g plus 200 g
            // at 0 gives 6 g over 500 g, which is 1.2%.
            val saltPercent = if (saltCheckList.isNotEmpty() && recipeTotalGrams != null && recipeTotalGrams > 0.0) {
                var valid = true
                var saltGrams = 0.0
                for (ingredient in saltCheckList) {
                    val saltValue = ingredient.saltPer100g
                    val weight = ingredient.weightGrams
                    // One ingredient with missing, negative or non-finite data drops the
                    // percentage, so no swap notice is shown.
                    if (saltValue == null ||
                        !saltValue.isFinite() || !weight.isFinite() ||
                        saltValue < 0.0 || weight < 0.0
                    ) {
                        valid = false
                        break
                    }
                    saltGrams += weight * saltValue / 100.0
                }
                if (valid)
                    (saltGrams / recipeTotalGrams * 100.0).takeIf { it.isFinite() }
                else
                    null
            } else null
            if (saltPercent != null) {
                view.showIngredientSwapped(saltPercent.formatTwoPlacesDecimal())
            }
        } else {
            if (draft.isSelfIngredient(foodAmount.food)) {
                view.showMessage(R.string.recipe_self_ingredient_selection_error)
                return
            }
            foodAmountList.add(foodAmount)
            updateUi()
            view.scrollToAddedIngredient()
        }
    }

    /**
     * Unlike start, this always reseeds the list from the given draft and refreshes every field.
     */
    private fun applyDraft(updatedDraft: RecipeDraft) {
        draft = updatedDraft
        view.showRecipeContext(
            recipeName = updatedDraft.name,
            originalRecipeId = updatedDraft.originalLocalId,
        )
        ingredientsList.clear()
        foodAmountList.clear()
        foodAmountList.addAll(updatedDraft.ingredients)
        recreateAndSetIngredientsList(foodAmountList)
        finalWeightText = updatedDraft.finalWeight?.let { DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(it) }
        servingsText = updatedDraft.servings?.toString()
        finalWeightInputValid = true
        servingsInputValid = true
        view.showCompositionLock(updatedDraft.isCompositionLocked)
        view.showCopyMode(updatedDraft.isCopy)
        view.showFinalWeight(updatedDraft.finalWeight)
        view.showServings(updatedDraft.servings)
        updateUi()
    }

    private fun updateUi() {
        // The row list is rebuilt in full from foodAmountList after each change, so its salt
        // states follow the new total weight.
        ingredientsList = recreateAndSetIngredientsList(foodAmountList)
        if (ingredientsList.isEmpty()) {
            view.showIngredientsEmpty()
        } else {
            view.showIngredients(ingredientsList)
        }
        // Next is enabled only while at least one ingredient exists.
        view.setNextStepEnabled(foodAmountList.size > 0)
        updateYieldPreview()
    }

    private fun saltContextExcluding(foodAmount: FoodAmount?): RecipeSaltContext {
        @Suppress("ReplaceCallWithBinaryOperator")
        val total = foodAmountList.map { it.weight }.sum()
        val excluded = foodAmount?.weight ?: 0.0
        return RecipeSaltContext(otherIngredientsWeightGrams = total - excluded)
    }

    private fun recreateAndSetIngredientsList(list: ArrayList<FoodAmount>): ArrayList<IngredientListItem> {
        @Suppress("ReplaceCallWithBinaryOperator")
        val totalWeightGrams = list.map { it.weight }.sum()
        val items = ArrayList(list.map { foodAmount ->
            val result = IngredientSaltCheck.evaluate(
                ingredient = foodAmount.toSaltCheckIngredient(),
                totalWeightGrams = totalWeightGrams,
                thresholds = saltThresholds,
            )
            IngredientListItem(
                foodName = foodAmount.shortName,
                unitAmount = foodAmount.unitAmount,
                unitName = foodAmount.unit.shortName,
                saltState = result,
            )
        })
        // Sets the field as well as returning it, so callers that ignore the result still see
        // fresh rows.
        ingredientsList = items
        return items
    }

    private fun updateYieldPreview() {
        val previewDraft = draft.copy(ingredients = foodAmountList)
        val ingredients = previewDraft.ingredients
        // Reads the raw text rather than the draft, so out-of-range values such as "0.05" just
        // drop out of the preview.
        val finalWeight = finalWeightText?.trim()?.replace(',', '.')?.toDoubleOrNull()
            ?.takeIf { it in 0.1..99999.0 }
        val servings = servingsText?.trim()?.toIntOrNull()
            ?.takeIf { it in 1..100 }

        @Suppress("ReplaceCallWithBinaryOperator")
        val netYield = ingredients.map { it.weight }.sum()
        // No ingredients, or only zero weights, clears the preview.
        if (!netYield.isFinite() || netYield <= 0.0) {
            view.showYieldPreview(null)
            return
        }

        val validFinalWeight = finalWeight
            ?.takeIf { it.isFinite() && it > 0.0 }
        // The final yield is only shown when it differs noticeably from the net yield
        val finalYieldGrams = validFinalWeight
            ?.takeIf { abs(it - netYield) > 0.5 }
        val baseServingYieldGrams = validFinalWeight ?: netYield

        @Suppress("ReplaceCallWithBinaryOperator")
        val totalKcal = ingredients.map { ingredient ->
            ingredient.weight * ingredient.kcal / 100.0
        }.sum()

        // With 4 servings, a 1000 g base and 1200 kcal give 250 g and 300 kcal per serving;
        // without servings both stay null.
        view.showYieldPreview(
            RecipeDraftYieldPreview(
                rawWeightGrams = netYield.safeRoundToInt(),
                cookedWeightGrams = finalYieldGrams?.safeRoundToInt(),
                servingWeightGrams = servings?.let {
                    (baseServingYieldGrams / it).safeRoundToInt()
                },
                servingKcal = servings?.let {
                    (totalKcal / it).safeRoundToInt()
                },
            )
        )
    }
}
