/*
 * Request body naming a date and a habit entry, sent as entry_key.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class DayHabitCompleteRequest(
    val date: String,
    @SerializedName("entry_key") val entryKey: String
)
