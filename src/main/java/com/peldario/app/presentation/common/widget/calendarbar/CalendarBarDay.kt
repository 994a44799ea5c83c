/*
 * Holds one cell's date and whether that cell is drawn as the selected day.
 */
package com.peldario.app.presentation.common.widget.calendarbar

import org.threeten.bp.LocalDate

class CalendarBarDay(val date: LocalDate, val isSelected: Boolean)
