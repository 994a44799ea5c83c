package com.peldario.app.presentation.common.widget.productcard

import com.peldario.app.data.Food
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.Tag

/** What a product card shows: photo, name, energy and macros, owner and the food's tags. */
data class ProductCardData(
    val imageUrl: String?,
    val name: String,
    val type: Food.FoodType,
    val kcal: Int,
    val macroWeights: MacroWeights,
    val ownerName: String?,
    val ownerAvatarUrl: String?,
    val tags: Set<Tag>,
    val foodTagIds: Set<Int>,
    val userExcludedTagIds: Set<Int>,
) {
    val hasFoodTags: Boolean get() = foodTagIds.isNotEmpty()
}
