package com.peldario.app.data.remote.fitq.model

import com.google.gson.annotations.SerializedName

/**
 * Catalog food candidate matched to a photo-estimate item. [foodId], [name] and
 * [matchConfidence] are always present; kcal and macros are optional and stay null
 * when missing.
 */
data class FoodPhotoEstimateCandidate(
    @SerializedName("food_id") val foodId: String,
    @SerializedName("name") val name: String,
    @SerializedName("matchConfidence") val matchConfidence: String,
    @SerializedName("kcal") val kcal: Double? = null,
    @SerializedName("proteins") val proteins: Double? = null,
    @SerializedName("carbs") val carbs: Double? = null,
    @SerializedName("fats") val fats: Double? = null,
)
