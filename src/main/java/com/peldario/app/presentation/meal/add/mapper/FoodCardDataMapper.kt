/*
 * Builds a meal card from the caller's title, photos, ingredients and tags, taking preparation
 * time and creator details from the meal's food. A people factor scales calories and macro weights
 * so they cover everyone eating: 1.0, plus each included family member's target energy divided by
 * the user's. Tag IDs from all ingredients and their direct children are collected apart from the
 * recommended and excluded tags, which pass through unchanged.
 */
package com.peldario.app.presentation.meal.add.mapper

import com.peldario.app.common.PhotoUtils
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.meal.add.data.MealFamilyItem

/** Builds a meal's food card; titles and photos come from [mealTitleAndPhotosUseCase]. */
class FoodCardDataMapper(
    val mealTitleAndPhotosUseCase: GetUserMealTitleAndPhotosUseCase
) {
    /** Calories and macros cover the user and each included family member's share. */
    fun mapToFoodCardData(
        screenWidth: Int,
        meal: UserMeal?,
        familyMembers: List<MealFamilyItem>,
        user: User,
        ingredients: List<MealIngredient>,
        tags: Set<Tag>,
        userExcludedTags: Set<Int>,
        isConsumed: Boolean,
        title: String,
        photos: List<FoodPhoto>,
    ): FoodCardData.UserMeal {
        val mealTitle = title
        val imageUri = PhotoUtils.findImageUri(screenWidth, photos)
        val product = meal?.userMealFood?.food


        // The user plus the energy share of each included family member
        val totalPeople = 1.0 + familyMembers.sumOf { m ->
            if (!m.isIncluded) return@sumOf 0.0
            // Without a user target energy, a member adds nothing and the factor stays 1.0. For
            // example, a user target of 2000 and an included member at 1500 give 1.75.
            val t = user.targetEnergy ?: return@sumOf 0.0
            m.familyMember.targetEnergy.toDouble() / t.toDouble()
        }



        // Zero when the meal or its food is absent.
        val duration = product?.preparationTime ?: 0
        // Rounded only after scaling: 600 kcal times 1.75 gives 1050.
        val calories: Int = (ingredients.sumOf { it.calories() } * totalPeople).safeRoundToInt()


        val macroWeightsList = ingredients.map { it.macroWeights() }
        val macroWeights = MacroWeights.sum(macroWeightsList) * totalPeople


        val recipeCreator = product?.crowdsourcingOwnerName
        val recipeCreatorAvatar = product?.crowdsourcingOwnerAvatarUrl

        // Only the direct children's tags are read, so recipes nested deeper add nothing;
        // duplicates collapse in the set.
        val tagIds = ingredients.fold(mutableSetOf<Int>()) { acc, child ->
            when (child) {
                is MealIngredient.Product -> acc.addAll(child.food.tagIds)
                is MealIngredient.Recipe -> {
                    // A virtual recipe contributes only its children's tags, while a real one adds
                    // its own as well.
                    val ids = if (child.virtual) {
                        child.children.flatMap { it.food.tagIds.toSet() }.toSet()
                    } else {
                        child.food.tagIds + child.children.flatMap { it.food.tagIds.toSet() }
                    }
                    acc.addAll(ids)
                }
            }
            acc
        }

        return FoodCardData.UserMeal(
            imageUri = imageUri,
            mealTitle = mealTitle,
            mealDuration = duration,
            calories = calories,
            macroWeights = macroWeights,
            recipeCreator = recipeCreator,
            recipeCreatorAvatar = recipeCreatorAvatar,
            recommendedTags = tags,
            recipeTags = tagIds,
            excludedTags = userExcludedTags,
            isMealConsumed = isConsumed
        )
    }
}
