/*
 * Builds the water intake list item from a day and a user when called; a day with no recorded
 * water counts as 0 consumed, measured against the user's calculated target.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.presentation.day.data.WaterIntakeListItem

import java.util.concurrent.Callable

class WaterIntakeListItemCallable(
    private val day: UserDay,
    private val user: User
) :
    Callable<WaterIntakeListItem> {
    override fun call(): WaterIntakeListItem {
        return WaterIntakeListItem(
            consumed = day.consumedWater ?: 0,
            target = user.calculatedTargetWater
        )
    }
}
