package com.peldario.app.presentation.traininghub

import com.google.gson.annotations.SerializedName

/**
 * JSON body of the Strava capacity error response.
 */
internal data class StravaCapacityErrorResponse(
    @SerializedName(value = "atCapacity", alternate = ["at_capacity"]) val atCapacity: Boolean = false,
    @SerializedName("connectionUnavailable") val connectionUnavailable: Boolean = false,
    val message: String? = null,
)
