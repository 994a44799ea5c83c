package com.peldario.app.domain.day

import com.peldario.app.data.UserDay

/**
 * The day with its consumed water changed by [deltaMl] (never below zero), marked for sync.
 */
class UpdateUserDayWaterIntakeUseCase {
    fun execute(day: UserDay, deltaMl: Int): UserDay =
        day.copy(consumedWater = ((day.consumedWater ?: 0) + deltaMl).coerceAtLeast(0), isModified = true)
}
