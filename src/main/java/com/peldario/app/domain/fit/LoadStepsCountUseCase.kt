package com.peldario.app.domain.fit

import com.peldario.app.domain.day.LoadUserDaysUseCase
import com.peldario.app.domain.entity.fit.DayStepsCount
import com.peldario.app.domain.mapper.DayStepsCountMapper
import io.reactivex.rxjava3.core.Flowable
import org.threeten.bp.LocalDate

/** Step counts from the stored days, emitted again whenever the days change. */
class LoadStepsCountUseCase(
    private val loadUserDaysUseCase: LoadUserDaysUseCase,
    private val dayStepsCountMapper: DayStepsCountMapper,
) {
    fun execute(date: LocalDate): Flowable<DayStepsCount> =
        loadUserDaysUseCase.execute(date, date).map { days -> dayStepsCountMapper.map(days.firstOrNull()) }

    /** The steps of all days from [from] to [to] added up. */
    fun execute(from: LocalDate, to: LocalDate): Flowable<Int> =
        loadUserDaysUseCase.execute(from, to).map { days -> days.sumOf { it.steps ?: 0 } }
}
