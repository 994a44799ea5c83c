package com.peldario.app.presentation.mapper.recipedetails

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.domain.entity.recipe.Recipe
import com.peldario.app.presentation.recipe.details.ListItem

/**
 * Turns a recipe into the details list: first the recipe with its direct ingredients, then each
 * ingredient that is itself a recipe, with its own ingredients, all scaled to [weight].
 */
class RecipeToRecipeDetailsListItemMapper {
    fun processFoodWithChildren(
        foodWithUnits: FoodWithUnits,
        components: List<Recipe>,
        weight: Double,
        items: ArrayList<ListItem>
    ) {
        val total = foodWithUnits.foodTotalWeight?.takeIf { it > 0.0 } ?: components.sumOf { it.weight }
        val factor = if (total > 0.0) weight / total else 1.0

        items.add(
            ListItem(
                weight.safeRoundToInt(),
                foodWithUnits.foodName ?: "",
                ArrayList(components.map {
                    RecipeDetailsListSubItemMapper.map(it.foodWithUnits, it.weight * factor, it)
                })
            )
        )
        components.filter { it.hasComponents }.forEach {
            processFoodWithChildren(it.foodWithUnits, it.components, it.weight * factor, items)
        }
    }
}
