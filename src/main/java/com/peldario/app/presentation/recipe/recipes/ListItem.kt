/*
 * Holds one row's display values and action flags; as a plain class, it compares by reference.
 */
package com.peldario.app.presentation.recipe.recipes

class ListItem(
    val foodLocalId: Long,
    val name: String,
    val status: Int,
    val rejectionReason: String?,
    val editAble: Boolean,
    val weight: Double,
    val type: String,
    val deleteAble: Boolean
)
