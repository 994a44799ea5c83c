/*
 * One RxJava consumer whose behavior is picked by classId at construction.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.presentation.searchfood.SearchFoodPresenter

import io.reactivex.rxjava3.functions.Consumer

class PatchMealsConsumer(private val target: Any, private val classId: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // classId 0 needs a MealsPatchLogic target and a List<UserMeal> value; any other id needs
        // a SearchFoodPresenter target and a Throwable, which gets logged.
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MealsPatchLogic).observeBeforePatch(value as List<UserMeal>)
            }
            else -> {
                (target as SearchFoodPresenter).logger.log(value as Throwable)
            }
        }
    }
}
