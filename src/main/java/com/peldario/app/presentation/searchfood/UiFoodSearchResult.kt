/*
 * Holds one search outcome: rows to show, counts per food kind and excluded tag ids.
 */
package com.peldario.app.presentation.searchfood

import com.peldario.app.data.FoodSearchItem

data class UiFoodSearchResult(
  val results: List<FoodSearchItem>,
  val recipeCount: Int,
  val productCount: Int,
  val ingredientCount: Int,
  val preparedFoodCount: Int,
  val excludedFoodTagIds : Set<Int>
)
