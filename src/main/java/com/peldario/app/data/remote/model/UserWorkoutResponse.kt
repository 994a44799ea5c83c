/*
 * Pairs a user workout with its basic metadata in one response object.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.BasicMeta
import com.peldario.app.data.UserWorkout

class UserWorkoutResponse(
    val userWorkout: UserWorkout,
    val meta: BasicMeta,
)
