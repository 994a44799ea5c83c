/*
 * Rx flatMap step that appends the presenter's current ingredients to a stored meal, then emits
 * that same meal again.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.data.UserMeal

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class AppendIngredientsWithoutLoadedStateMapper(
    private val presenter: AddMealPresenter,
    private val mealLocalId: Long
) : Function<UserMeal, SingleSource<UserMeal>> {
    override fun apply(mealItem: UserMeal): SingleSource<UserMeal> {
        return presenter.updateUserMealUseCase
            .appendIngredients(mealLocalId, presenter.ingredientList.toList())
            .toSingleDefault(mealItem)
    }
}
