/*
 * Builds a new local meal in memory, attaches its food rows and family member rows, and hands it
 * to the repository to store.
 */
package com.peldario.app.domain.meal

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.mapper.MealIngredientToUserMealFoodMapper
import io.reactivex.rxjava3.core.Completable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/** Stores a new meal with its foods and the family members who eat it too. */
class SaveNewUserMealUseCase(
    private val mealRepository: MealRepository,
    private val mapper: MealIngredientToUserMealFoodMapper
) {
    fun execute(
        mealType: UserMeal.MealType,
        mealDate: LocalDate,
        isConsumed: Boolean,
        ingredients: List<MealIngredient>,
        familyMembers: List<FamilyMember>
    ): Completable = Completable.defer {
        // consumedAt is set only when the meal is already eaten, as the current instant in
        // ISO-8601 text.
        val meal = UserMeal(
            isLocal = true,
            mealDate = mealDate,
            mealType = mealType,
            isConsumed = isConsumed,
            consumedAt = if (isConsumed) Instant.now().toString() else null
        )
        // The food rows get the mapper's default meal local id of 0, because the meal has no local
        // id yet.
        meal.userMealFoods = mapper.map(ingredients)
        meal.userMealFamilyMembers = familyMembers.map {
            UserMealFamilyMember(isLocal = true, familyMemberLocalId = it.localId, familyMemberId = it.id)
        }
        // The second argument tells whether any family members are attached. The repository's
        // result value is dropped, so only completion or an error reaches the caller.
        mealRepository.addMeal(meal, familyMembers.isNotEmpty()).ignoreElement()
    }
}
