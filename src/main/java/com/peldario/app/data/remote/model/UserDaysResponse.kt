/*
 * Carries one response that groups user days with meals and workouts, plus shared metadata and an
 * optional meal-generation status.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.BasicMeta
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserWorkout

data class UserDaysResponse(
        val userDays: List<UserDay>,
        val userMeals: List<UserMeal>,
        val userWorkouts: List<UserWorkout>,
        val meta: BasicMeta,
        val mealGeneration: MealGenerationStatus? = null
)
