/*
 * Activity entry whose id defaults to a fresh random UUID; time is mutable.
 */
package com.peldario.app.data.remote.model

data class DayActivity(
    val id: String = java.util.UUID.randomUUID().toString(),
    val type: String,
    var time: String
)
