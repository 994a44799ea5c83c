/*
 * Turns a meal's food rows into display groups in two steps. load reads each virtual recipe food
 * once, when it is subscribed, and group then walks the rows in order without loading anything
 * more; execute chains the two. A row whose recipe id is null, or whose recipe food is missing
 * from the loaded map, stays a Regular entry. Every other row lands in exactly one VirtualRecipe
 * list, so no row is dropped.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable

/**
 * Groups a meal's stored foods: foods that belong to a virtual recipe (a recipe kept only in this
 * meal) come together under that recipe's food; every other food stands alone.
 */
class GroupVirtualUserMealFoodsUseCase(
    private val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase
) {
    sealed class GroupedUserMealFood {
        data class Regular(val mealFood: UserMealFood) : GroupedUserMealFood()
        data class VirtualRecipe(val recipeFood: FoodWithUnits, val ingredients: List<UserMealFood>) : GroupedUserMealFood()
    }

    /** The meal foods with the virtual recipe foods they name, by local id. */
    data class Loaded(val mealFoods: List<UserMealFood>, val recipeFoods: Map<Long, FoodWithUnits>)

    fun load(mealFoods: List<UserMealFood>): Single<Loaded> = Single.fromCallable {
        /**
         * distinct loads a recipe shared by several rows only once. The loads are plain calls
         * inside the callable, so they run on whatever scheduler subscribes.
         */
        val recipeIds = mealFoods.mapNotNull { it.virtualRecipeLocalId }.distinct()
        Loaded(mealFoods, recipeIds.associateWith { loadFoodWithUnitsUseCase.execute(it) })
    }

    /** Groups keep the position of their first food. */
    fun group(loaded: Loaded): List<GroupedUserMealFood> {
        val result = ArrayList<GroupedUserMealFood>()
        // seen holds the recipe ids already emitted, so later rows of the same recipe add nothing.
        // For example, rows A(r1), B, C(r1) give [VirtualRecipe(r1, [A, C]), Regular(B)].
        val seen = HashSet<Long>()
        loaded.mealFoods.forEach { mealFood ->
            val recipeId = mealFood.virtualRecipeLocalId
            val recipeFood = recipeId?.let { loaded.recipeFoods[it] }
            if (recipeId == null || recipeFood == null) {
                result += GroupedUserMealFood.Regular(mealFood)
            } else if (seen.add(recipeId)) {
                // The filter scans every row, so the ingredients keep the meal's order, including
                // rows that come later.
                result += GroupedUserMealFood.VirtualRecipe(recipeFood, loaded.mealFoods.filter { it.virtualRecipeLocalId == recipeId })
            }
        }
        return result
    }

    fun execute(mealFoods: List<UserMealFood>): Single<List<GroupedUserMealFood>> = load(mealFoods).map { group(it) }
}

/**
 * Lets other code name the grouped type without writing the outer class.
 */
typealias GroupedUserMealFood = GroupVirtualUserMealFoodsUseCase.GroupedUserMealFood

internal class GroupVirtualUserMealFoodsLambda0(private val mealFoods: List<UserMealFood>) : Callable<List<UserMealFood>> {
    override fun call(): List<UserMealFood> = mealFoods
}

internal class GroupVirtualUserMealFoodsExecute1(private val useCase: GroupVirtualUserMealFoodsUseCase) :
    Function<List<UserMealFood>, Single<GroupVirtualUserMealFoodsUseCase.Loaded>> {
    override fun apply(mealFoods: List<UserMealFood>) = useCase.load(mealFoods)
}

internal class GroupVirtualUserMealFoodsExecute2(private val useCase: GroupVirtualUserMealFoodsUseCase) :
    Function<GroupVirtualUserMealFoodsUseCase.Loaded, List<GroupedUserMealFood>> {
    override fun apply(loaded: GroupVirtualUserMealFoodsUseCase.Loaded) = useCase.group(loaded)
}
