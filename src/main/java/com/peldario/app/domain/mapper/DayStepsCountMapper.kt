package com.peldario.app.domain.mapper

import com.peldario.app.data.UserDay
import com.peldario.app.domain.entity.fit.DayStepsCount

/** Reads a day's step counts; a missing day counts no steps. */
class DayStepsCountMapper {
    fun map(day: UserDay?): DayStepsCount = DayStepsCount(
        steps = day?.steps ?: 0,
        googleFitSteps = day?.googleFitSteps,
        isEnteredByUser = day?.stepsSource == UserDay.StepsSource.MANUAL,
        stepsManuallyEnteredAtMillis = day?.stepsManuallyEnteredAt?.toInstant()?.toEpochMilli(),
    )
}
