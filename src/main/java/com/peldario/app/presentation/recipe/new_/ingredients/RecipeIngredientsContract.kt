/*
 * Defines both sides of the recipe ingredients step. View lists what the presenter can make the
 * screen show or navigate to. Presenter lists what the screen reports back: list clicks, dialog
 * and search results, text edits and navigation. Ingredient data comes in as FoodAmount values or
 * a found food id, and the recipe in progress moves between steps as a RecipeDraft.
 */
package com.peldario.app.presentation.recipe.new_.ingredients

import com.peldario.app.data.FoodAmount
import com.peldario.app.domain.recipe.salt.RecipeSaltContext
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.recipe.lock.RecipeCopyView
import com.peldario.app.presentation.recipe.new_.IngredientListItem
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.RecipeDraftYieldPreview

interface RecipeIngredientsContract {

    /**
     * Extends RecipeCopyView, so an implementation must also provide that interface's members.
     */
    interface View : RecipeCopyView {
        fun showIngredients(ingredients: ArrayList<IngredientListItem>)
        fun notifyAdapter()
        fun setNextStepEnabled(enabled: Boolean)
        fun navigateToAddRecipeSteps(draft: RecipeDraft)
        fun navigateToEditRecipeSteps(draft: RecipeDraft)
        fun navigateToBack(draft: RecipeDraft)
        fun showRecipeContext(recipeName: String?, originalRecipeId: Long?)
        fun showServings(servings: Int?)
        fun showCompositionLock(locked: Boolean)
        fun showAskFoodAmountAdd(foodId: Long, saltContext: RecipeSaltContext)
        fun showAskFoodAmountEdit(item: FoodAmount, saltContext: RecipeSaltContext)
        fun showIngredientsEmpty()
        fun highlightIngredient(position: Int)
        fun navigateToSearchFoodActivityForResult()
        fun scrollToAddedIngredient()
        fun showIngredientSwapped(foodName: String)
        fun showCopyMode(amountEditable: Boolean)
        fun showFinalWeight(weightGrams: Double?)
        fun showYieldPreview(preview: RecipeDraftYieldPreview?)
        fun showMessage(resId: Int)
    }

    interface Presenter : BasePresenter {
        fun onResultFromFoodAmount(foodAmount: FoodAmount)
        fun onResultFromSearchFood(foodId: Long)
        fun onBackClicked()
        /**
         * The draft is nullable, so the implementation must handle the next step closing without
         * returning one.
         */
        fun onNextStepClosed(draft: RecipeDraft?)
        fun onAddIngredientClick()
        /**
         * Same parameters as the adapter listener's onClick, so row clicks can be forwarded
         * unchanged.
         */
        fun onEditIngredientClick(position: Int, item: IngredientListItem)
        fun onResultFromEditFoodAmount(foodAmount: FoodAmount)
        /**
         * Matches the adapter listener's onDeleteClick, taking only the bound position.
         */
        fun onDeleteIngredientClick(position: Int)
        fun onFoodAmountFlowCancelled()
        fun onSwapIngredientRequested(isSwap: Boolean)
        fun onLockedCompositionClicked()
        /**
         * Receives the raw field text, so any parsing into a number happens in the implementation.
         */
        fun onServingsChanged(servings: String)
        fun onFocusIngredientRequested(position: Int)
        fun onLockSheetCopyClicked()
        /**
         * Also receives raw text; turning it into the grams value passed to showFinalWeight is
         * left to the implementation.
         */
        fun onFinalWeightChanged(value: String)
        fun onConfirmClick()
    }
}
