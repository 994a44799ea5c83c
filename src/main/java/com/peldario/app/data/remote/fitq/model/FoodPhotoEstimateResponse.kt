package com.peldario.app.data.remote.fitq.model

import com.google.gson.annotations.SerializedName

/**
 * Successful photo estimate response. [status] is one of [STATUS_OK],
 * [STATUS_NOT_FOOD] or [STATUS_LOW_CONFIDENCE]; all other fields are optional.
 */
data class FoodPhotoEstimateResponse(
    @SerializedName("status") val status: String, // "ok" | "not_food" | "low_confidence"
    @SerializedName("confidence") val confidence: String? = null, // "high" | "low"
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("totals") val totals: FoodPhotoEstimateTotals? = null,
    @SerializedName("kcalRange") val kcalRange: FoodPhotoEstimateKcalRange? = null,
    @SerializedName("items") val items: List<FoodPhotoEstimateItem> = emptyList(),
) {
    /**
     * These must match the server's JSON strings exactly; if one is renamed, no response status
     * equals it.
     */
    companion object {
        const val STATUS_OK = "ok" // value of "status"
        const val STATUS_NOT_FOOD = "not_food" // value of "status"
        const val STATUS_LOW_CONFIDENCE = "low_confidence" // value of "status"

        /**
         * [confidence] is nullable, so a response without it equals neither of these.
         */
        const val CONFIDENCE_HIGH = "high" // value of "confidence"
        const val CONFIDENCE_LOW = "low" // value of "confidence"
    }
}
