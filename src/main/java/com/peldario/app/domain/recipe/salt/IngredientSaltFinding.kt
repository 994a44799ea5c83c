package com.peldario.app.domain.recipe.salt

/**
 * A per-ingredient salt warning, keyed back to its recipe-table position.
 * The source `ingredient` plus its recipe-relative `warning`.
 */
data class IngredientSaltFinding(
    val index: Int,
    val ingredient: SaltCheckIngredient,
    val warning: IngredientSaltState.Warning,
)
