package com.peldario.app.domain.recipe.salt

import java.util.Comparator

/**
 * Orders by descending recipe-relative salt strength ([IngredientSaltState.Warning.saltPer100g]),
 * so the saltiest finding comes first.
 */
class DescendingSaltFindingComparator : Comparator<IngredientSaltFinding> {
    /**
     * Comparing b to a reverses natural order, so larger per-100 g values sort first.
     */
    override fun compare(a: IngredientSaltFinding, b: IngredientSaltFinding) =
        b.warning.saltPer100g.compareTo(a.warning.saltPer100g)
}
