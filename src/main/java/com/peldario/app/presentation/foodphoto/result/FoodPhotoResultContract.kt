package com.peldario.app.presentation.foodphoto.result

import com.peldario.app.data.UserMeal
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.BasePresenter

/** MVP contract for the food-photo result screen. */
interface FoodPhotoResultContract {

    /**
     * Each render call passes a complete state, and the view shows only the state it is given.
     */
    interface View {
        fun render(state: FoodPhotoResultUiState)
        /** Saved on its own — nothing to hand back. */
        fun finishSavedStandalone()
        /** Hand the confirmed items back to the caller. */
        fun finishWithResolvedItems(items: ArrayList<MealIngredient>)
        /** Go back to the camera. */
        fun navigateBackToCamera()
        /** Swap one item for a manually chosen one. */
        fun navigateToSearchToReplace(originalItemId: String)
        /** Add a missing item, opened as a search picker. */
        fun navigateToSearchForNewItem()
        /** Open manual food search. */
        fun navigateToManualSearchFallback()
        fun showSaveError()
    }

    interface Presenter : BasePresenter {
        fun onRetryClicked()
        fun onConfirmClicked()
        fun onRemoveItemClicked(id: String)
        /**
         * Grams comes before the item id, the same order as the adapter listener's callback.
         */
        fun onGramsChanged(grams: Int, itemId: String)
        fun onReplaceItemClicked(id: String)
        fun onAddMissingItemClicked()
        /**
         * The picked item's id is a Long here, while the row ids in the other calls are Strings.
         */
        fun onSearchResult(resolvedFoodId: Long, replaceItemId: String?)
        fun onManualSearchClicked()
        fun onMealTypeSelected(mealType: UserMeal.MealType)
    }
}
