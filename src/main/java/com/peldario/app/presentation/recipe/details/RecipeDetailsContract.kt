/*
 * Defines the recipe details screen's contract. The Presenter, a BasePresenter, receives user
 * actions such as add as meal, copy and edit, edit, food tags and report bug. The View exposes the
 * show, hide, render and navigate calls the presenter makes to display the title, ingredients,
 * weight, instructions, ownership status, copy state and cooking entry point.
 */
package com.peldario.app.presentation.recipe.details

import com.peldario.app.data.Food
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData

interface RecipeDetailsContract {
    interface Presenter : BasePresenter {
        fun onAddAsMealClicked(food: FoodCardData)
        fun onCopyAndEditClicked()
        fun onEditClicked()
        fun onEditChoiceEditClicked()
        fun onFoodTagsClicked(food: FoodCardData)
        fun onReportBugClicked()
    }

    interface View {
        fun hideEditChoices()
        fun hideInstructions()
        fun hideCopyRequiredNotice()
        fun hideOwnerStatus()
        fun hideStartCookingButton()
        fun navigateToAddAsMeal(food: Food)
        /**
         * foodLocalId names the recipe to edit; editCopy selects between the copy and non-copy
         * edit paths.
         */
        fun navigateToEdit(
            foodLocalId: Long,
            editCopy: Boolean,
        )
        fun navigateToReportBug(food: Food)
        fun renderCopyState(state: RecipeDraftCopyController.State)
        /** usedByOthersCount may still be unknown (null). */
        fun showCopyRequiredNotice(usedByOthersCount: Int?)
        fun showEditChoices(foodName: String)
        fun showErrorMessage()
        fun showFoodCard(food: FoodCardData.Recipe)
        fun showFoodTagsOverview(food: FoodCardData)
        /**
         * Takes grouped sections, each rendered as a collapsible ListItemView, while
         * showTopLevelIngredients takes a flat list of single ingredient rows.
         */
        fun showIngredients(ingredients: java.util.ArrayList<ListItem>)
        fun showInstructions(instructions: String)
        fun showPrivateStatus()
        /** usedByOthersCount may still be unknown (null). */
        fun showPublicStatus(usedByOthersCount: Int?)
        /**
         * steps is an already split list of step strings, such as the one
         * InstructionSteps.splitInstructionSteps returns. stepImageUri is nullable, so the cooking
         * screen may have no image.
         */
        fun showStartCookingButton(
            foodName: String,
            steps: List<String>,
            foodLocalId: Long,
            stepImageUri: String?,
            ingredients: java.util.ArrayList<ListSubItem>,
        )
        fun showTitle(title: String)
        fun showTopLevelIngredients(ingredients: java.util.ArrayList<ListSubItem>)
        fun showTotalWeight(totalWeight: Int)
    }
}
