/*
 * Models the three kinds of food card as a sealed hierarchy, so a `when` over it covers Recipe,
 * UserMeal and EmptyUserMeal. Each kind carries the same three tag sets. Recipe and UserMeal also
 * expose matching getters (photoUrl, title, preparationTime, ownerName, ownerAvatarUrl) over their
 * differently named fields. Display code can therefore read either kind through the same names.
 */
package com.peldario.app.presentation.common.widget.foodcard

import com.peldario.app.data.Food
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.Tag

/** What a food card shows: a recipe, a meal, or the empty meal. */
sealed class FoodCardData {
    /**
     * The Tag objects for the card; UserMeal takes these from its recommendedTags.
     */
    abstract val tags: Set<Tag>
    /**
     * Ids only, to be compared against userExcludedTagIds.
     */
    abstract val foodTagIds: Set<Int>
    abstract val userExcludedTagIds: Set<Int>

    data class Recipe(
        val imageUri: String?,
        val name: String,
        val preparationTime: Int,
        val kcal: Int?,
        val macroWeights: MacroWeights?,
        val userName: String?,
        val userAvatarUri: String?,
        val canBeAddedAsMeal: Boolean,
        val nutritionProfileGrade: Food.NutritionProfileGrade?,
        override val tags: Set<Tag>,
        override val foodTagIds: Set<Int>,
        val excludedTagIds: Set<Int>
    ) : FoodCardData() {
        // Recipe's aliases: calories stays nullable here, while UserMeal's calories is a non-null
        // field.
        val photoUrl get() = imageUri
        val title get() = name
        val calories get() = kcal
        val ownerName get() = userName
        val ownerAvatarUrl get() = userAvatarUri
        override val userExcludedTagIds get() = excludedTagIds
    }

    data class UserMeal(
        val imageUri: String?,
        val mealTitle: String,
        val mealDuration: Int,
        val calories: Int,
        val macroWeights: MacroWeights,
        val recipeCreator: String?,
        val recipeCreatorAvatar: String?,
        val recommendedTags: Set<Tag>,
        val recipeTags: Set<Int>,
        val excludedTags: Set<Int>,
        val isMealConsumed: Boolean
    ) : FoodCardData() {
        val photoUrl get() = imageUri
        val title get() = mealTitle
        val preparationTime get() = mealDuration
        val ownerName get() = recipeCreator
        val ownerAvatarUrl get() = recipeCreatorAvatar
        val consumed get() = isMealConsumed
        override val tags get() = recommendedTags
        override val foodTagIds get() = recipeTags
        override val userExcludedTagIds get() = excludedTags
    }

    /**
     * All three sets are empty, so nothing on the empty meal can be excluded.
     */
    object EmptyUserMeal : FoodCardData() {
        override val tags: Set<Tag> get() = emptySet()
        override val foodTagIds: Set<Int> get() = emptySet()
        override val userExcludedTagIds: Set<Int> get() = emptySet()
    }
}
