/*
 * Converts an amount in a food unit to grams, and scales a user's meal weight to a family member
 * by their target energies.
 */
package com.peldario.app.common

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Food
import com.peldario.app.data.Unit
import com.peldario.app.data.User
import com.peldario.app.data.local.model.FoodUnitAndUnit

object RecipeUtils {

    fun calculateWeightInGrams(amount: Double, food: Food, foodUnit: FoodUnitAndUnit): Double {
        // Generic units use the unit's own weight or volume, and food-specific units use the food
        // unit's. Volume units need the food's density, and a missing density yields 0 grams.
        val weighInGrams: Double = when (foodUnit.unit.type) {
            Unit.UnitType.WEIGHT -> foodUnit.unit.weight * amount

            Unit.UnitType.VOLUME -> foodUnit.unit.volume * (food.density ?: 0.0) * amount

            Unit.UnitType.FOOD_WEIGHT -> foodUnit.foodUnit.weight * amount

            Unit.UnitType.FOOD_VOLUME -> foodUnit.foodUnit.volume * (food.density ?: 0.0) * amount
        }

        return weighInGrams
    }

    /**
     * Gives the same result as calculateWeightInGrams.
     */
    fun calculateWeightForPackageDecimal(amount: Double, food: Food, foodUnit: FoodUnitAndUnit): Double {
        return calculateWeightInGrams(amount, food, foodUnit)
    }

    fun calculateFamilyMemberMealWeight(useFamilyCalculation: Boolean, currentUser: User, familyMember: FamilyMember,
                                        currentUserWeightForMealInGrams: Double): Double {
        val currentUserTargetEnergy = currentUser.targetEnergy
        // Example: 300 g for a user targeting 2000 and a member targeting 1500 gives 300 * 1500 /
        // 2000 = 225 g. Without family calculation or a user target, the result is 0.0.
        if (useFamilyCalculation && currentUserTargetEnergy != null) {
            return currentUserWeightForMealInGrams * familyMember.targetEnergy / currentUserTargetEnergy
        }
        return 0.0
    }

}
