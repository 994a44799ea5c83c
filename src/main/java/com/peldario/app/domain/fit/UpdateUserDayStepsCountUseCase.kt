package com.peldario.app.domain.fit

import com.peldario.app.data.UserDay
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.domain.entity.fit.DayStepsCount
import com.peldario.app.domain.mapper.DayStepsCountMapper
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Writes a day's step count: one entered by hand, or the count read from Google Fit. The day is
 * marked for sync; a date with no stored day gets a new local day.
 */
class UpdateUserDayStepsCountUseCase(
    private val userDayDao: UserDayDao,
    private val dayStepsCountMapper: DayStepsCountMapper,
) {
    /** Stores [stepCount] as entered by hand, or with no count takes the last Google Fit count. */
    fun execute(date: LocalDate, stepCount: Int? = null): Single<DayStepsCount> = update(date) { day ->
        if (stepCount != null) {
            day.copy(steps = stepCount, stepsSource = UserDay.StepsSource.MANUAL, stepsManuallyEnteredAt = OffsetDateTime.now())
        } else {
            day.copy(steps = day.googleFitSteps ?: day.steps, stepsSource = UserDay.StepsSource.GOOGLE_FIT)
        }
    }

    /**
     * Stores a count read from Google Fit. It also becomes the day's count unless the day holds a
     * different count entered by hand, which only the user may replace.
     */
    fun executeGoogleFitSteps(date: LocalDate, googleFitSteps: Int): Single<DayStepsCount> = update(date) { day ->
        val keepManual = day.stepsSource == UserDay.StepsSource.MANUAL && day.steps != null && day.steps != googleFitSteps
        if (keepManual) day.copy(googleFitSteps = googleFitSteps)
        else day.copy(googleFitSteps = googleFitSteps, steps = googleFitSteps, stepsSource = UserDay.StepsSource.GOOGLE_FIT)
    }

    private fun update(date: LocalDate, change: (UserDay) -> UserDay): Single<DayStepsCount> = Single.fromCallable {
        val stored = userDayDao.searchByDateMaybe(date).blockingGet()
        val updated = change(stored ?: UserDay(dayDate = date, isLocal = true)).copy(isModified = true)
        if (stored == null) userDayDao.insert(updated) else userDayDao.update(updated)
        dayStepsCountMapper.map(updated)
    }
}
