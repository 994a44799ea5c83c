/*
 * Pairs the food amount screen's presenter and view. The view forwards user events, such as amount
 * edits, unit picks, button clicks and load retries, to Presenter. Through View, the presenter
 * pushes titles, nutrition figures, unit lists, validation errors, visibility flags and
 * navigation.
 */
package com.peldario.app.presentation.foodamount

import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.local.model.FoodUnitAndUnit
import com.peldario.app.presentation.BasePresenter

interface FoodAmountContract {

    interface Presenter : BasePresenter {
        fun onFoodDataMayHaveChanged()
        fun onReportBugClicked()
        fun onDoneClicked()
        fun onInfoClicked()
        fun onBackClicked()
        fun onUnitClicked(unit: FoodUnitAndUnit)
        /**
         * Takes the amount field's raw text, which may be null, rather than a parsed number.
         */
        fun onAmountChanged(amount: String?)
        fun onResetAmountClicked()
        fun onSuggestAmountClicked()
        fun onSwapIngredientClicked()
        fun onUnitsLoaded(selectedIndex: Int)
        fun onRetryLoadClicked()
    }

    interface View {
        fun returnValues(food: FoodAmount)
        fun showLoadFailed()
        fun showPhoto(photos: List<FoodPhoto>)
        fun showTitle(title: String)
        fun showEditCopy()
        fun showAddCopy()
        /**
         * Takes a string resource id for the calorie label alongside the numeric value.
         */
        fun showCalories(calorieTextRes: Int, calories: Double)
        fun showMacros(carbText: String, proteinText: String, fatText: String)
        fun showWeightFormula(baseWeight: Double, aboveBase: Double, weightAboveBase: Double, unit: String)
        fun showAmount(amount: String, longPress: Boolean)
        /**
         * These three error calls cover an empty amount, an amount below the minimum, and one
         * above a maximum that arrives already formatted as text.
         */
        fun showNoValueError()
        fun showMinValueError()
        fun showMaxValueError(max: String)
        fun showUnits(units: ArrayList<FoodUnitAndUnit>, selection: FoodUnitAndUnit)
        fun setDefaultAmountHintVisible(visible: Boolean)
        fun setResetAmountVisible(visible: Boolean)
        fun setSuggestAmountVisible(visible: Boolean)
        fun setAmountSelected()
        fun setSelectedUnit(unit: FoodUnitAndUnit)
        fun navigateBack()
        fun navigateToReportBug(food: Food)
        fun navigateToFoodInfo(food: Food)
        /**
         * Unlike the other show calls, this one accepts a null argument.
         */
        fun showSaltWarning(saltWarning: FoodAmountSaltWarning?)
        fun returnSwapIngredientRequest()
        fun showUnitsTooltip(info: TooltipService)
        fun setFoodSuitable(suitable: Boolean)
    }
}
