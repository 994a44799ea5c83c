/*
 * Describes one meal in the JSON shape used to patch it, with snake_case keys set by Gson
 * SerializedName annotations. The foods and family members that remain are sent as full lists,
 * while removed ones are named only by their ids in the two deleted-id lists.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.UserMealFood
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * The timestamps are kept as nullable strings and passed through unparsed. The id has no
 * annotation, so its key follows Gson's field naming.
 */
data class UserMealPatchPayload(
        val id: Long?,
        @SerializedName("meal_date") val mealDate: LocalDate,
        @SerializedName("meal_type") val mealType: UserMeal.MealType,
        @SerializedName("is_consumed") val isConsumed: Boolean,
        @SerializedName("consumed_at") val consumedAt: String?,
        @SerializedName("is_recommended") val isRecommended: Boolean,
        @SerializedName("original_daily_target_energy") val originalDailyTargetEnergy: Int?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("deleted_at") val deletedAt: String?,
        @SerializedName("user_meal_foods") val userMealFoods: List<UserMealFood>,
        @SerializedName("user_meal_family_members") val userMealFamilyMembers: List<UserMealFamilyMember>,
        @SerializedName("deletion_protocol") val deletionProtocol: String,
        @SerializedName("deleted_user_meal_food_ids") val deletedUserMealFoodIds: List<Long>,
        @SerializedName("deleted_user_meal_family_member_ids") val deletedUserMealFamilyMemberIds: List<Long>
)
