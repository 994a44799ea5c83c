/*
 * Reads one day's step count from Health Connect. When several source groups contributed, it
 * avoids double counting by taking, for each hour, the largest count among the selected groups.
 * The result is then capped at the unfiltered daily total. For today's date, it also logs a
 * per-group breakdown at most once per day. userSettings remembers the last date for which that
 * breakdown was sent.
 */
package com.peldario.app.domain.fit

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter

import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.service.sync.googlefit.GoogleFitClientManager

import org.threeten.bp.LocalDate

import timber.log.Timber

import java.time.Duration
import java.time.Instant
import java.time.ZoneId

class ImportGoogleFitStepsUseCase(
    val clientManager: GoogleFitClientManager,
    val updateStepsCountUseCase: UpdateUserDayStepsCountUseCase,
    val userSettings: UserSettings,
    val logger: Logger
) {
    internal suspend fun readStepsForDate(
        client: HealthConnectClient,
        date: LocalDate
    ): Int? {
        // The threetenbp date is moved to java.time through its ISO text. The day runs from local
        // midnight to the next local midnight, so a day with a clock change is 23 or 25 hours
        // long.
        val start = java.time.LocalDate.parse(date.toString())
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
        val end = java.time.LocalDate.parse(date.plusDays(1).toString())
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()

        val timeRange = TimeRangeFilter.between(start, end)
        val stepsAggregate = client.aggregate(
            AggregateRequest(
                metrics = setOf(StepsRecord.COUNT_TOTAL),
                timeRangeFilter = timeRange
            )
        )
        val sources = stepsAggregate.dataOrigins
        // No aggregated count for the day yields null rather than zero.
        val total = stepsAggregate[StepsRecord.COUNT_TOTAL]?.toInt() ?: return null
        val sourceGroups = HealthConnectStepsSources.sourceGroups(sources)
        // With zero or one source group there is nothing to double count, so no hourly reads are
        // made.
        if (sourceGroups.size <= 1) {
            return total
        }

        // Aggregator groups are dropped only when some group is neither the phone itself nor an aggregator.
        val useSingleGroups = sourceGroups.none { group ->
            group.none {
                it.packageName == "android" || it.packageName.startsWith("com.android.healthconnect.phone.")
            } && group.none { it.packageName in HealthConnectStepsSources.AGGREGATOR_PACKAGES }
        }
        // preferredGroups is never empty here: either all groups are kept, or a group without any
        // aggregator package exists and survives the filter. This is required by maxOf below.
        val preferredGroups = if (useSingleGroups) sourceGroups else sourceGroups.filter { group ->
            group.none { it.packageName in HealthConnectStepsSources.AGGREGATOR_PACKAGES }
        }
        val byInstantPerOrigin = preferredGroups.map { origins ->
            readHourlyTotals(client, timeRange, origins)
        }
        // Per hour, the largest count among the selected groups is counted.
        val unionInstants = byInstantPerOrigin.flatMap { it.keys }.toSet()
        // Example: hour A has 300 and 500 in two groups and hour B only 200 in the second, giving
        // 500 + 200 = 700. A group missing an hour counts as 0.
        val hourlyMax = unionInstants.sumOf { instant ->
            byInstantPerOrigin.maxOf { byOrigin -> byOrigin[instant] ?: 0 }
        }
        // Never report more than the unfiltered total.
        val result = minOf(hourlyMax, total)
        Timber.i(
            "HC steps %s: unfiltered total %d from %d source groups %s (%d selected), hourly-max %d",
            date,
            total,
            sourceGroups.size,
            sources.map { it.packageName },
            preferredGroups.size,
            result
        )
        // The breakdown is logged after the result is computed and does not change the returned
        // value.
        reportSourceBreakdown(client, timeRange, date, sources, preferredGroups, total, result)
        return result
    }

    /**
     * Returns one entry per one-hour slice that Health Connect returns for the given origins. The
     * key is the slice start, and a slice without a count maps to 0.
     */
    private suspend fun readHourlyTotals(
        client: HealthConnectClient,
        timeRange: TimeRangeFilter,
        origins: Set<DataOrigin>
    ): Map<Instant, Int> {
        val groups = client.aggregateGroupByDuration(
            AggregateGroupByDurationRequest(
                metrics = setOf(StepsRecord.COUNT_TOTAL),
                timeRangeFilter = timeRange,
                timeRangeSlicer = Duration.ofHours(1),
                dataOriginFilter = origins
            )
        )
        return groups.associate { it.startTime to (it.result[StepsRecord.COUNT_TOTAL]?.toInt() ?: 0) }
    }

    /**
     * Any failure is caught here and logged as a warning, so the breakdown never fails the step
     * read.
     */
    private suspend fun reportSourceBreakdown(
        client: HealthConnectClient,
        timeRange: TimeRangeFilter,
        date: LocalDate,
        sources: Set<DataOrigin>,
        preferredGroups: List<Set<DataOrigin>>,
        total: Int,
        result: Int
    ) {
        runCatching {
            // The breakdown is only sent for the current date, using the system's default zone.
            if (date != LocalDate.now()) return@runCatching
            val dateString = date.toString()
            // The date is stored only after all per-group queries succeed. If one throws, the
            // breakdown is tried again on the next read of the same day.
            if (userSettings.stepsSourceBreakdownLastSentDate.get() == dateString) return@runCatching
            // Each source group gets its own aggregate query. Entries read like "[pkg.one]=1200
            // (excluded)", and groups that were not selected are marked.
            val breakdown = HealthConnectStepsSources.sourceGroups(sources).map { origins ->
                val subTotal = client.aggregate(
                    AggregateRequest(
                        metrics = setOf(StepsRecord.COUNT_TOTAL),
                        timeRangeFilter = timeRange,
                        dataOriginFilter = origins
                    )
                )[StepsRecord.COUNT_TOTAL]
                "${origins.map { it.packageName }}=${subTotal ?: 0}${if (origins in preferredGroups) "" else " (excluded)"}"
            }.joinToString("; ")
            userSettings.stepsSourceBreakdownLastSentDate.set(dateString)
            Timber.w("HC steps %s: unfiltered=%d chosen=%d groups: %s", dateString, total, result, breakdown)
        }.onFailure { e ->
            Timber.w(e, "HC steps breakdown reporting failed")
        }
    }
}
