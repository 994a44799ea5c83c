/*
 * Turns one indexed meal into a list item: it fetches the meal's title and photos through the
 * presenter's use case, then maps that result together with the meal, its index and the whole meal
 * list.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.UserMeal
import com.peldario.app.presentation.day.data.MealListItem

import io.reactivex.rxjava3.core.Single

import kotlin.collections.IndexedValue

class MealTitleAndPhotosMapper(
    private val presenter: DayPresenter,
    private val meals: List<UserMeal>
) : (IndexedValue<UserMeal>) -> Single<MealListItem> {
    override fun invoke(value: IndexedValue<UserMeal>) = value.let { (mealIndex, meal) ->
        presenter.getUserMealTitleAndPhotosUseCase.execute(meal)
            .map { DayPresenterMapMealsToMealListItems11(meal, mealIndex, meals).apply(it) as MealListItem }
    }
}
