/*
 * Pairs a food id with a usage count; both default to null.
 */
package com.peldario.app.data.remote.model

data class FoodUsage(
    val id: Long? = null,
    val usedByOthersCount: Int? = null
)
