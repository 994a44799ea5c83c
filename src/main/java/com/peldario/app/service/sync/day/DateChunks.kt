package com.peldario.app.service.sync.day

import org.threeten.bp.LocalDate

/**
 * Splits the inclusive range [fromDate, toDate] into chunks of at most 31 days, newest chunk first.
 */
fun chunkDateRangeNewestFirst(
    fromDate: LocalDate,
    toDate: LocalDate
): List<Pair<LocalDate, LocalDate>> {
    // An empty list is returned for a reversed range, so the caller's fold then completes without
    // any request.
    if (toDate.isBefore(fromDate)) return emptyList()

    val chunks = mutableListOf<Pair<LocalDate, LocalDate>>()
    var chunkEnd = toDate
    while (!chunkEnd.isBefore(fromDate)) {
        // Going back 30 days yields 31 inclusive days, e.g. end Jan 31 gives Jan 1 to Jan 31.
        val chunkStart = chunkEnd.minusDays(30L).coerceAtLeast(fromDate)
        chunks += chunkStart to chunkEnd
        // Stopping here keeps the loop from stepping before fromDate.
        if (!chunkStart.isAfter(fromDate)) break
        chunkEnd = chunkStart.minusDays(1)
    }
    return chunks
}
