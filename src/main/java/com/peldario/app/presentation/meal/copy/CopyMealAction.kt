/*
 * Parcelable input to the copy flow: the meal to copy, its type, consumed flag and opening screen.
 */
package com.peldario.app.presentation.meal.copy

import android.os.Parcelable
import com.peldario.app.data.UserMeal.MealType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CopyMealAction(
    val selectedFrom: CopyMealSource,
    val isConsumed: Boolean,
    val mealLocalId: Long,
    val type: MealType
) : Parcelable
