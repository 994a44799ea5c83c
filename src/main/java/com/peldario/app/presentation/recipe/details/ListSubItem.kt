/*
 * Holds one ingredient's name, gram weight and an optional default unit amount and name.
 */
package com.peldario.app.presentation.recipe.details

data class ListSubItem(
    val foodName: String,
    val defaultUnitAmount: Double?,
    val defaultUnitName: String?,
    val weight: Double,
)
