package com.peldario.app.service.sync.workout

import com.peldario.app.data.local.UserDao
import com.peldario.app.data.local.UserWorkoutDao
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.service.sync.SyncErrorHandler

/**
 * Holds the dependencies shared by every step that deletes user workouts.
 */
class WorkoutsDeleteLogic(
    val errorHandler: SyncErrorHandler,
    val fitqApi: FitqApi,
    val userWorkoutDao: UserWorkoutDao,
    val userDao: UserDao
)
