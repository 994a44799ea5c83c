package com.peldario.app.domain

import com.peldario.app.data.local.UserWorkoutDao

/**
 * Exposes the workout DAO that DeleteWorkoutsConsumer uses to persist updated workouts.
 */
class DeleteWorkoutsUseCase
  (val userWorkoutDao: UserWorkoutDao) {
}
