/*
 * Declares both sides of the food list screen: View offers navigation targets and list display,
 * and Presenter receives the screen's user events and search requests. Presenter methods answer by
 * calling back into View.
 */
package com.peldario.app.presentation.recipe.recipes

import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate

/**
 * This specifies the contract between the view and the presenter.
 */
interface RecipesContract {

    interface View {
        fun navigateToNewFood()
        fun navigateToAddRecipe()
        fun navigateToMain(date: LocalDate)
        fun navigateToAddMeal(foodLocalId: Long, date: LocalDate)
        fun navigateToProductDetails(foodLocalId: Long, editAble: Boolean)
        fun navigateToRecipeDetails(foodLocalId: Long, weight: Double, editAble: Boolean)
        fun navigateToEditProduct(foodLocalId: Long)
        fun navigateToEditRecipe(foodLocalId: Long)
        fun navigateToEditFood(foodLocalId: Long)
        fun navigateToBarcodeActivity()
        fun showRecipes(data: List<ListItem>)
        fun clearSearch()
    }

    interface Presenter : BasePresenter {
        fun onNewFoodClicked()
        fun onAddRecipeClicked()
        fun onEditRecipeClicked(item: ListItem)
        fun onDeleteRecipeClicked(item: ListItem)
        fun onAddMealClicked(item: ListItem)
        fun onMealAdded(date: LocalDate)
        fun onBarcodeButtonClicked()
        fun onRecipeClicked(item: ListItem)
        /**
         * Takes the food type and the query text; an empty string drops that part of the filter.
         */
        fun searchFoods(lastType: String, lastQuery: String)
    }
}
