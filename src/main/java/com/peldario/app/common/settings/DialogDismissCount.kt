/*
 * Pairs a date with a count; the empty companion allows extension functions.
 */
package com.peldario.app.common.settings

import org.threeten.bp.LocalDate

data class DialogDismissCount(val date: LocalDate, val count: Int) {
    companion object
}
