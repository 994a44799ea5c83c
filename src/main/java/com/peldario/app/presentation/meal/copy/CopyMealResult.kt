/*
 * Outcome handed back to the caller of the copy flow: the created meal's id and type, or the
 * failure's throwable.
 */
package com.peldario.app.presentation.meal.copy

import android.os.Parcelable
import com.peldario.app.data.UserMeal.MealType
import kotlinx.parcelize.Parcelize

sealed class CopyMealResult : Parcelable {
    @Parcelize
    data class Error(val error: Throwable) : CopyMealResult()
    @Parcelize
    data class Success(
        val createdMealLocalId: Long,
        val createdMealType: MealType
    ) : CopyMealResult()
}
