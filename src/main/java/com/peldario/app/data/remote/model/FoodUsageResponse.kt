/*
 * Wraps an optional list of FoodUsage entries; the list defaults to null.
 */
package com.peldario.app.data.remote.model

data class FoodUsageResponse(
    val foods: List<FoodUsage>? = null
)
