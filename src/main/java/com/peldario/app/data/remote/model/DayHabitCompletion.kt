/*
 * Completion record mapped from snake_case keys, holding completed and planned times as strings
 * plus a timezone.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class DayHabitCompletion(
    @SerializedName("entry_key") val entryKey: String,
    @SerializedName("completed_at") val completedAt: String,
    @SerializedName("planned_time") val plannedTime: String,
    val timezone: String
)
