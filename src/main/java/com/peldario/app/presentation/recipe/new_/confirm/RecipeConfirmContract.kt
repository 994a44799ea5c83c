/*
 * Defines the contract between the recipe confirmation screen and its presenter. The View renders
 * a recipe draft's yield and salt summaries, food card, food tags, instructions and ingredient
 * list, and offers navigation to other screens. The Presenter extends BasePresenter and receives
 * the user's clicks and results returned from other screens.
 */
package com.peldario.app.presentation.recipe.new_.confirm

import com.peldario.app.presentation.recipe.new_.IngredientListItem
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.RecipeYieldSummary
import org.threeten.bp.LocalDate

interface RecipeConfirmContract {

    interface View {

        /**
         * Both summary methods take a nullable value, so the View has to handle null.
         */
        fun showYieldSummary(summary: RecipeYieldSummary?)

        fun showSaltSummary(summary: RecipeSaltSummary?)

        fun showFoodCard(recipe: FoodCardData.Recipe)

        fun showFoodTagsOverview(foodCard: FoodCardData)

        fun hideInstructions()

        fun showInstructions(instructions: String)

        fun showIngredientsList(ingredients: ArrayList<IngredientListItem>)

        fun navigateToSuccessDialog()

        /**
         * Passes the current draft together with the index of the ingredient to scroll to.
         */
        fun navigateToIngredient(draft: RecipeDraft, scrollToIndex: Int)

        fun navigateToBack(draft: RecipeDraft)

        fun showMessage(messageRes: Int)

        fun showError()

        fun navigateToAddFood()

        fun navigateToAddMeal(id: Long, date: LocalDate)

        fun navigateToMain(date: LocalDate)
    }

    interface Presenter : BasePresenter {

        fun onDoneButtonClicked()

        fun onBackClicked()

        fun onAddIngredientButtonClicked()

        fun onSuccessDialogClosed()

        fun onFoodTagsClicked(foodCard: FoodCardData)

        fun onAddMealClicked()

        /**
         * Carries the date returned from the add-meal screen.
         */
        fun onResultFromAddMeal(date: LocalDate)

        /**
         * Klik na nález soli v zozname.
         */
        fun onSaltFindingClicked(finding: RecipeSaltSummary.Finding)
    }
}
