package com.peldario.app.presentation.meal.add

import com.peldario.app.domain.entity.food.MealIngredient

/**
 * The persisted rows a [MealIngredient] expands into. A virtual recipe has no row of its own and
 * expands, recursively, into its children's rows; anything else is its own row.
 */
internal fun persistedMealIngredients(ingredient: MealIngredient): List<MealIngredient> =
    when (ingredient) {
        is MealIngredient.Product -> listOf(ingredient)

        is MealIngredient.Recipe ->
            if (ingredient.virtual) {
                // Nested virtual recipes flatten all the way down, so only products and
                // non-virtual recipes come out.
                ingredient.children.flatMap(::persistedMealIngredients)
            } else {
                listOf(ingredient)
            }
    }

/**
 * Rebinds each of [incoming] to the `user_meal_food` row of its match in [remaining]: matched by
 * row id first, else by food and virtual recipe. Each row is used at most once; an ingredient
 * without a match keeps its own row.
 */
internal fun rebindFoldedMealIngredients(
    remaining: List<MealIngredient>,
    incoming: List<MealIngredient>,
): List<MealIngredient> {
    // Working copy, so [remaining] is left untouched; removing each matched row keeps two
    // ingredients from claiming the same one.
    val pool = ArrayList(remaining)

    fun takeMatch(ingredient: MealIngredient): MealIngredient? {
        val localId = ingredient.userMealFood?.id
        // An id that is null or not in the pool falls back to the food match below.
        val index = if (localId != null) {
            pool.indexOfFirst { it.userMealFood?.id == localId }
        } else {
            -1
        }.takeIf { it >= 0 } ?: pool.indexOfFirst {
            // Two ingredients with no row both have a null virtual recipe id and so match on food
            // alone.
            it.foodAmount.foodLocalId == ingredient.foodAmount.foodLocalId &&
                it.userMealFood?.virtualRecipeLocalId == ingredient.userMealFood?.virtualRecipeLocalId
        }
        return if (index >= 0) pool.removeAt(index) else null
    }

    fun rebind(ingredient: MealIngredient): MealIngredient = when (ingredient) {
        is MealIngredient.Product -> {
            val match = takeMatch(ingredient)
            ingredient.copy(userMealFood = match?.userMealFood ?: ingredient.userMealFood)
        }
        // A virtual recipe has no row of its own; only its children are rebound.
        is MealIngredient.Recipe -> if (ingredient.virtual) {
            ingredient.copy(children = ingredient.children.map { rebind(it) })
        } else {
            val match = takeMatch(ingredient)
            ingredient.copy(userMealFood = match?.userMealFood ?: ingredient.userMealFood)
        }
    }

    // Rows are claimed in the order of [incoming], depth first through virtual recipes.
    return incoming.map(::rebind)
}
