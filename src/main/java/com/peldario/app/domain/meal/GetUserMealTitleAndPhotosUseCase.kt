/*
 * Builds a meal's title and photo list from its foods. execute loads the meal's food rows and
 * groups the rows of a virtual recipe into one entry. It reduces each entry to a SortableFoodItem
 * (id, name, energy) and passes the items to titleOf and selectPhotos, which both order them by
 * energy, highest first. createTitle runs the same title step on ingredients that are still being
 * edited.
 */
package com.peldario.app.domain.meal

import android.content.res.Resources
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.UserMeal
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.meal.add.GroupVirtualUserMealFoodsUseCase
import com.peldario.app.domain.meal.add.GroupVirtualUserMealFoodsUseCase.GroupedUserMealFood
import io.reactivex.rxjava3.core.Single

/**
 * A meal's title and photos: its foods (a virtual recipe counting as one) ordered by energy, the
 * richest first; the title joins their names, the photos are theirs in that order.
 */
class GetUserMealTitleAndPhotosUseCase(
    private val loadUserMealFoodsUseCase: LoadUserMealFoodsUseCase,
    private val groupVirtualUserMealFoodsUseCase: GroupVirtualUserMealFoodsUseCase,
    private val foodPhotoDao: FoodPhotoDao,
    private val resources: Resources
) {
    data class Result(val title: String, val photos: List<FoodPhoto>)

    /** One food of a meal as far as title and photos go. */
    data class SortableFoodItem(val foodLocalId: Long, val name: String, val energy: Double) {
        companion object {
            /**
             * Uses the short name when there is one, otherwise the ingredient's name, and takes
             * the ingredient's calories as the energy.
             */
            fun from(ingredient: MealIngredient) = SortableFoodItem(
                ingredient.foodAmount.foodLocalId,
                ingredient.food.shortName ?: ingredient.name,
                ingredient.calories
            )
        }
    }

    /**
     * A virtual recipe counts once, under the recipe food's id and name, with the sum of its
     * ingredients' energies at their weights as its energy.
     */
    fun execute(meal: UserMeal): Single<Result> =
        loadUserMealFoodsUseCase.execute(meal)
            .flatMap { groupVirtualUserMealFoodsUseCase.execute(it) }
            .map { groups ->
                val items = groups.map { group ->
                    when (group) {
                        is GroupedUserMealFood.Regular -> group.mealFood.let {
                            // Energy is the food's energy at the row's weight. A food with neither
                            // a short nor a full name gets an empty name, which titleOf drops.
                            SortableFoodItem(it.foodLocalId, it.food.shortName ?: it.food.name ?: "", it.food.getEnergy(it.weight))
                        }
                        is GroupedUserMealFood.VirtualRecipe -> SortableFoodItem(
                            group.recipeFood.foodLocalId,
                            group.recipeFood.foodShortName ?: group.recipeFood.foodName ?: "",
                            group.ingredients.sumOf { it.food.getEnergy(it.weight) }
                        )
                    }
                }
                // selectPhotos blocks on the database inside map, on whatever thread the grouping
                // emits on.
                Result(titleOf(items), selectPhotos(items))
            }

    fun createTitle(ingredients: List<MealIngredient>): String = titleOf(ingredients.map { SortableFoodItem.from(it) })

    /**
     * Blank names are dropped, and a repeated name is kept once, at the place of its richest item.
     * Example: Rice 300, Chicken 250, Rice 100 give "Rice, Chicken".
     */
    private fun titleOf(items: List<SortableFoodItem>): String =
        items.sortedByDescending { it.energy }.map { it.name }.filter { it.isNotBlank() }.distinct().joinToString(", ")

    /** Blocking. */
    fun selectPhotos(items: List<SortableFoodItem>): List<FoodPhoto> =
        items.sortedByDescending { it.energy }.map { it.foodLocalId }.distinct()
            .flatMap { foodPhotoDao.searchByFoodLocalId(it).blockingGet() }
}
