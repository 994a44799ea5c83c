/*
 * Fills in a meal's food list and family member list by running both loads together and waiting
 * for both to finish.
 */
package com.peldario.app.domain.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import io.reactivex.rxjava3.core.Single

/** A stored meal with its foods and the family members who share it filled in. */
class LoadMealWithUserMealFamilyMembersAndFoodsUseCase(
    private val loadUserMealFoodsUseCase: LoadUserMealFoodsUseCase,
    private val mealRepository: MealRepository,
    private val userMealFamilyMemberRepository: UserMealFamilyMemberRepository
) {
    fun execute(meal: UserMeal): Single<UserMeal> =
        Single.zip(
            loadUserMealFoodsUseCase.execute(meal),
            userMealFamilyMemberRepository.searchByUserMealLocalId(meal.localId)
        ) { foods, members ->
            meal.userMealFoods = foods
            // The passed meal object is changed and returned, so the caller's own object holds the
            // loaded lists once the Single succeeds.
            meal.userMealFamilyMembers = members
            meal
        }
}
