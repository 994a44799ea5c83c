/*
 * Rx mapper that turns each alternative food ingredient into its own single-ingredient raw meal
 * data carrying the user's excluded tag ids.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.data.User
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.meal.add.data.MealRawData

import io.reactivex.rxjava3.functions.Function

internal class AlternativeFoodsMapper(
    private val user: User,
    presenter: AddMealPresenter
) : Function<List<MealIngredient>, List<MealRawData>> {
    override fun apply(alternativeFoodRawData: List<MealIngredient>): List<MealRawData> {
        // Order and count are kept: three ingredients give three entries, and an empty list gives
        // an empty result. A null tag list becomes an empty set.
        return alternativeFoodRawData.map { it: MealIngredient ->
            MealRawData(
                ingredients = listOf(
                    element = it
                ),
                excludedTagIds = user.excludedTagIds.orEmpty().toSet()
            )
        }
    }
}
