/*
 * Scales each meal's foods for everyone who eats it and breaks recipes down into ingredient items.
 * It then merges items that share a name and saves the list, spanning the meals' dates, to user
 * settings.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.data.ShoppingList
import com.peldario.app.data.ShoppingListItem
import io.reactivex.rxjava3.functions.Function
import org.threeten.bp.LocalDate
import java.util.UUID

class ShoppingListBuilder(private val useCase: CreateShoppingListUseCase) :
    Function<List<CreateShoppingListUseCase.MealWithWeightMultiplier>, Unit> {

    override fun apply(mealsWithMultipliers: List<CreateShoppingListUseCase.MealWithWeightMultiplier>) {
        val allShoppingListItems = ArrayList<ShoppingListItem>()

        mealsWithMultipliers.forEach { (result, weightMultiplier) ->
            val meal = result.meal
            val user = result.user
            val allFamilyMembers = result.allFamilyMembers
            // The family members of this meal, looked up by localId among all members; ids with no
            // match are dropped.
            val familyMembers = meal.userMealFamilyMembers
                .map { userMealFamilyMember ->
                    allFamilyMembers.find { it.localId == userMealFamilyMember.familyMemberLocalId }
                }
                .filterNotNull()
            val shoppingListItemsByMeal = ArrayList<ShoppingListItem>()

            val foods = meal.userMealFoods
            foods.forEach { mealFood ->
                // first user portion
                val userPortionWithMultiplier = mealFood.weight.toDouble() * weightMultiplier
                // sum family members portion
                val recipeYieldFromAllFamilyMembers = familyMembers.fold(userPortionWithMultiplier) { acc, familymember ->
                    val targetE = user.targetEnergy ?: return@fold acc
                    val familymemberTargetE = familymember.targetEnergy
                    // For example, a portion of 100 times a multiplier of 1.2 gives 120; a member
                    // at 1500 with the user at 2000 adds 1500 * 120 / 2000 = 90, for a total of
                    // 210.
                    val recipeYieldPart = familymemberTargetE * userPortionWithMultiplier / targetE.toInt()
                    acc.plus(recipeYieldPart)
                }
                // for each food > if recipe check ingredients else add to the list
                val shoppingListItemsForFoodWeight = ArrayList<ShoppingListItem>()
                // A recipe expands into its leaf ingredients, with each weight scaled from this
                // total.
                useCase.createShoppingListItemsRecursively(recipeYieldFromAllFamilyMembers, mealFood.food, shoppingListItemsForFoodWeight)
                // add up shopping list items
                shoppingListItemsByMeal.addAll(shoppingListItemsForFoodWeight)
            }
            // Items from all meals pile up here, then get merged by name only: weights are summed
            // with null counted as 0, the first item's category is kept, and each merged item gets
            // a random UUID and starts as not done.
            allShoppingListItems.addAll(shoppingListItemsByMeal)
        }

        // aggregate shopping list items
        val aggregatedData = allShoppingListItems
            .groupBy { it.name }
            .map { ShoppingListItem(UUID.randomUUID().toString(),it.key, it.value.sumBy { it.weight ?: 0 }, it.value.first().category, false) }
        // With no meals, both bounds fall back to LocalDate.MIN.
        val from = mealsWithMultipliers.map { it.result.meal.mealDate }.minOrNull() ?: LocalDate.MIN
        val to = mealsWithMultipliers.map { it.result.meal.mealDate }.maxOrNull() ?: LocalDate.MIN
        val newShoppingList = ShoppingList(from, to, aggregatedData)
        // Stores the result; the function returns Unit, so callers see only completion or an
        // error.
        useCase.userSettings.shoppingList.set(newShoppingList)
    }
}
