package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps the day plan sent under the `day_plan` JSON key.
 */
data class DayPlanEnvelope(@SerializedName("day_plan") val dayPlan: DayPlan)
