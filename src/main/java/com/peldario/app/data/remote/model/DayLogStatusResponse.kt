/*
 * Holds one DayLogStatusDto in its dayLogStatus field.
 */
package com.peldario.app.data.remote.model

data class DayLogStatusResponse(
    val dayLogStatus: DayLogStatusDto
)
