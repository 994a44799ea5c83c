/*
 * One weekday's schedule of meal times, an optional water time and activities.
 */
package com.peldario.app.data.remote.model

data class DayPattern(
    val weekday: Int,
    val meals: DayMealTimes,
    var water: String?,
    val activities: List<DayActivity>
)
