package com.peldario.app.domain.fit

import androidx.annotation.VisibleForTesting
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.isCausedByCancellation
import com.peldario.app.common.log.Logger
import com.peldario.app.data.Sport
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.domain.workout.CalculateWorkoutBurnedEnergyUseCase
import com.peldario.app.service.sync.googlefit.GoogleFitClientManager
import com.peldario.app.service.sync.googlefit.HealthConnectCompletable
import com.peldario.app.service.sync.googlefit.HealthConnectPermissions
import com.peldario.app.service.sync.googlefit.HealthConnectQuotaPolicy

import io.reactivex.rxjava3.core.Completable

import java.time.Instant
import java.time.ZoneId

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KClass

import org.threeten.bp.LocalDate

import timber.log.Timber

/**
 * Use case to import workouts from Google Fit activity sessions (via Health Connect).
 */
class ImportGoogleFitWorkoutsUseCase @Inject constructor(
    private val clientManager: GoogleFitClientManager,
    private val database: AppDatabase,
    private val analytics: Analytics,
    private val logger: Logger
) {

    /**
     * Synchronize workouts from Google Fit (via Health Connect) into the local database.
     * The work is deferred until the returned [Completable] is subscribed.
     *
     * @param from The date to synchronize workouts from.
     * @param to The date to synchronize workouts to.
     * @return A [Completable] to be observed, which does the import synchronously.
     */
    fun coordinatedCompletable(from: LocalDate, to: LocalDate): Completable {
        // Deferring makes the foreground check and client choice happen at each subscription, not
        // when the Completable is built.
        return Completable.defer {
            // Select client based on whether app is in foreground or not.
            // If no client is available for the required permission, we'll get null result,
            // and hence "Completable.complete()" is returned, which is a no-op
            val client = if (clientManager.isAppInForeground()) {
                // Foreground and background reads need different workout permissions. Without the
                // matching permission the result is null and nothing is imported.
                clientManager.clientForPermission(HealthConnectPermissions::hasWorkoutPermission)
            } else {
                clientManager.clientForPermission(HealthConnectPermissions::hasBackgroundWorkoutPermission)
            }
            client?.let {
                HealthConnectCompletable {
                    // A null permission set is treated as empty, so both calorie flags are false
                    // and no calorie records are read.
                    val grantedPermissions = clientManager.grantedPermissions(client = client).orEmpty()
                    val calorieReadPermissions = HealthConnectPermissions.CalorieReadPermissions(
                        total = grantedPermissions.contains(
                            HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class)
                        ),
                        active = grantedPermissions.contains(
                            HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class)
                        )
                    )
                    // Read GoogleFit workouts from Health Connect
                    val workoutSessions = readWorkoutSessions(
                        client = client,
                        from = from,
                        to = to,
                        calorieReadPermissions = calorieReadPermissions
                    )

                    // Find workouts which are previously imported from Google Fit, but no
                    // longer exist in Google Fit, and mark them as deleted.
                    val userWorkoutDao = database.userWorkoutDao()
                    // blockingFirst takes only the first emission of the stream and blocks until
                    // it arrives.
                    val existingWorkouts = userWorkoutDao
                        .searchGoogleFitWorkoutsByDateFlowable(from, to)
                        .blockingFirst()
                    // Sessions whose exercise type maps to no sport are dropped in
                    // readWorkoutSessions, so a previously imported workout of that kind has no
                    // match here and is marked deleted. This pass runs before the add/update loop
                    // and compares only googleFitId.
                    existingWorkouts.forEach { existingWorkout ->
                        if (workoutSessions.none { it.workout.googleFitId == existingWorkout.googleFitId }) {
                            // Mark workout as deleted.
                            userWorkoutDao.update(existingWorkout.copy(isDeleted = true))
                        }
                    }

                    // Add or update workouts
                    workoutSessions.forEach { workoutSession ->
                        val workoutInGoogleFit = workoutSession.workout
                        val importedEnergyBurned = workoutSession.importedEnergyBurned
                        val googleFitId = workoutInGoogleFit.googleFitId

                        // Find existing workout from database
                        val existingWorkout = googleFitId?.let {
                            userWorkoutDao.searchByGoogleSessionId(it)
                        }

                        // No existing workout found from database? Add new.
                        if (existingWorkout == null) {
                            // Without a calorie reading, energy is estimated from the day's basal
                            // metabolic rate at the calmest heart-rate zone. The result is clamped
                            // to the same 0..23999 range as imported values.
                            val energyBurned = if (importedEnergyBurned != null) {
                                importedEnergyBurned
                            } else {
                                val userDayDao = database.userDayDao()
                                // blockingGet returns null when the Maybe completes empty, which
                                // the null check below handles.
                                val userDay = userDayDao.searchByDateMaybe(
                                    date = workoutInGoogleFit.workoutDate
                                ).blockingGet()
                                if (userDay != null) {
                                    val basalMetabolism = userDay.calculatedBasalMetabolicRate
                                    val workoutDurationSeconds = workoutInGoogleFit.duration
                                    CalculateWorkoutBurnedEnergyUseCase()
                                        .execute(
                                            basalMetabolism = basalMetabolism,
                                            durationSeconds = workoutDurationSeconds,
                                            heartRateZone = UserWorkout.HeartRateZone.VERY_CALM
                                        )
                                        .coerceIn(0, 23999)
                                } else {
                                    // With no stored day for the workout date, no basal rate is
                                    // available and the workout is added with 0 kcal.
                                    0
                                }
                            }

                            val addedWorkout = workoutInGoogleFit.copy(
                                isLocal = true,
                                energyBurned = energyBurned
                            )

                            // The new row carries isLocal = true and the computed energy.
                            userWorkoutDao.insert(addedWorkout)

                            // Send an analytics event
                            analytics.logEvent(
                                Analytics.Event.WorkoutSyncedFromGoogleFit(
                                    sport = database.sportDao().searchById(addedWorkout.sportId).blockingGet().name,
                                    increaseDailyCalories = addedWorkout.allocatedToMeals
                                )
                            )
                        } else {
                            // Update existing workout
                            val energyBurnedChanged = importedEnergyBurned != null && importedEnergyBurned != existingWorkout.energyBurned
                            // Durations under 60 seconds apart count as equal: 1800 vs 1859 is
                            // unchanged, 1800 vs 1860 is changed. Two null durations also count as
                            // equal.
                            val durationEquivalent = existingWorkout.duration == workoutInGoogleFit.duration ||
                                    (existingWorkout.duration != null && workoutInGoogleFit.duration != null && abs(existingWorkout.duration!! - workoutInGoogleFit.duration!!) < 60)
                            // energyBurnedChanged is true only when a new calorie reading exists,
                            // so a missing reading never counts as a change.
                            // energyPercentageAllocatedToMeals is not compared, so a change to it
                            // alone does not trigger an update.
                            val isUnchanged = existingWorkout.sportId == workoutInGoogleFit.sportId &&
                                    durationEquivalent &&
                                    !energyBurnedChanged &&
                                    existingWorkout.workoutDate == workoutInGoogleFit.workoutDate &&
                                    existingWorkout.sourceAppPackageName == workoutInGoogleFit.sourceAppPackageName &&
                                    existingWorkout.distance == workoutInGoogleFit.distance

                            // Deleted workouts, whether marked by the pass above or deleted
                            // earlier, are never updated here, so a sync cannot bring them back.
                            if (!isUnchanged && !existingWorkout.isDeleted) {
                                // Without a new reading, the stored energy is kept, so an earlier
                                // estimate is not overwritten with 0.
                                val updatedWorkout = existingWorkout.copy(
                                    sportId = workoutInGoogleFit.sportId,
                                    duration = workoutInGoogleFit.duration,
                                    energyBurned = importedEnergyBurned ?: existingWorkout.energyBurned,
                                    isModified = true,
                                    workoutDate = workoutInGoogleFit.workoutDate,
                                    distance = workoutInGoogleFit.distance,
                                    sourceAppPackageName = workoutInGoogleFit.sourceAppPackageName,
                                    energyPercentageAllocatedToMeals = workoutInGoogleFit.energyPercentageAllocatedToMeals
                                )

                                userWorkoutDao.update(updatedWorkout)
                            }
                        }
                    }
                }
            } ?: Completable.complete()
        }
            .doOnError { error ->
                if (!HealthConnectQuotaPolicy.isExceeded(error) &&
                    !error.isCausedByCancellation() &&
                    !HealthConnectQuotaPolicy.isExceeded(error)
                ) {
                    // Quota and cancellation errors are not logged. doOnError only observes the
                    // error, which still reaches the subscriber.
                    logger.log(error)
                }
            }
    }

    private suspend fun readWorkoutSessions(
        client: HealthConnectClient,
        from: LocalDate,
        to: LocalDate,
        calorieReadPermissions: HealthConnectPermissions.CalorieReadPermissions
    ): List<WorkoutSession> {
        // Read exercise session records for the date range within the calling scope.
        val subsessionRecords = buildList {
            // A null token requests the first page, and the loop ends when a response has no next
            // page token.
            var pageToken: String? = null
            // Keep requesting pages while more are available.
            do {
                // The range runs from midnight of `from` to midnight after `to` in the system
                // zone, so `to` is inclusive. The ISO string round-trip converts ThreeTenBp dates
                // to java.time.
                val request = ReadRecordsRequest(
                    recordType = ExerciseSessionRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(
                        startTime = java.time.LocalDate.parse(from.toString())
                            .atStartOfDay(ZoneId.systemDefault()).toInstant(),
                        endTime = java.time.LocalDate.parse(to.plusDays(1).toString())
                            .atStartOfDay(ZoneId.systemDefault()).toInstant()
                    ),
                    pageToken = pageToken
                )
                val response = client.readRecords(request)
                addAll(response.records)
                pageToken = response.pageToken
            } while (pageToken != null)
        }
        // mapNotNull drops sessions whose exercise type has no matching sport.
        return subsessionRecords.mapNotNull {
            convertSessionToWorkout(
                client = client,
                session = it,
                calorieReadPermissions = calorieReadPermissions
            )
        }
    }

    /**
     * Convert Google Fit subsession (subpart of activity session) into a UserWorkout.
     * @param session The exercise session record to convert.
     * @return WorkoutSession object, or null if no sport matches the exercise type.
     */
    private suspend fun convertSessionToWorkout(
        client: HealthConnectClient,
        session: ExerciseSessionRecord,
        calorieReadPermissions: HealthConnectPermissions.CalorieReadPermissions
    ): WorkoutSession? {
        // Extract necessary information from the session record.
        val metadata = session.metadata
        val exerciseType = session.exerciseType
        val startTime = session.startTime.toString()
        // When Health Connect gives a blank id, the key is built from package, start, end and
        // exercise type. The same session then yields the same key on every sync, which the
        // deletion and lookup steps rely on.
        val googleFitId = metadata.id.takeIf { it.isNotBlank() }
            ?: buildString {
                append(metadata.dataOrigin.packageName)
                append("-")
                append(startTime)
                append("-")
                append(session.endTime.toString())
                append("-")
                append(exerciseType)
            }

        // Calculate epoch seconds and start date
        val startZoneOffset = session.startZoneOffset ?: ZoneId.systemDefault()
            .rules
            .getOffset(session.startTime)
        // Use threeTenBp for date calculations
        val startDate = org.threeten.bp.LocalDateTime.ofEpochSecond(
            session.startTime.epochSecond,
            session.startTime.nano,
            // Convert to ThreeTenBp ZoneOffset
            org.threeten.bp.ZoneOffset.ofTotalSeconds(startZoneOffset.totalSeconds)
        )

        // Map exercise type to Sport ID
        val sportId = Sport.getIdForHealthConnectExerciseType(exerciseType)
        // The mapped value is looked up as a sport code, and its database id is what the workout
        // stores.
        val sport = database.sportDao().searchByCode(sportId)?.id

        // Calculate duration in seconds
        val duration = java.time.Duration.between(session.startTime, session.endTime)
            .seconds
            .coerceIn(0, 86399)
            .toInt()

        // Get calories burned, associated with this exercise session, if any.
        val energyBurned = readCalories(
            client,
            session,
            calorieReadPermissions
        )?.coerceIn(0, 23999)

        // Get application source data and package name
        val sourceAppPackageName = metadata.dataOrigin.packageName

        // Skip if sport not found
        if (sport == null) return null

        // Create the UserWorkout object
        val workout = UserWorkout(
            googleFitId = googleFitId,
            sportId = sport,
            duration = duration,
            energyBurned = energyBurned ?: 0,
            workoutDate = startDate.toLocalDate(),
            distance = null,
            sourceAppPackageName = sourceAppPackageName,
            energyPercentageAllocatedToMeals = database.userDao()
                .searchAll()
                .blockingFirst()
                .firstOrNull()
                ?.googleFitWorkoutsEnergyPercentage
                ?: 100 // Use the user's default energy percentage for allocation
        )
        // importedEnergyBurned keeps the nullable reading, while the workout stores 0 in its
        // place. Null tells the caller to estimate energy for new workouts and to keep the stored
        // energy on updates.
        return WorkoutSession(workout, session, energyBurned)
    }

    /**
     * Reads energy burned for a specific session.
     * @param session The exercise session record.
     * @return The larger of total and active calories burned, or null if neither is available.
     */
    @VisibleForTesting
    suspend fun readCalories(
        client: HealthConnectClient,
        session: ExerciseSessionRecord,
        calorieReadPermissions: HealthConnectPermissions.CalorieReadPermissions
    ): Int? {
        // Returns without any Health Connect read when neither calorie permission is granted.
        if (!(calorieReadPermissions.total || calorieReadPermissions.active)) {
            return null
        }
        // Each calorie type is read only if its own permission is granted.
        val totalCalories = if (!calorieReadPermissions.total) {
            null
        } else {
            scopedCaloriesOrNull(
                client = client,
                session = session,
                recordType = TotalCaloriesBurnedRecord::class,
                sourceName = "total"
            )
        }

        val activeCalories = if (!calorieReadPermissions.active) {
            null
        } else {
            scopedCaloriesOrNull(
                client = client,
                session = session,
                recordType = ActiveCaloriesBurnedRecord::class,
                sourceName = "active"
            )
        }

        // The larger value wins, e.g. total 450 and active 300 gives 450. The result is null when
        // neither was read or both reads failed.
        return listOfNotNull(totalCalories, activeCalories).maxOrNull()
    }

    @VisibleForTesting
    data class WorkoutSession(
        val workout: UserWorkout,
        val session: ExerciseSessionRecord,
        val importedEnergyBurned: Int?
    )

    private suspend fun scopedCaloriesOrNull(
        client: HealthConnectClient,
        session: ExerciseSessionRecord,
        recordType: KClass<out Record>,
        sourceName: String
    ): Int? {
        return try {
            val records = readCalorieRecords(client, session, recordType)
            val selection = sessionScopedCalories(
                records = records,
                sessionStart = session.startTime,
                sessionEnd = session.endTime
            )
            // The count is logged only when sessionScopedCalories dropped at least one record.
            if (selection.droppedRecordCount > 0) {
                Timber.i(
                    "HC %s calories: smear guard dropped %d coarse record(s) for session %s",
                    sourceName,
                    selection.droppedRecordCount,
                    session.metadata.id
                )
            }
            selection.energyKcal
        } catch (e: Exception) {
            when {
                // Cancellation and quota errors are rethrown to abort the whole import. Any other
                // failure is logged and gives null, so one failed calorie read does not stop the
                // sync.
                e.isCausedByCancellation() ||
                    HealthConnectQuotaPolicy.isExceeded(e) -> throw e
                else -> {
                    logger.log(e)
                    null
                }
            }
        }
    }

    /**
     * Read calories of the specified type associated with a specific session.
     */
    private suspend fun readCalorieRecords(
        client: HealthConnectClient,
        session: ExerciseSessionRecord,
        recordType: KClass<out Record>
    ): List<CalorieRecordData> {
        // The window is widened 30 minutes before the start and 5 minutes after the end. For a
        // 10:00–11:00 session, records from 09:30 to 11:05 are read, and sessionScopedCalories
        // then decides which ones belong to the session.
        val filter = TimeRangeFilter.between(
            startTime = session.startTime.minusMillis(SESSION_OVERLAP_MILLIS),
            endTime = session.endTime.plusMillis(SESSION_END_OVERLAP_MILLIS)
        )
        return buildList {
            var response = client.readRecords(
                ReadRecordsRequest(
                    recordType = recordType,
                    timeRangeFilter = filter
                )
            )
            // Only total and active calorie records are kept, and any other record type is
            // ignored.
            response.records.forEach { record ->
                when (record) {
                    is TotalCaloriesBurnedRecord -> add(
                        CalorieRecordData(
                            startTime = record.startTime,
                            endTime = record.endTime,
                            energyKcal = record.energy.inKilocalories,
                            sourcePackageName = record.metadata.dataOrigin.packageName
                        )
                    )

                    is ActiveCaloriesBurnedRecord -> add(
                        CalorieRecordData(
                            startTime = record.startTime,
                            endTime = record.endTime,
                            energyKcal = record.energy.inKilocalories,
                            sourcePackageName = record.metadata.dataOrigin.packageName
                        )
                    )
                }
            }
            // The first page is requested without a token, and later pages are requested until no
            // page token is returned.
            var nextPageToken = response.pageToken
            while (nextPageToken != null) {
                response = client.readRecords(
                    ReadRecordsRequest(
                        recordType = recordType,
                        timeRangeFilter = filter,
                        pageToken = nextPageToken
                    )
                )
                response.records.forEach { record ->
                    when (record) {
                        is TotalCaloriesBurnedRecord -> add(
                            CalorieRecordData(
                                startTime = record.startTime,
                                endTime = record.endTime,
                                energyKcal = record.energy.inKilocalories,
                                sourcePackageName = record.metadata.dataOrigin.packageName
                            )
                        )

                        is ActiveCaloriesBurnedRecord -> add(
                            CalorieRecordData(
                                startTime = record.startTime,
                                endTime = record.endTime,
                                energyKcal = record.energy.inKilocalories,
                                sourcePackageName = record.metadata.dataOrigin.packageName
                            )
                        )
                    }
                }
                nextPageToken = response.pageToken
            }
        }
    }
}

