/*
 * Maps a meal to one Long key.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal

import io.reactivex.rxjava3.functions.Function

object PatchMealIdOrLocal : Function<UserMeal, Long> {
    /**
     * Server id when present, else the negated localId, so localId 7 with no id gives -7.
     */
    override fun apply(meal: UserMeal): Long = meal.id ?: -meal.localId
}
