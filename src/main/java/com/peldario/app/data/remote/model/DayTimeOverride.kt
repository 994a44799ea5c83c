/*
 * Pairs an entry key with a time string.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * time has no SerializedName, so its JSON key is the property name itself.
 */
data class DayTimeOverride(
    @SerializedName("entry_key")
    val entryKey: String,
    val time: String
)
