/*
 * Reports whether the first day log status is complete, yielding false for an empty list.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.DayLogStatus
import io.reactivex.rxjava3.functions.Function

object DayPresenterCompletenessFlowable1 : Function<List<DayLogStatus>, Boolean> {
    override fun apply(p0: List<DayLogStatus>): Boolean = p0.firstOrNull()?.isComplete ?: false
}
