package com.peldario.app.data.remote.fitq.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed photo estimate, a flat envelope:
 * `{error, limit, resetTime, plan}`. Every field is optional.
 * [error] is the server error code, [limit] the usage limit, [resetTime] the
 * time the counters reset and [plan] the user's plan.
 */
data class FoodPhotoEstimateErrorBody(
    @SerializedName("error") val error: String? = null,
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("resetTime") val resetTime: Long? = null,
    @SerializedName("plan") val plan: String? = null,
)
