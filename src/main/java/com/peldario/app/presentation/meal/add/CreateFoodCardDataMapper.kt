/*
 * Rx mapper that builds food-card raw data from an ingredient list. It delegates to the presenter,
 * using the user captured at construction.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.data.User
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.meal.add.data.MealRawData

import io.reactivex.rxjava3.functions.Function

internal class CreateFoodCardDataMapper(
    private val presenter: AddMealPresenter,
    private val user: User
) : Function<List<MealIngredient>, MealRawData> {
    override fun apply(ingredients: List<MealIngredient>): MealRawData {
        return presenter.createFoodCardData(user = user, ingredients = ingredients)
    }
}
