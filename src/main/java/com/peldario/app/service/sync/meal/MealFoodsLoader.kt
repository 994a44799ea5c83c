/*
 * Loads a meal's stored foods, swaps each food's local references for server ids, caps its weights
 * and attaches the resulting list back onto the same meal object. Any food whose id cannot be
 * resolved fails the whole Single with UnresolvedMealFoodDependencyException instead of sending a
 * partial meal.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Loads the foods of a meal and resolves their server ids.
 */
class MealFoodsLoader(
    private val logic: PrepareMealRequestLogic
) : Function <UserMeal, SingleSource<UserMeal>> {

    @io.reactivex.rxjava3.annotations.NonNull
    override fun apply(t: @io.reactivex.rxjava3.annotations.NonNull UserMeal): SingleSource<UserMeal> {
        return logic.userMealFoodDao.searchListSingle(
            t.localId
        )
            .flatMapObservable { Observable.fromIterable(it) }
            .map(object : Function <UserMealFood, UserMealFood> {

                @io.reactivex.rxjava3.annotations.NonNull
                override fun apply(t: @io.reactivex.rxjava3.annotations.NonNull UserMealFood): UserMealFood {
                    // A food without a server id throws here, and RxJava turns the throw into an
                    // error for the whole load.
                    val foodId =
                        logic.foodDao.getIdByLocalIdOrNull(t.foodLocalId)
                            ?: throw UnresolvedMealFoodDependencyException()
                    // A null recipe reference stays null, but a set one must resolve just like the
                    // food itself.
                    val virtualRecipeId = t.virtualRecipeLocalId?.let {
                        logic.foodDao.getIdByLocalIdOrNull(it)
                            ?: throw UnresolvedMealFoodDependencyException()
                    }
                    // Weights above 9999.0 are capped: for example, 12500.0 becomes 9999.0, while
                    // 9999.0 and below pass unchanged.
                    return t.copy(
                        foodId = foodId,
                        virtualRecipeId = virtualRecipeId,
                        originalRecommendedWeight = if (t.originalRecommendedWeight > 9999.0) {
                            9999.0
                        } else {
                            t.originalRecommendedWeight
                        },
                        recommendedWeight = if (t.recommendedWeight > 9999.0) {
                            9999.0
                        } else {
                            t.recommendedWeight
                        }
                    )
                }
            })
            .toList()
            .map {
                // Here t is the outer meal. It is changed in place and returned, and an empty food
                // list leaves it with no foods.
                t.apply { userMealFoods = it }
            }
    }
}
