package com.peldario.app.service.sync.day

import com.peldario.app.data.UserMeal
import kotlin.jvm.internal.PropertyReference1Impl

object MealGenerationRefreshPolicyCompletedDates3 : PropertyReference1Impl(
    UserMeal::class.java,
    "mealDate",
    "getMealDate()Lorg/threeten/bp/LocalDate;",
    0
) {
    /**
     * Reads UserMeal.mealDate; any other receiver throws ClassCastException.
     */
    override fun get(receiver: Any) = (receiver as UserMeal).mealDate
}
