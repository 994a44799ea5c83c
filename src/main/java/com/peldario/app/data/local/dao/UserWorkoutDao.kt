/*
 * Room data access for user_workout, plus three hand-written helpers that merge server data and
 * settle sync state. The date reads left join sport and keep a workout when it has a known sport,
 * a 'geneto:' name, a legacy id or the 'rest' type; the workout name stands in when no sport name
 * exists. searchModifiedSingle and searchDeleted select edited and deleted rows, and
 * acknowledgeSync clears the sync flags once the server answers. insertOrUpdateUserWorkouts
 * applies server rows without overwriting pending local edits.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.model.WorkoutWithSport
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

@Dao
abstract class UserWorkoutDao {

    /**
     * The left join keeps workouts that have no sport row, and COALESCE then gives an empty
     * sportCode and takes sportName from workoutName, or '' if that is null too. Example: a row
     * whose sportId has no sport row and whose workoutName is 'geneto:video:12' passes the filter
     * with sportCode '' and sportName 'geneto:video:12'. The same row named 'Run', with no legacy
     * id and no 'rest' type, is dropped.
     */
    @Query(
        "SELECT uw.localId, uw.workoutDate, uw.sportId, uw.isRecommended, uw.isDone, uw.completedAt, uw.recommendedDuration, uw.recommendedHeartRateZone, uw.duration, uw.averageHeartRate, uw.heartRateZone, uw.energyBurned, uw.energyPercentageAllocatedToMeals, uw.isModified, uw.isDeleted, uw.isLocal, uw.googleFitId, uw.appleHealthId, uw.sourceAppPackageName, uw.myFitnessId, uw.workoutName, uw.legacyGymwolfId, uw.workoutType, uw.name, uw.source, " +
            "COALESCE(s.code, '') AS sportCode, " +
            "COALESCE(s.name, uw.workoutName, '') AS sportName " +
            "FROM user_workout AS uw " +
            "LEFT JOIN sport AS s ON s.id = uw.sportId " +
            "WHERE workoutDate == :date AND isDeleted = 0 " +
            "AND (s.id IS NOT NULL OR uw.workoutName LIKE 'geneto:%' OR uw.legacyGymwolfId IS NOT NULL OR uw.workoutType = 'rest') " +
            "ORDER BY workoutDate ASC"
    )
    abstract fun searchByDateSingle(date: LocalDate): Single<List<WorkoutWithSport>>

    /**
     * Same query as above. As a Flowable it emits again whenever user_workout or sport changes.
     */
    @Query(
        "SELECT uw.localId, uw.workoutDate, uw.sportId, uw.isRecommended, uw.isDone, uw.completedAt, uw.recommendedDuration, uw.recommendedHeartRateZone, uw.duration, uw.averageHeartRate, uw.heartRateZone, uw.energyBurned, uw.energyPercentageAllocatedToMeals, uw.isModified, uw.isDeleted, uw.isLocal, uw.googleFitId, uw.appleHealthId, uw.sourceAppPackageName, uw.myFitnessId, uw.workoutName, uw.legacyGymwolfId, uw.workoutType, uw.name, uw.source, " +
            "COALESCE(s.code, '') AS sportCode, " +
            "COALESCE(s.name, uw.workoutName, '') AS sportName " +
            "FROM user_workout AS uw " +
            "LEFT JOIN sport AS s ON s.id = uw.sportId " +
            "WHERE workoutDate == :date AND isDeleted = 0 " +
            "AND (s.id IS NOT NULL OR uw.workoutName LIKE 'geneto:%' OR uw.legacyGymwolfId IS NOT NULL OR uw.workoutType = 'rest') " +
            "ORDER BY workoutDate ASC"
    )
    abstract fun searchByDateFlowable(date: LocalDate): Flowable<List<WorkoutWithSport>>

    /**
     * Same query again, run synchronously. Under Room's default settings it must not be called on
     * the main thread.
     */
    @Query(
        "SELECT uw.localId, uw.workoutDate, uw.sportId, uw.isRecommended, uw.isDone, uw.completedAt, uw.recommendedDuration, uw.recommendedHeartRateZone, uw.duration, uw.averageHeartRate, uw.heartRateZone, uw.energyBurned, uw.energyPercentageAllocatedToMeals, uw.isModified, uw.isDeleted, uw.isLocal, uw.googleFitId, uw.appleHealthId, uw.sourceAppPackageName, uw.myFitnessId, uw.workoutName, uw.legacyGymwolfId, uw.workoutType, uw.name, uw.source, " +
            "COALESCE(s.code, '') AS sportCode, " +
            "COALESCE(s.name, uw.workoutName, '') AS sportName " +
            "FROM user_workout AS uw " +
            "LEFT JOIN sport AS s ON s.id = uw.sportId " +
            "WHERE workoutDate == :date AND isDeleted = 0 " +
            "AND (s.id IS NOT NULL OR uw.workoutName LIKE 'geneto:%' OR uw.legacyGymwolfId IS NOT NULL OR uw.workoutType = 'rest') " +
            "ORDER BY workoutDate ASC"
    )
    abstract fun searchByDateSync(date: LocalDate): List<WorkoutWithSport>

    @Query(
        "SELECT uw.localId, uw.workoutDate, uw.sportId, uw.isRecommended, uw.isDone, uw.completedAt, uw.recommendedDuration, uw.recommendedHeartRateZone, uw.duration, uw.averageHeartRate, uw.heartRateZone, uw.energyBurned, uw.energyPercentageAllocatedToMeals, uw.isModified, uw.isDeleted, uw.isLocal, uw.googleFitId, uw.appleHealthId, uw.sourceAppPackageName, uw.myFitnessId, uw.workoutName, uw.legacyGymwolfId, uw.workoutType, uw.name, uw.source FROM user_workout AS uw WHERE googleFitId = :googleFitId"
    )
    /**
     * Exact match on googleFitId, reading only the workout's own columns with no sport join. If
     * several rows share the id, Room returns the first row the query yields.
     */
    abstract fun searchByGoogleSessionId(googleFitId: String): UserWorkout?

    @Transaction
    @Query("SELECT * FROM user_workout WHERE localId = :localId")
    abstract fun searchByLocalId(localId: Long): UserWorkout?

    @Transaction
    @Query("SELECT * FROM user_workout WHERE localId = :localId")
    abstract fun searchByLocalIdSingle(localId: Long): Single<UserWorkout>

    /**
     * Rows flagged deleted that either have an appleHealthId together with this app's package
     * name, or have from_watch = 0.
     */
    @Query(
        "SELECT * FROM user_workout WHERE isDeleted = 1 AND " +
            "((appleHealthId IS NOT NULL AND sourceAppPackageName = 'com.peldario.app') OR from_watch = 0)"
    )
    abstract fun searchDeleted(): Single<List<UserWorkout>>

    @Query("SELECT COUNT(localId) FROM user_workout WHERE isLocal = 1 OR isModified = 1 OR isDeleted = 1")
    abstract fun searchDirty(): Flowable<Int>

    /**
     * Rows dated on or after the given date, excluding the two import types. The explicit IS NULL
     * check is needed because NOT IN yields NULL, not true, when workoutType is NULL, which would
     * drop such rows.
     */
    @Query(
        "SELECT * FROM user_workout WHERE workoutDate >= :date AND isDeleted = 0 " +
            "AND (workoutType IS NULL OR workoutType NOT IN ('google_fit_import', 'apple_health_import'))"
    )
    abstract fun searchFromDate(date: LocalDate): Single<List<UserWorkout>>

    @Query("SELECT * FROM user_workout WHERE workoutType = 'google_fit_import' and isLocal = 1 OR isModified = 1 OR isDeleted = 1")
    abstract fun hook(): Flowable<List<UserWorkout>>

    /**
     * BETWEEN includes both ends, so both from and to are included as days.
     */
    @Query("SELECT * FROM user_workout WHERE workoutDate BETWEEN :from AND :to AND workoutType = 'google_fit_import' and isDeleted = 0\n")
    abstract fun searchGoogleFitWorkoutsByDateFlowable(
        from: LocalDate,
        to: LocalDate
    ): Flowable<List<UserWorkout>>

    /**
     * With REPLACE, an existing row with the same key is removed and the new one inserted. Returns
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(userWorkout: UserWorkout): Long

    @Update
    abstract fun update(workout: UserWorkout)

    /**
     * Selects synced, unchanged rows (isLocal = 0, isModified = 0, not deleted) under the same
     * source filter as searchDeleted. Import types, 'geneto:' names and legacy rows are excluded.
     */
    @Query(
        "SELECT * FROM user_workout " +
            "WHERE isDeleted = 0 " +
            "AND isLocal = 0 " +
            "AND isModified = 0 " +
            "AND ((appleHealthId IS NOT NULL AND sourceAppPackageName = 'com.peldario.app') OR from_watch = 0) " +
            "AND (workoutType IS NULL OR workoutType NOT IN ('google_fit_import', 'apple_health_import')) " +
            "AND (workoutName IS NULL OR workoutName NOT LIKE 'geneto:%') " +
            "AND legacyGymwolfId IS NULL"
    )
    abstract fun searchLocalSingle(): Single<List<UserWorkout>>

    /**
     * Rows with isModified = 1 under the same source and type filters as searchLocalSingle. Unlike
     * that query, rows flagged deleted or local are not excluded here.
     */
    @Query(
        "SELECT * FROM user_workout " +
            "WHERE isModified = 1 " +
            "AND ((appleHealthId IS NOT NULL AND sourceAppPackageName = 'com.peldario.app') OR from_watch = 0) " +
            "AND (workoutType IS NULL OR workoutType NOT IN ('google_fit_import', 'apple_health_import')) " +
            "AND (workoutName IS NULL OR workoutName NOT LIKE 'geneto:%') " +
            "AND legacyGymwolfId IS NULL"
    )
    abstract fun searchModifiedSingle(): Single<List<UserWorkout>>

    @Query("SELECT * FROM user_workout WHERE id = :id LIMIT 1")
    abstract fun searchById(id: Long): UserWorkout?

    /**
     * Whether a workout made from the workout video with this id is stored and not deleted. Such
     * workouts are named 'geneto:video:' and the video id.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM user_workout WHERE workoutName = 'geneto:video:' || :videoId AND isDeleted = 0)")
    abstract fun exists(videoId: Int): Boolean

    @Delete
    abstract fun delete(userWorkout: UserWorkout): Int

    @Query("DELETE FROM user_workout WHERE id IN (:ids)")
    abstract fun deleteByIds(ids: Array<Long>)

    @Query("DELETE FROM user_workout")
    abstract fun deleteAll()

    /**
     * Applies server workouts one at a time, keyed by remote id. An unknown id is inserted. A
     * known row is overwritten only when it has no pending edit or deletion, and it keeps its
     * localId and sourceAppPackageName so local references and the recorded source survive. Rows
     * with pending changes are left untouched. The loop has no transaction, so each write stands
     * on its own.
     */
    open fun insertOrUpdateUserWorkouts(userWorkouts: List<UserWorkout>) {
        for (userWorkout in userWorkouts) {
            // Every incoming workout needs a remote id. A null id throws here and stops the loop,
            // and earlier workouts stay written.
            val id = userWorkout.id!!
            val dbUserWorkout = searchById(id)
            if (dbUserWorkout == null) {
                insert(userWorkout)
            } else if (!dbUserWorkout.isModified && !dbUserWorkout.isDeleted) {
                update(
                    userWorkout.copy(
                        localId = dbUserWorkout.localId,
                        sourceAppPackageName = dbUserWorkout.sourceAppPackageName
                    )
                )
            }
        }
    }

    /**
     * Deletes by remote id, so every workout must have a non-null id; a row known only locally
     * cannot be removed this way. An empty list produces an empty array, and the IN clause then
     * matches nothing.
     */
    fun deleteUserWorkouts(userWorkouts: List<UserWorkout>) {
        val ids = mutableListOf<Long>()
        userWorkouts.forEach { workout ->
            ids.add(workout.id!!)
        }

        deleteByIds(ids.toTypedArray())
    }

    /**
     * Settles a row after the server has accepted it. sent is the uploaded snapshot, serverId is
     * the id the server assigned, and serverIsDone and serverCompletedAt are the server's
     * completion state.
     */
    open fun acknowledgeSync(
        sent: UserWorkout,
        serverId: Long,
        serverIsDone: Boolean?,
        serverCompletedAt: String?
    ) {
        // If the row was removed locally while the request was running, there is nothing to
        // update.
        val current = searchByLocalId(sent.localId) ?: return

        // Ignore the sync bookkeeping fields when checking for edits made while the request was in flight
        val userEditedDuringSync = current.copy(
            isLocal = sent.isLocal,
            isModified = sent.isModified,
            id = sent.id
        ) != sent
        // A row edited during the request stays marked modified, so the next sync sends the newer
        // values. Otherwise the flag is cleared.
        val newIsModified = userEditedDuringSync

        // Local edits win first. Then a server answer of not done clears the time, a missing
        // server time keeps the local one, and otherwise the server time is used. Example: with no
        // edit, serverIsDone true and serverCompletedAt null keep current.completedAt, while
        // serverIsDone false gives null even if a time was sent.
        val completedAt = when {
            userEditedDuringSync -> current.completedAt
            serverIsDone == false -> null
            serverCompletedAt == null -> current.completedAt
            else -> serverCompletedAt
        }

        // isLocal is cleared and id set to serverId in every case, so the row is linked to its
        // server copy even when it stays modified.
        update(
            current.copy(
                isLocal = false,
                isModified = newIsModified,
                id = serverId,
                completedAt = completedAt
            )
        )
    }

    companion object {
        /**
         * Holds the same SQL text as the three date queries above.
         */
        const val searchByDateQuery =
            "SELECT uw.localId, uw.workoutDate, uw.sportId, uw.isRecommended, uw.isDone, uw.completedAt, uw.recommendedDuration, uw.recommendedHeartRateZone, uw.duration, uw.averageHeartRate, uw.heartRateZone, uw.energyBurned, uw.energyPercentageAllocatedToMeals, uw.isModified, uw.isDeleted, uw.isLocal, uw.googleFitId, uw.appleHealthId, uw.sourceAppPackageName, uw.myFitnessId, uw.workoutName, uw.legacyGymwolfId, uw.workoutType, uw.name, uw.source, " +
                "COALESCE(s.code, '') AS sportCode, " +
                "COALESCE(s.name, uw.workoutName, '') AS sportName " +
                "FROM user_workout AS uw " +
                "LEFT JOIN sport AS s ON s.id = uw.sportId " +
                "WHERE workoutDate == :date AND isDeleted = 0 " +
                "AND (s.id IS NOT NULL OR uw.workoutName LIKE 'geneto:%' OR uw.legacyGymwolfId IS NOT NULL OR uw.workoutType = 'rest') " +
                "ORDER BY workoutDate ASC"
    }
}
