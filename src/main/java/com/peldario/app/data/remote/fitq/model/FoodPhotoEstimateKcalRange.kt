package com.peldario.app.data.remote.fitq.model

import com.google.gson.annotations.SerializedName

/**
 * Estimated kcal range. Both bounds are optional.
 */
data class FoodPhotoEstimateKcalRange(
    @SerializedName("min") val min: Int? = null,
    @SerializedName("max") val max: Int? = null,
)
