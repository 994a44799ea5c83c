package com.peldario.app.data.remote.model

/**
 * Times of the three meals of a day; any of them may be unset (null).
 */
data class DayMealTimes(
    var breakfast: String?,
    var lunch: String?,
    var dinner: String?
)
