package com.peldario.app.domain.mapper

import com.peldario.app.data.FoodAmount
import com.peldario.app.domain.entity.food.FoodWithUnits

/** Builds the amount of a food from its weight in grams and the unit it is to be shown in. */
class FoodAmountMapper {

    companion object {
        /** A [selectedUnitId] that is null or not among the food's units gives grams. */
        fun map(foodWithUnits: FoodWithUnits, weightInGrams: Double, selectedUnitId: Long?): FoodAmount {
            val foodUnit = foodWithUnits.units.firstOrNull { selectedUnitId != null && it.unit.id == selectedUnitId && !it.isGram() }
            return if (foodUnit == null) {
                FoodAmount(weightInGrams, weightInGrams, foodWithUnits.gramUnit, foodWithUnits)
            } else {
                FoodAmount(weightInGrams, foodUnit.getAmountFromWeight(weightInGrams, foodWithUnits.food), foodUnit.unit, foodWithUnits)
            }
        }
    }
}
