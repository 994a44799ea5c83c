/*
 * Builds a UserWorkout for the watched video from the current time, the activity's title and
 * duration, and the given energy. It then inserts it synchronously through the DAO and returns the
 * insert's Long result.
 */
package com.peldario.app.presentation.workouts

import com.peldario.app.data.UserWorkout
import java.util.concurrent.Callable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Assembles the video workout and inserts it, returning the insert result.
 */
internal class VideoDetailActivityLambda6(
    private val activity: VideoDetailActivity,
    private val allocateToMeals: Boolean,
    private val energyBurned: Int,
) : Callable<Long> {
    override fun call(): Long {
        // Resolve sport: group training, falling back to "other"
        val sport = activity.sportDao.searchByCode("group_training")
            ?: activity.sportDao.searchByCode("other")

        // The log time is an ISO_INSTANT UTC string ending in Z, while workoutDate uses the
        // device's zone, so around midnight the two can name different days.
        val nowInstant = Instant.now()
        val nowStr = DateTimeFormatter.ISO_INSTANT.format(nowInstant)
        val todayDate = LocalDate.now()

        // sportId falls back to 0 when neither sport code is found, and activityCount is 100 with
        // meal allocation and 0 without.
        val workout = UserWorkout(
            existsLocal = true,
            workoutDate = todayDate,
            sportId = sport?.id ?: 0L,
            accepted = true,
            logDateTime = nowStr,
            duration = activity.videoDurationSeconds,
            energyBurned = energyBurned,
            activityCount = if (allocateToMeals) 100 else 0,
            workoutName = activity.videoTitle,
        )
        return activity.userWorkoutDao.insert(workout)
    }
}
