package com.peldario.app.domain

import com.peldario.app.data.local.dao.UserWorkoutDao

/**
 * Exposes the workout DAO that DeleteWorkoutsConsumer uses to persist updated workouts.
 */
class DeleteWorkoutsUseCase
  (val userWorkoutDao: UserWorkoutDao) {
}
