package com.peldario.app.service.sync.workout

import com.peldario.app.data.local.SportDao
import com.peldario.app.data.local.UserDao
import com.peldario.app.data.local.UserWorkoutDao
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.service.sync.SyncErrorHandler

/**
 * Holds the dependencies shared by the steps that send workout updates to the server.
 */
class WorkoutsPatchLogic(
    val errorHandler: SyncErrorHandler,
    val fitqApi: FitqApi,
    val userWorkoutDao: UserWorkoutDao,
    val sportDao: SportDao,
    val userDao: UserDao
)
