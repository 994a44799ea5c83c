package com.peldario.app.presentation.meal.add

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens the meal editor for the existing meal with [mealLocalId].
 */
@Parcelize
data class EditMeal(val mealLocalId: Long) : AddMealAction(), Parcelable
