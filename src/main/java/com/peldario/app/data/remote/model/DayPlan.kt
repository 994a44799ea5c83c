package com.peldario.app.data.remote.model

/**
 * If weekly holds two patterns for one weekday, only the first is used.
 */
data class DayPlan(
    var enabled: Boolean,
    var timezone: String,
    var weekly: List<DayPattern>,
    val date: String? = null,
    // One-off time changes per entry key, taking precedence over the weekly pattern.
    val overrides: List<DayTimeOverride> = emptyList(),
    val habits: List<DayHabit> = ArrayList(),
    val completions: List<DayHabitCompletion> = emptyList()
) {
    /**
     * The weekly pattern for [weekday], or null if no pattern was provided
     * for that day.
     */
    fun pattern(weekday: Int): DayPattern? = weekly.firstOrNull { it.weekday == weekday }

    /**
     * The current exact time for [key] on [weekday]: a one-off override for
     * this specific entry takes precedence over the weekly pattern. Returns
     * null when the entry has no time on this day (e.g. a meal with no time
     * set, or a key that doesn't correspond to anything on this weekday).
     */
    fun time(key: String, weekday: Int): String? {
        // With no pattern for the weekday, the result is null even if an override exists.
        val pattern = pattern(weekday) ?: return null
        // Any key other than water and the meals is looked up as an activity id.
        val fromWeekly = when (key) {
            "water" -> pattern.water
            "meal:breakfast" -> pattern.meals.breakfast
            "meal:lunch" -> pattern.meals.lunch
            "meal:dinner" -> pattern.meals.dinner
            else -> pattern.activities.firstOrNull { it.id == key }?.time
        } ?: return null
        // Overrides match on key alone, not weekday, and the first match wins.
        val override = overrides.firstOrNull { it.entryKey == key }
        // An override applies only where the weekly pattern already has a time; a null override
        // time keeps the weekly one.
        return override?.time ?: fromWeekly
    }
}
