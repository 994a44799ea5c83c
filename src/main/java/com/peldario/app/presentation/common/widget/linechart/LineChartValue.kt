/*
 * Pairs a calendar date with the float value plotted for that date.
 */
package com.peldario.app.presentation.common.widget.linechart

import org.threeten.bp.LocalDate

data class LineChartValue(val date: LocalDate, val value: Float)
