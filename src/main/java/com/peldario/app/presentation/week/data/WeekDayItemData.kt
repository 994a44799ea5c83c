/*
 * One list row: its text, a completion flag and the callback run on click.
 */
package com.peldario.app.presentation.week.data

data class WeekDayItemData(
        val listener: OnListItemClickListener,
        val isDone: Boolean,
        val text: String
)
