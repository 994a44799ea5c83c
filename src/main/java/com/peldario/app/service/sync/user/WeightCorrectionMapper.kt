/*
 * Maps each user day to the fixed meal's weight-correction multiplier for that day, boxed as Any
 * for Rx.
 */
package com.peldario.app.service.sync.user

import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal

import io.reactivex.rxjava3.functions.Function

class WeightCorrectionMapper(private val meal: UserMeal) : Function<UserDay, Any> {
    override fun apply(day: UserDay): Any {
        return meal.weightCorrectionMultiplier(day)
    }
}
