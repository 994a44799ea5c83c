package com.peldario.app.presentation.workout.importedworkout

import com.peldario.app.data.Sport

/** Turns stored workout values (metres, seconds) into the units the screen shows. */
object Formatter {
    fun distanceInKM(meters: Double): Double = meters / 1000.0
}

/** Whole hours of a duration in seconds; null counts as 0. */
fun Int?.hours(): Int = (this ?: 0) / 3600

/** The minutes left over after whole hours. */
fun Int?.minutes(): Int = (this ?: 0) % 3600 / 60

/** The seconds left over after whole minutes. */
fun Int?.seconds(): Int = (this ?: 0) % 60

fun Sport.isRunning(): Boolean = code == Sport.CODE_RUNNING || code == Sport.CODE_RUNNING_LIGHT

fun Sport.isWalking(): Boolean = code == Sport.CODE_WALKING || code == Sport.CODE_NORDIC_WALKING

fun Sport.isSlacklining(): Boolean = code == "slacklining"