/**
 * 30 minutes, or 1,800,000 ms.
 */
private const val SESSION_OVERLAP_MILLIS = 30L * 60L * 1000L

/**
 * 5 minutes, or 300,000 ms.
 */
private const val SESSION_END_OVERLAP_MILLIS = 5L * 60L * 1000L

/** One calorie record read from Health Connect around a workout session. */
data class CalorieRecordData(
    val startTime: Instant,
    val endTime: Instant,
    val energyKcal: Double,
    val sourcePackageName: String
)

/** The session's calories, null when no record belongs to it, and how many coarse records were left out. */
data class SessionScopedCalories(val energyKcal: Int?, val droppedRecordCount: Int)

/**
 * A record that lies within the read window (the session widened by the overlaps above) counts in
 * full; one that reaches past it spreads a longer period's energy over the session, so it is
 * dropped. Where several apps recorded the session, the largest app's sum counts, so the same
 * calories are not added twice.
 */
fun sessionScopedCalories(
    records: List<CalorieRecordData>,
    sessionStart: Instant,
    sessionEnd: Instant
): SessionScopedCalories {
    val windowStart = sessionStart.minusMillis(SESSION_OVERLAP_MILLIS)
    val windowEnd = sessionEnd.plusMillis(SESSION_END_OVERLAP_MILLIS)
    val (kept, dropped) = records.partition { !it.startTime.isBefore(windowStart) && !it.endTime.isAfter(windowEnd) }
    val energy = kept.groupBy { it.sourcePackageName }.values.maxOfOrNull { source -> source.sumOf { it.energyKcal } }
    return SessionScopedCalories(energy?.roundToInt(), dropped.size)
}
