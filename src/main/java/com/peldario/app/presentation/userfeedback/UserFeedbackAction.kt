/*
 * Defines the parcelable kinds of report the feedback screen can handle, each carrying the food,
 * meal or source screen it concerns.
 */
package com.peldario.app.presentation.userfeedback

import android.os.Parcelable

import com.peldario.app.data.Food
import com.peldario.app.data.UserMeal

import kotlinx.parcelize.Parcelize

sealed class UserFeedbackAction : Parcelable {
    @Parcelize
    data class FoodAmountReport(val food: Food) : UserFeedbackAction()

    @Parcelize
    data class FeedbackReport(val sourceScreen: String) : UserFeedbackAction()

    /**
     * Both fields may be null here, unlike the other report kinds.
     */
    @Parcelize
    data class MealReport(
        val meal: UserMeal?,
        val food: Food?
    ) : UserFeedbackAction()

    @Parcelize
    data class FoodInfoReport(val food: Food) : UserFeedbackAction()
}
