package com.peldario.app.domain.entity.recipe

import com.peldario.app.data.Food
import com.peldario.app.domain.entity.food.FoodWithUnits

/**
 * A food with its ingredients resolved recursively; [weight] is the component's weight in its
 * parent (for the top-level recipe, the food's total weight).
 */
data class Recipe(
    val foodWithUnits: FoodWithUnits,
    val components: List<Recipe>,
    val weight: Double,
    val unitId: Long? = null,
    val unitAmount: Double? = null
) {
    val food: Food get() = foodWithUnits.food
    val hasComponents: Boolean get() = components.isNotEmpty()
    val tagIds: List<Int> get() = food.tagIds
}
