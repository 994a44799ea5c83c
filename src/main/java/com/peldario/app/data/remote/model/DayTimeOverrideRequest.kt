/*
 * Request body that names a date and an entry key, with a time that may be null.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * date and time are plain strings, and nothing here checks their format.
 */
data class DayTimeOverrideRequest(
    val date: String,
    @SerializedName("entry_key")
    val entryKey: String,
    val time: String?
)
