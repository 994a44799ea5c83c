/*
 * Holds a list of DayLogStatusDto entries in its dayLogStatuses field.
 */
package com.peldario.app.data.remote.model

data class DayLogStatusesResponse(
    val dayLogStatuses: List<DayLogStatusDto>
)
