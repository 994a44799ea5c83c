/*
 * Immutable display state for one meal row.
 */
package com.peldario.app.presentation.shoppinglist.create

import com.peldario.app.data.UserMeal
import org.threeten.bp.LocalDate

data class ListItem(
    val mealLocalId: Long,
    val name: String,
    val imageUrl: String?,
    val mealType: UserMeal.MealType,
    val mealDate: LocalDate,
    val isSelected: Boolean,
    val userName: String,
    val familyMembers: List<FamilyMemberItem>
) {
    /**
     * Computed at construction, and again for each copy. It is true only when the row is selected
     * and has members, so a selected row with an empty list gives false.
     */
    val showFamilyMembers: Boolean = isSelected && familyMembers.isNotEmpty()
}
