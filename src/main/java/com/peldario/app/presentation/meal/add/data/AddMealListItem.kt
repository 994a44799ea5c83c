package com.peldario.app.presentation.meal.add.data

import android.content.res.Resources
import com.peldario.app.domain.entity.food.MealIngredient

/** One row of the meal's ingredient list; [depth] is its nesting level under recipes. */
sealed class AddMealListItem {
    abstract val depth: Int

    /** The ingredient the row shows, if it shows one. */
    open val ingredient: MealIngredient? get() = null

    /** A stable id for the list adapter. */
    abstract val itemId: String

    data class Ingredient(
        override val depth: Int,
        val product: MealIngredient,
        val weight: Double,
        val unitAmount: Double?,
        val unitName: String?,
        private val resources: Resources
    ) : AddMealListItem() {
        override val ingredient: MealIngredient get() = product
        val name: String get() = product.name
        override val itemId: String get() = product.id
    }

    data class Recipe(
        override val depth: Int,
        val expanded: Boolean,
        val recipe: MealIngredient.Recipe,
        val weight: Double,
        val unitAmount: Double?,
        val unitName: String?,
        private val resources: Resources
    ) : AddMealListItem() {
        override val ingredient: MealIngredient get() = recipe
        val ingredientId: String get() = recipe.id
        val name: String get() = recipe.name
        override val itemId: String get() = recipe.id
    }

    /** "Add ingredient" under [recipe], or for the meal itself when it is null. */
    data class AddIngredient(override val depth: Int, val recipe: MealIngredient.Recipe?) : AddMealListItem() {
        val parent: MealIngredient.Recipe? get() = recipe
        override val itemId: String get() = "add:" + (recipe?.id ?: "")
    }

    data class Instructions(override val depth: Int, val recipe: MealIngredient.Recipe) : AddMealListItem() {
        val instructions: String? get() = recipe.foodAmount.instructions
        override val itemId: String get() = "instructions:" + recipe.id
    }
}
