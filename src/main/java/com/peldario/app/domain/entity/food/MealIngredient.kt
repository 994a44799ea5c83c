package com.peldario.app.domain.entity.food

import android.content.res.Resources
import android.os.Parcelable
import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.UserMealFood
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * One entry of a meal being edited: a food with its amount, either a [Product] or a [Recipe] with
 * child ingredients. [userMealFood] is the stored row it came from (null for a new entry);
 * [id] identifies the entry within the editor.
 */
sealed class MealIngredient : Parcelable {
    abstract val id: String
    abstract val foodAmount: FoodAmount
    abstract val userMealFood: UserMealFood?
    abstract val originalInputUnitId: Long?
    abstract val source: String?

    val food: Food get() = foodAmount.food
    val foodWithUnits: FoodWithUnits get() = foodAmount.foodWithUnits
    val weight: Double get() = foodAmount.weight
    val gramsWeight: Double get() = foodAmount.weight
    val name: String get() = foodAmount.name

    /** The name shown for the ingredient. */
    fun name(resources: Resources): String = name

    val calories: Double get() = food.getEnergy(weight)
    val carbsWeight: Double get() = macroWeights().carbsWeight
    val proteinsWeight: Double get() = macroWeights().proteinsWeight
    val fatsWeight: Double get() = macroWeights().fatsWeight

    fun calories(): Double = calories
    fun macroWeights(): MacroWeights = food.getMacroWeights(weight)
    fun caloriesPer100Grams(): Double = food.getEnergy(100.0)
    fun macroWeightsPer100Grams(): MacroWeights = food.getMacroWeights(100.0)

    abstract fun withFoodAmount(foodAmount: FoodAmount): MealIngredient
    fun copyWithNewAmount(newAmount: FoodAmount): MealIngredient = withFoodAmount(newAmount)

    @Parcelize
    data class Product(
        override val foodAmount: FoodAmount,
        override val userMealFood: UserMealFood? = null,
        override val originalInputUnitId: Long? = null,
        override val source: String? = null,
        override val id: String = UUID.randomUUID().toString()
    ) : MealIngredient() {
        override fun withFoodAmount(foodAmount: FoodAmount): MealIngredient = copy(foodAmount = foodAmount)
    }

    /** A recipe; a [virtual] one exists only in this meal and groups its children's rows. */
    @Parcelize
    data class Recipe(
        override val foodAmount: FoodAmount,
        val children: List<MealIngredient>,
        val virtual: Boolean = false,
        val subtype: String? = null,
        override val userMealFood: UserMealFood? = null,
        override val originalInputUnitId: Long? = null,
        override val source: String? = null,
        override val id: String = UUID.randomUUID().toString()
    ) : MealIngredient() {
        override fun withFoodAmount(foodAmount: FoodAmount): MealIngredient = copy(foodAmount = foodAmount)
    }
}
