/*
 * Gson request body that nests one Submission under the "submission" key, pairing the user's
 * message with app, locale and device details.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class AppSubmissionRequest(
    val submission: Submission
) {
    /**
     * Every field but installId is non-null; each SerializedName equals its property name, so the
     * JSON keys match the Kotlin names.
     */
    data class Submission(
        val kind: String,
        val message: String,
        @SerializedName("appId") val appId: String,
        @SerializedName("sourceScreen") val sourceScreen: String,
        @SerializedName("canContact") val canContact: Boolean,
        val locale: String,
        val meta: Map<String, String>,
        @SerializedName("installId") val installId: String?,
        val platform: String,
        @SerializedName("appVersion") val appVersion: String,
        @SerializedName("buildNumber") val buildNumber: String,
        @SerializedName("osVersion") val osVersion: String,
        @SerializedName("deviceModel") val deviceModel: String
    )
}
