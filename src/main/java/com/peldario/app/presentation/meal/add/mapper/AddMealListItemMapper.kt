package com.peldario.app.presentation.meal.add.mapper

import android.content.res.Resources
import com.peldario.app.common.RecipeUtils
import com.peldario.app.common.roundToNearest
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.User
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.entity.food.UnitAndAmount
import com.peldario.app.presentation.meal.add.data.AddMealListItem
import com.peldario.app.presentation.meal.add.data.MealFamilyItem

/**
 * Mapper class responsible for transforming a [MealIngredient]
 * into a flat, UI-ready list of [AddMealListItem] items.
 * It handles respective weight calculation and sub-item hierarching.
 */
object AddMealListItemMapper {

    /**
     * Data holder for the calculated amounts of an ingredient or a recipe.
     *
     * @property weight Total weight of the ingredient in grams, including family member adjustments.
     * @property unitAmount Amount in the specific unit, including family member adjustments.
     * @property unitName Abbreviated name of the unit (e.g., "tbsp", "pcs").
     */
    data class CalculatedAmounts(
        val weight: Double,
        val unitAmount: Double?,
        val unitName: String?
    )

    /**
     * Recursively maps an ingredient (product or recipe) to a flat list of [AddMealListItem] items.
     * The children of an expanded recipe follow it one level deeper.
     *
     * @param ingredient The MealIngredient to map.
     * @param familyMembers Family members whose portions are added to the amounts.
     * @param expandedRecipeIds Ids of the recipes that are shown expanded.
     * @param currentDepth Current nesting level.
     * @param resources Android Resources for localized strings.
     * @return Flat list of calculated [AddMealListItem] nodes.
     */
    fun mapRecursive(
        ingredient: MealIngredient,
        user: User,
        familyMembers: List<MealFamilyItem>?,
        expandedRecipeIds: Set<String>,
        currentDepth: Int,
        resources: Resources
    ): List<AddMealListItem> {
        /**
         * A Product always maps to exactly one row. A Recipe maps to its header row, followed by
         * its child rows only when the recipe is expanded.
         */
        return when (ingredient) {
            is MealIngredient.Product -> {
                val amounts = calculateAmounts(ingredient, user, familyMembers)
                listOf(
                    AddMealListItem.Ingredient(
                        depth = currentDepth,
                        product = ingredient,
                        weight = amounts.weight,
                        unitAmount = amounts.unitAmount,
                        unitName = amounts.unitName,
                        resources = resources
                    )
                )
            }
            is MealIngredient.Recipe -> {
                val items = mutableListOf<AddMealListItem>()

                // Expansion is looked up by recipe id, so recipe nodes that share an id expand and
                // collapse together.
                val expanded = expandedRecipeIds.contains(ingredient.id)
                val amounts = calculateAmounts(ingredient, user, familyMembers)
                val recipeItem = AddMealListItem.Recipe(
                    depth = currentDepth,
                    expanded = expanded,
                    recipe = ingredient,
                    weight = amounts.weight,
                    unitAmount = amounts.unitAmount,
                    unitName = amounts.unitName,
                    resources = resources
                )
                items.add(recipeItem)

                // A collapsed recipe adds only its header row. Its children are not mapped and
                // their amounts are not calculated.
                if (recipeItem.expanded) {
                    val childDepth = currentDepth + 1

                    // Row order is: the header, then each child in order (nested recipes recurse
                    // one level deeper), then AddIngredient, then Instructions last.
                    ingredient.children.forEach { child ->
                        items += mapRecursive(
                            ingredient = child,
                            user = user,
                            familyMembers = familyMembers,
                            expandedRecipeIds = expandedRecipeIds,
                            currentDepth = childDepth,
                            resources = resources
                        )
                    }

                    // Every expanded recipe shows AddIngredient at its children depth
                    items.add(AddMealListItem.AddIngredient(
                        depth = childDepth,
                        recipe = ingredient
                    ))
                    // The Instructions row is added only when the text is non-blank, so null,
                    // empty and whitespace-only instructions add no row.
                    if (!ingredient.foodAmount.instructions.isNullOrBlank()) {
                        items.add(AddMealListItem.Instructions(
                            depth = childDepth,
                            recipe = ingredient
                        ))
                    }
                }
                items
            }
        }
    }

