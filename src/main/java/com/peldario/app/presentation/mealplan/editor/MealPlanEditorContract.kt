/*
 * Defines the meal plan editor's two sides: a View that renders the title, rows and energy,
 * navigates, shows messages and toggles buttons and loading, and a Presenter that receives every
 * user click from the screen and decides what the View shows next.
 */
package com.peldario.app.presentation.mealplan.editor

import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate

interface MealPlanEditorContract {
  interface View {
    fun showTitle(title: String, subtitle: String)
    fun showList(items: List<ListItem>)
    /**
     * Energy comes with the plan tier and the recommended value, so the View can compare them.
     */
    fun showEnergy(value: Int, isFreePlan: Boolean, recommendedEnergy: Int)

    fun navigateToMealDetails(mealId: Long)
    fun navigateToEditMeal(mealId: Long)
    /**
     * Adding a meal needs the date the presenter has selected.
     */
    fun navigateToAddMeal(selectedDate: LocalDate)
    fun navigateToMealPlanSettings()
    fun goBack()

    fun showMessage(message: String)
    fun showWarningMessage(message: String)
    fun showNoConnectionMessage()

    fun showDoneButton()
    fun showLoadMealsButton()

    fun hideLoading()
    fun showLoading()

    fun enableButtons()
    fun disableButtons()
  }

  interface Presenter: BasePresenter {
    fun onThumbnailClicked(listItem: ListItem)
    fun onListItemClicked(listItem: ListItem)
    fun onDeleteClicked(listItem: ListItem)
    fun onDoneButtonClick()
    fun onLoadMealsButtonClick()
    fun onAddMealClicked()
    fun onMealPlanSettingsClicked()
  }
}
