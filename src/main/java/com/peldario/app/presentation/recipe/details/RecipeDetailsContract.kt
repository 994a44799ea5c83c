package com.peldario.app.presentation.recipe.details

import com.peldario.app.data.Food
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData

/**
 * Contract between the recipe details screen and its presenter.
 */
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
        fun navigateToEdit(
            foodId: Long,
            isRecipeDraft: Boolean,
        )
        fun navigateToReportBug(food: Food)
        fun renderCopyState(state: RecipeDraftCopyController.State)
        /**
         * sourceModifiedMs is a nullable Int here but a non-null Long in showStartCookingButton.
         * Values passed between them need converting.
         */
        fun showCopyRequiredNotice(sourceModifiedMs: Int?)
        fun showEditChoices(foodName: String)
        fun showFoodCard(food: FoodCardData.Recipe)
        fun showFoodTagsOverview(food: FoodCardData)
        fun showIngredients(ingredients: java.util.ArrayList<ListSubItem>)
        fun showInstructions(instructions: String)
        fun showPrivateStatus()
        /**
         * publishedMs is nullable, so implementations must handle a missing time.
         */
        fun showPublicStatus(publishedMs: Int?)
        fun showStartCookingButton(
            recipeKey: String,
            steps: List<String>,
            sourceModifiedMs: Long,
            foodName: String,
            ingredients: java.util.ArrayList<ListSubItem>,
        )
        fun showTitle(title: String)
        fun showTopLevelIngredients(ingredients: java.util.ArrayList<ListSubItem>)
        fun showTotalWeight(totalWeight: Int)
    }
}
