package com.peldario.app.data.remote.fitq.model

import com.google.gson.annotations.SerializedName

/**
 * One estimated portion on the photo: its name, estimated weight, kcal and macros,
 * the estimate confidence, the assumptions made and an optional catalog candidate.
 */
data class FoodPhotoEstimateItem(
    @SerializedName("name") val name: String,
    @SerializedName("estimatedGrams") val estimatedGrams: Int,
    @SerializedName("kcal") val kcal: Int,
    @SerializedName("proteinG") val proteinG: Double,
    @SerializedName("carbsG") val carbsG: Double,
    @SerializedName("fatG") val fatG: Double,
    @SerializedName("confidence") val confidence: String,
    @SerializedName("assumptions") val assumptions: List<String> = emptyList(),
    @SerializedName("candidateFood") val candidateFood: FoodPhotoEstimateCandidate? = null,
)
