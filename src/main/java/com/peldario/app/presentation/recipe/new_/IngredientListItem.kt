/*
 * Holds one ingredient row's food name, amount, optional unit name and salt state.
 */
package com.peldario.app.presentation.recipe.new_

import com.peldario.app.domain.recipe.salt.IngredientSaltState

data class IngredientListItem(
    val foodName: String,
    val unitAmount: Double,
    val unitName: String?,
    val saltState: IngredientSaltState
)
