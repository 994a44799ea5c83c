package com.peldario.app.domain

import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import com.peldario.app.service.sync.Sync
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.UserMeal
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Holds the repositories and sync service that the callables and handlers in this package reach
 * through its public properties.
 */
class SaveIncludedFamilyMembersUseCase(
    val mealRepository: MealRepository,
    val mealMemberRepository: UserMealFamilyMemberRepository,
    val sync: Sync
) {
    /**
     * Stores which family members share [meal]; when that changed, the meal is marked modified
     * and the meals are synced.
     */
    fun execute(meal: UserMeal, members: List<FamilyMember>): Completable =
        Single.fromCallable { mealMemberRepository.updateSelectedFamilyMembers(meal, members) }
            .flatMapCompletable(IncludedFamilyMembersHandler(this, meal))
            .andThen(Completable.fromCallable(SaveUserMealsCallable(this)))
}
