/*
 * Holds a status string and a list of threeten LocalDate values that defaults to empty.
 */
package com.peldario.app.data.remote.model

import org.threeten.bp.LocalDate

data class MealGenerationStatus(
    val status: String,
    val pendingDates: List<LocalDate> = emptyList()
)
