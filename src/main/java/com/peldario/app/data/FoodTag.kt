/*
 * Links one food, by both its remote and local ids, to one tag.
 */
package com.peldario.app.data

data class FoodTag(
    val localId: Long,
    val foodId: Long,
    val foodLocalId: Long,
    val tagId: Long
)
