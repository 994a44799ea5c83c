package com.peldario.app.service.sync.day

import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.model.UserDaysResponse
import org.threeten.bp.LocalDate

object MealGenerationRefreshPolicy {

    /**
     * Doubling waits of 1, 2 then 4 seconds, 7 seconds in total.
     */
    val delaysSeconds: List<Long> = listOf(1, 2, 4)

    /**
     * The pending dates for which the response still carries no recommended meal, unless the server
     * reports the generation no longer pending.
     */
    fun unresolvedDates(pendingDates: Set<LocalDate>, response: UserDaysResponse): Set<LocalDate> {
        val generation = response.mealGeneration
        if (generation != null && generation.status != "pending") return emptySet()
        val completedDates = response.userMeals.filter(UserMeal::isRecommended).map(UserMeal::mealDate).toSet()
        return pendingDates - completedDates
    }
}
