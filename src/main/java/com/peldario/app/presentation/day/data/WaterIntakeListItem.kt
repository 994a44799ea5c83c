package com.peldario.app.presentation.day.data

/** The day's water: consumed and target, in ml. */
data class WaterIntakeListItem(val consumed: Int, val target: Int)
