/*
 * Request body that carries a single UserWorkout to send to the server.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.UserWorkout

data class UserWorkoutRequest(
    val userWorkout: UserWorkout
)
