/*
 * Pairs a day score summary with a boolean flag so both values from a zip travel downstream
 * together.
 */
package com.peldario.app.presentation.day

import com.peldario.app.domain.entity.DayScoreSummary
import io.reactivex.rxjava3.functions.BiFunction

object DayPresenterLoadDayScore3 : BiFunction<DayScoreSummary, Boolean, Pair<DayScoreSummary, Boolean>> {
    override fun apply(p0: DayScoreSummary, p1: Boolean): Pair<DayScoreSummary, Boolean> =
        Pair(p0, p1)
}
