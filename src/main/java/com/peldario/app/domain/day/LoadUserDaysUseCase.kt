package com.peldario.app.domain.day

import com.peldario.app.data.UserDay
import com.peldario.app.data.local.dao.UserDayDao
import io.reactivex.rxjava3.core.Flowable
import org.threeten.bp.LocalDate

/** The stored days from [from] to [to], both included, emitted again whenever they change. */
class LoadUserDaysUseCase(val userDayDao: UserDayDao) {
    fun execute(from: LocalDate, to: LocalDate): Flowable<List<UserDay>> =
        userDayDao.searchBetweenFlowable(from, to)
}
