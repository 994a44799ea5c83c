/*
 * Copies weights from Health Connect into stored days. On subscription, a client is taken only if
 * the granted permissions include weight read; otherwise the Completable completes at once. The
 * records in the range are grouped by local date. Each date that already has a stored day gets
 * that date's latest weight as its measured weight and is marked modified. Errors are logged and
 * still passed on.
 */
package com.peldario.app.domain.fit

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.service.sync.googlefit.GoogleFitClientManager
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.runBlocking
import org.threeten.bp.LocalDate
import java.time.ZoneId

/**
 * Takes the weights measured in Health Connect into the stored days: each day gets the last
 * weight measured on it. Without the read permission nothing is read.
 */
class ImportGoogleFitWeightUseCase(
    private val clientManager: GoogleFitClientManager,
    private val userDayDao: UserDayDao,
    private val logger: Logger
) {
    fun coordinatedCompletable(from: LocalDate, to: LocalDate): Completable = Completable.defer {
        val client = clientManager.clientForPermission {
            it.contains(HealthPermission.getReadPermission(WeightRecord::class))
        } ?: return@defer Completable.complete()
        Completable.fromAction {
            val zone = ZoneId.systemDefault()
            // The threetenbp dates are rebuilt as java.time dates. The range runs from the start
            // of from to the start of the day after to in the device zone, so the whole of to is
            // included.
            val start = java.time.LocalDate.of(from.year, from.monthValue, from.dayOfMonth).atStartOfDay(zone).toInstant()
            val end = java.time.LocalDate.of(to.year, to.monthValue, to.dayOfMonth).plusDays(1).atStartOfDay(zone).toInstant()
            // runBlocking lets the suspend readRecords call run inside this blocking action.
            val records = runBlocking {
                client.readRecords(ReadRecordsRequest(WeightRecord::class, TimeRangeFilter.between(start, end))).records
            }
            records.groupBy { it.time.atZone(zone).toLocalDate() }.forEach { (date, measured) ->
                val day = userDayDao.searchByDateMaybe(LocalDate.of(date.year, date.monthValue, date.dayOfMonth)).blockingGet()
                    ?: return@forEach
                // maxBy picks the record with the latest time, and its weight is stored in
                // kilograms.
                userDayDao.update(day.copy(measuredWeight = measured.maxBy { it.time }.weight.inKilograms, isModified = true))
            }
        }.doOnError { logger.log(it) }
    }
}
