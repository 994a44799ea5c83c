/*
 * One row of the meal plan editor list, carrying a meal's identifiers, title, meal type,
 * thumbnail, energy and display flags; every field has a default, so rows can name only what they
 * need.
 */
package com.peldario.app.presentation.mealplan.editor

import com.peldario.app.data.UserMeal

data class ListItem(
  val id: Long? = null,
  val localId: Long = 0,
  val foodLocalId: Long = 0,
  val title: String = "",
  val mealType: UserMeal.MealType = UserMeal.MealType.BREAKFAST_1,
  val thumbnailUrl: String? = null,
  val isLocked: Boolean = false,
  val isRecommended: Boolean = false,
  val isConsumed: Boolean = false,
  val isLoading: Boolean = false,
  val isAddMealItem: Boolean = false,
  val isOpenSettingsItem: Boolean = false,
  val energy: Int = 0
)
