package com.peldario.app.service.sync.day

import com.peldario.app.data.UserMeal
import kotlin.jvm.internal.PropertyReference1Impl

object MealGenerationRefreshPolicyCompletedDates1 : PropertyReference1Impl(
    UserMeal::class.java,
    "isRecommended",
    "isRecommended()Z",
    0
) {
    /**
     * Reads UserMeal.isRecommended; any other receiver throws ClassCastException.
     */
    override fun get(receiver: Any) = (receiver as UserMeal).isRecommended
}
