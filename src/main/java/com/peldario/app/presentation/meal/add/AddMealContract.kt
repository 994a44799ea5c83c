/*
 * Declares both sides of an MVP pair for adding or editing a meal. View holds commands that render
 * foods, weights, the header, family members and menu items, and that navigate elsewhere.
 * Presenter holds the handlers for taps, dialog outcomes and results from other screens. Only
 * isEditAction hands data back, so state stays behind the presenter and reaches the view through
 * View calls.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.UserMeal
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.meal.add.data.AddMealListItem
import com.peldario.app.presentation.meal.add.data.MealFamilyItem
import com.peldario.app.presentation.meal.copy.CopyMealResult
import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealDialogArgs

import java.util.ArrayList

import org.threeten.bp.LocalDate

interface AddMealContract {

    /**
     * Every method returns Unit, so the view reports choices back only by calling Presenter
     * methods.
     */
    interface View {
        fun setSearchParams(query: String?)
        fun showUserInformation(percentage: Int, grams: Int, name: String?)
        fun showTotalIngredientWeight(weight: Int)
        fun showMaleUserLogo()
        fun showFemaleUserLogo()
        fun showHeader(date: LocalDate, mealType: UserMeal.MealType)
        /**
         * Replaces the whole card list, whereas updateFoodCard redraws one card at an index into
         * that list.
         */
        fun showFoodCards(foods: List<FoodCardData>)
        fun updateFoodCard(position: Int, foodCard: FoodCardData)
        fun showFoodTagsOverview(foodCard: FoodCardData)
        fun showSaveError()
        fun navigateToSearchFood()
        fun navigateToNewSearchFood()
        fun navigateToSearchRecipeReplace()
        fun navigateToSearchFoodReplace(ingredientToReplace: MealIngredient?)
        fun navigateToReportBug(meal: UserMeal?, food: Food?)
        fun hideProgress()
        fun showMealCopied()
        fun navigateBackSetMealCopiedResult(newMealId: Long)
        fun navigateBackSetResult(date: LocalDate)
        fun navigateBack()
        fun showConfirmDeleteMeal()
        /**
         * commonFoodIngredients holds Long ids; Presenter has onNewMealTypeSelected and
         * onNewMealTypeCancelled for the two ways this choice can end.
         */
        fun showAskNewMealType(date: LocalDate, mealType: UserMeal.MealType, commonFoodIngredients: List<Long>)
        fun hideCopyMenuItem()
        fun showCopyMenuItem()
        fun navigateToDayViewWithMealAdded(date: LocalDate, mealType: UserMeal.MealType)
        fun showAddMealItem(mealId: Long)
        fun showEditMealItemAmount(ingredient: MealIngredient)
        /**
         * The WithSuggestion and ToMealType variants pass the meal type and date as well as the
         * ingredient or meal id.
         */
        fun showEditMealItemAmountWithSuggestion(ingredient: MealIngredient, mealType: UserMeal.MealType, date: LocalDate)
        fun showAddMealItemWithSuggestion(mealId: Long, mealType: UserMeal.MealType, date: LocalDate)
        fun showAddMealItemToMealType(mealId: Long, mealType: UserMeal.MealType, date: LocalDate)
        fun showFamilyMembers(familyItems: List<MealFamilyItem>)
        fun hideFamilyMembers()
        fun navigateToMealTypeSelectionForPreviousMeal(previousMealDate: LocalDate, previousMealType: UserMeal.MealType)
        fun navigateToCopyMeal(mealId: Long, allDay: Boolean, type: UserMeal.MealType)
        fun navigateToCopyPreviousMeal(dialogArgs: CopyPreviousMealDialogArgs?)
        fun showSelectedFoodNotApplicable(foodName: String?)
        fun showAddToMealTooltip(tooltip: TooltipService)
        fun showProgress()
        /**
         * Takes a java.util.ArrayList rather than a read-only List like showFoodCards, so callers
         * must build a concrete ArrayList.
         */
        fun showMealFoods(mealFoods: ArrayList<AddMealListItem>)
    }

    /**
     * Extends BasePresenter, so its lifecycle calls come on top of these handlers.
     */
    interface Presenter : BasePresenter {

        /**
         * baseQuery and search are nullable, so the handler must accept a picked food that has no
         * query and no ingredient to replace.
         */
        fun onResultFromSearchFood(foodLocalId: Long, baseQuery: String?, search: MealIngredient?)
        fun onFoodCardSelected(position: Int)
        fun onFoodConsumedClicked(foodCard: FoodCardData, isConsumed: Boolean)
        fun onFoodTagsClicked(foodCard: FoodCardData)
        fun onNewSearchFoodClicked()
        fun onResultFromSearchRecipeReplace(mealId: Long)
        fun onMealItemReplaceClicked(mealItem: AddMealListItem)
        fun onResultFromFoodPhotoEstimate(foods: ArrayList<MealIngredient>)
        fun onBackClicked()
        fun onDoneClicked()
        fun onDeleteMealConfirmed()
        fun onNewMealTypeCancelled()
        fun onNewMealTypeSelected(newMealType: UserMeal.MealType)
        fun onMealTypeSelected(mealType: UserMeal.MealType)
        fun onReplaceMealClicked()
        fun onDeleteMealAddFood()
        fun onCopyMealClicked()
        /**
         * copyMealResult is nullable, so the handler must cope with getting no result.
         */
        fun onResultFromCopyMeal(copyMealResult: CopyMealResult?)
        fun onCopyPreviousMealClicked()
        fun onPreviousMealSelected(mealId: Long, selectedMealType: UserMeal.MealType, selectedDate: LocalDate)
        fun onMealItemClicked(mealItem: AddMealListItem)
        fun onDateSelected(date: LocalDate)
        fun onFamilyMemberChecked(familyMember: FamilyMember, isChecked: Boolean)
        /**
         * The outcomes come in pairs: onEditMealItemAmountResult receives the chosen FoodAmount
         * and this method receives a dismissal; onAddMealItemResult and onAddMealItemCancelled
         * follow the same pattern.
         */
        fun onEditMealItemAmountCancelled();
        fun onEditMealItemAmountResult(foodAmount: FoodAmount)
        fun onMealItemChangeAmountClicked(mealItem: AddMealListItem)
        fun onMealItemRecipeExpandClicked(mealItem: AddMealListItem.Recipe)
        fun onAddMealItemCancelled();
        fun onAddMealItemResult(foodAmount: FoodAmount)
        fun onMealItemDeleteClicked(mealItem: AddMealListItem)
        fun onCancelFromSearchFood()
        /**
         * This is the only member that returns a value; it lets the view ask whether an existing
         * meal is being edited.
         */
        fun isEditAction(): Boolean
        fun onPause()
        fun onReportBugClicked()
    }
}
