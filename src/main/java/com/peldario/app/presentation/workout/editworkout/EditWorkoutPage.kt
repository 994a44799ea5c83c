/*
 * Lists every wizard step. showPager receives the visible subset in display order.
 */
package com.peldario.app.presentation.workout.editworkout

enum class EditWorkoutPage {
    DATE,
    SPORT,
    INTENSITY,
    DURATION,
    DISTANCE,
    ENERGY_ALLOCATION;
}