    /**
     * Calculates total weight and specific unit amount considering family member inclusions.
     *
     * @param ingredient The ingredient (product or recipe) to calculate for.
     * @param familyMembers List of family members to include in calculations.
     * @return [CalculatedAmounts] with total weight, specific unit amount, and abbreviated unit name.
     */
    fun calculateAmounts(
        ingredient: MealIngredient,
        user: User,
        familyMembers: List<MealFamilyItem>?
    ): CalculatedAmounts {

        // Determine effective unit and base amount
        val foodAmount = ingredient.foodAmount
        // A gram-based amount is replaced by the food's default unit and amount. Any other unit
        // keeps its stored unit and amount.
        var unitAndAmount: UnitAndAmount? = if (foodAmount.unit.isGram()) {
            foodAmount.defaultUnitAndAmount
        } else {
            UnitAndAmount(foodAmount.unit, foodAmount.unitAmount)
        }

        // Normalize: a gram-based amount is not shown as a separate unit amount
        if (unitAndAmount?.isGram == true || unitAndAmount == null) {
            unitAndAmount = null
        }

        // ── Step 1: Unit amount ───────────────────────────────────────────────────────────────
        val rawUnitAmount: Double?
        // ── Step 2: Weight (gram-based) ───────────────────────────────────────────────────────

        val rawWeight: Double

        // A null family list and an empty family list both take the base branch below.
        if (!familyMembers.isNullOrEmpty()) {
            // Family member calculations use raw double arithmetic;
            // rounding is applied once to the final total.
            rawUnitAmount = unitAndAmount?.let { familyBase ->
                val unitSum = familyBase.amount + familyMembers.sumOf { member ->
                    RecipeUtils.calculateFamilyMemberMealWeight(
                        useFamilyCalculation = member.isIncluded,
                        currentUser = user,
                        familyMember = member.familyMember,
                        currentUserWeightForMealInGrams = familyBase.amount
                    )
                }
                unitSum
            }

            // Weight is summed on its own, with each member's share computed from the ingredient
            // weight. Nothing is rounded until the whole sum is known.
            val weightSum = ingredient.weight + familyMembers.sumOf { member ->
                RecipeUtils.calculateFamilyMemberMealWeight(
                    useFamilyCalculation = member.isIncluded,
                    currentUser = user,
                    familyMember = member.familyMember,
                    currentUserWeightForMealInGrams = ingredient.weight
                )
            }
            rawWeight = weightSum
        } else {
            // Base values without family members
            rawUnitAmount = unitAndAmount?.amount
            rawWeight = ingredient.weight
        }

        // When no unit amount survived the normalization, unit is null, so unitAmount and unitName
        // are both null.
        val unit = unitAndAmount?.unit

        // ── Round; whole-number units are clamped to a minimum of 1 ───────────────────────────
        val finalUnitAmount = rawUnitAmount?.let { amount ->
            if (unit == null) return@let null
            // Gram, millilitre and spoon amounts are rounded to whole numbers and clamped to at
            // least 1, so 0.4 tbsp shows as 1. Other units go through roundToNearest(0.1) with no
            // minimum.
            when {
                unit.isGram() || unit.isMillilitre() -> amount.safeRoundToInt().toDouble()
                    .let { if (it < 1.0) 1.0 else it }
                unit.isSpoonUnit() -> amount.safeRoundToInt().toDouble()
                    .let { if (it < 1.0) 1.0 else it }
                else -> amount.roundToNearest(0.1)
            }
        }

        // The weight is always at least 1, so a weight that rounds to 0 is shown as 1.0.
        val finalWeight = rawWeight.safeRoundToInt().toDouble()
            .let { if (it < 1.0) 1.0 else it }

        return CalculatedAmounts(
            weight = finalWeight,
            unitAmount = finalUnitAmount,
            unitName = unit?.shortName
        )
    }
}
