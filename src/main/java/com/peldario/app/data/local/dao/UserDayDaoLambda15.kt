/*
 * Function object with three behaviours chosen by kind. Kind 0 runs UserDayDao_Impl.lambda15 with
 * the held dao and the incoming connection. Kind 1 toggles a weekday index in a
 * DayPlanSettingsActivity's selection. Any other kind turns a selected position into a food type
 * on RecipesActivity and reruns the food search with it.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.peldario.app.data.Food
import com.peldario.app.presentation.profile.DayPlanSettingsActivity
import com.peldario.app.presentation.recipe.recipes.RecipesActivity

class UserDayDaoLambda15(
    private val first: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 ->
                UserDayDao_Impl.lambda15(
                    first as UserDayDao_Impl,
                    value as SQLiteConnection,
                )
            1 -> {
                val activity = first as DayPlanSettingsActivity
                val i = value as Int
                // Toggle the weekday, but never deselect the last remaining one
                if (i in activity.selectedWeekdays) {
                    // If only one weekday is selected, clicking it again leaves the set unchanged,
                    // but the screen is still re-rendered.
                    if (activity.selectedWeekdays.size > 1) activity.selectedWeekdays.remove(i)
                } else {
                    activity.selectedWeekdays.add(i)
                }
                activity.render()
                Unit
            }
            else -> {
                val activity = first as RecipesActivity
                val position = value as Int
                // Position 0 gives RECIPE and 1 gives PRODUCT. Every other value, including
                // negative ones, falls through to INGREDIENT; for example, position 5 yields
                // INGREDIENT.
                activity.type = when (position) {
                    0 -> Food.FoodType.RECIPE.toString()
                    1 -> Food.FoodType.PRODUCT.toString()
                    else -> Food.FoodType.INGREDIENT.toString()
                }
                // The type is stored on the activity first, so the search receives the new type
                // along with the query returned by getAndSetQuery.
                activity.presenter.searchFoods(activity.type, activity.getAndSetQuery())
                Unit
            }
        }
    }
}
