package com.peldario.app.domain

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Completable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Stores a weight the user entered: on the user, with when it was measured, and on the stored days.
 */
class SaveWeightUseCase(
    private val userRepository: UserRepository,
    private val appDatabase: AppDatabase
) {
    /**
     * The user's weight, measured at [measuredAt] (UTC); saved and synced to the server.
     */
    fun updateUser(weight: Double, measuredAt: LocalDateTime): Completable =
        userRepository.loadUser()
            .firstOrError()
            .flatMap { userRepository.saveUser(it.copy(weight = weight, weightMeasuredAt = measuredAt)) }
            .ignoreElement()

    /**
     * The day of [date] gets the measured weight; it and the later stored days get the weight.
     * Each changed day is marked for the upload.
     */
    fun updateUserDays(weight: Double, date: LocalDate): Completable = Completable.fromAction {
        val dao = appDatabase.userDayDao()
        dao.searchFrom(date).blockingGet().filterNotNull().forEach { day ->
            dao.update(
                day.copy(
                    weight = weight,
                    measuredWeight = if (day.dayDate == date) weight else day.measuredWeight,
                    isModified = true
                )
            )
        }
    }
}
