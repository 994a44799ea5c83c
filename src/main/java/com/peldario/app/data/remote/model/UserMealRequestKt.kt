/*
 * Builds the patch body from a whole-meal request. It wraps the result under the "user_meal" key
 * and copies each field of the meal into a UserMealPatchPayload one to one. The copied fields
 * include the lists of foods and family members and the ids of deleted children.
 */
@file:JvmName("UserMealRequestKt")

package com.peldario.app.data.remote.model

/**
 * Callers must set deletionProtocol on the meal before calling this. requireNotNull throws
 * IllegalArgumentException when it is null, so no patch is built.
 */
fun UserMealRequest.toExplicitPatchRequest(): UserMealPatchRequest {
    return UserMealPatchRequest(
        userMeal = UserMealPatchPayload(
            id = userMeal.id,
            mealDate = userMeal.mealDate,
            mealType = userMeal.mealType,
            isConsumed = userMeal.isConsumed,
            consumedAt = userMeal.consumedAt,
            isRecommended = userMeal.isRecommended,
            originalDailyTargetEnergy = userMeal.originalDailyTargetEnergy,
            createdAt = userMeal.createdAt,
            updatedAt = userMeal.updatedAt,
            deletedAt = userMeal.deletedAt,
            userMealFoods = userMeal.userMealFoods,
            userMealFamilyMembers = userMeal.userMealFamilyMembers,
            deletionProtocol = requireNotNull(userMeal.deletionProtocol),
            deletedUserMealFoodIds = userMeal.deletedUserMealFoodIds,
            deletedUserMealFamilyMemberIds = userMeal.deletedUserMealFamilyMemberIds
        )
    )
}
