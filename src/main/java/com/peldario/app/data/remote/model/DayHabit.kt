/*
 * Habit entry with a random UUID id by default, an optional name and an enabled flag that starts
 * false.
 */
package com.peldario.app.data.remote.model

data class DayHabit(
    val id: String = java.util.UUID.randomUUID().toString(),
    val type: String,
    val name: String? = null,
    var enabled: Boolean = false
)
