/*
 * A stateless singleton that turns a list of grouped meal foods into an Observable emitting them
 * in list order; an empty list emits nothing and completes.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.domain.meal.add.GroupVirtualUserMealFoodsUseCase.GroupedUserMealFood

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListToObservableFunction : Function<List<GroupedUserMealFood>, Observable<GroupedUserMealFood>> {
    override fun apply(mergedIngredients: List<GroupedUserMealFood>): Observable<GroupedUserMealFood> =
        Observable.fromIterable(mergedIngredients)
}
