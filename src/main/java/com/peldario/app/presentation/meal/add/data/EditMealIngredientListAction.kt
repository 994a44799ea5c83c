package com.peldario.app.presentation.meal.add.data

import com.peldario.app.domain.entity.food.MealIngredient

/** A change to one ingredient of the meal's ingredient tree. */
sealed class EditMealIngredientListAction {
    class Edit(val mapper: (MealIngredient) -> MealIngredient) : EditMealIngredientListAction()
    class AddChild(val ingredient: MealIngredient) : EditMealIngredientListAction()
    class Replace(val withIngredient: MealIngredient) : EditMealIngredientListAction()
    object Remove : EditMealIngredientListAction()
}

/**
 * Finds the ingredient with [id] at any depth and applies [action] to it in place; a recipe whose
 * children change becomes a virtual one (kept only in this meal, stored as its children's rows).
 * Returns whether the ingredient was found.
 */
fun MutableList<MealIngredient>.findItemAndApplyAction(id: String, action: EditMealIngredientListAction, depth: Int): Boolean {
    val index = indexOfFirst { it.id == id }
    if (index >= 0) {
        val item = this[index]
        when (action) {
            is EditMealIngredientListAction.Edit -> this[index] = action.mapper(item)
            is EditMealIngredientListAction.Replace -> this[index] = action.withIngredient
            is EditMealIngredientListAction.Remove -> removeAt(index)
            is EditMealIngredientListAction.AddChild -> {
                val recipe = item as? MealIngredient.Recipe ?: return false
                this[index] = recipe.copy(children = recipe.children + action.ingredient, virtual = true)
            }
        }
        return true
    }
    forEachIndexed { i, item ->
        if (item is MealIngredient.Recipe) {
            val children = item.children.toMutableList()
            if (children.findItemAndApplyAction(id, action, depth + 1)) {
                this[i] = item.copy(children = children, virtual = true)
                return true
            }
        }
    }
    return false
}
