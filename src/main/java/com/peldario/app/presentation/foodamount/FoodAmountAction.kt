/*
 * Describes, as a parcelable sealed type, what the food amount screen is opened to do: add a food
 * by id or edit an existing FoodAmount, each either plainly or with an amount suggestion. Edit
 * variants also carry a title, per-100-gram macros and calories, and an optional unit amount and
 * name. Suggestion variants add a meal type and epoch day.
 */
package com.peldario.app.presentation.foodamount

import android.os.Parcelable

import com.peldario.app.data.FoodAmount
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.UserMeal
import com.peldario.app.domain.recipe.salt.RecipeSaltContext

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

sealed class FoodAmountAction : Parcelable {
    /**
     * Only Add and Edit take this in; both suggestion variants always return null.
     */
    abstract val recipeSaltContext: RecipeSaltContext?

    @Parcelize
    data class Add(
        val foodId: Long,
        override val recipeSaltContext: RecipeSaltContext?,
    ) : FoodAmountAction()

    @Parcelize
    data class AddWithAmountSuggestion(
        val foodId: Long,
        val mealType: UserMeal.MealType,
        val mealDateEpochDay: Long,
    ) : FoodAmountAction() {
        // Not a constructor property, so it is not parcelled; it is rebuilt from the epoch day
        // after unparcelling, e.g. day 0 gives 1970-01-01.
        val mealDate: LocalDate = LocalDate.ofEpochDay(mealDateEpochDay)

        override val recipeSaltContext: RecipeSaltContext?
            get() = null
    }

    @Parcelize
    data class Edit(
        val foodAmount: FoodAmount,
        val title: String,
        val macrosPer100Grams: MacroWeights,
        val caloriesPer100Grams: Double,
        val unitAmount: Double?,
        val unitName: String?,
        override val recipeSaltContext: RecipeSaltContext?,
    ) : FoodAmountAction()

    @Parcelize
    data class EditWithAmountSuggestion(
        val foodAmount: FoodAmount,
        val title: String,
        val macrosPer100Grams: MacroWeights,
        val caloriesPer100Grams: Double,
        val unitAmount: Double?,
        val unitName: String?,
        val mealType: UserMeal.MealType,
        val mealDateEpochDay: Long,
    ) : FoodAmountAction() {
        val mealDate: LocalDate = LocalDate.ofEpochDay(mealDateEpochDay)

        override val recipeSaltContext: RecipeSaltContext?
            get() = null
    }
}
