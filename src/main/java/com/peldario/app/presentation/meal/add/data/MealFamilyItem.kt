package com.peldario.app.presentation.meal.add.data

import com.peldario.app.data.FamilyMember

/** A family member's share of the meal: whether included, the weight and the percentage. */
data class MealFamilyItem(
    val isIncluded: Boolean,
    val familyMember: FamilyMember,
    val mealWeight: Double,
    val mealPercentage: Int
)
