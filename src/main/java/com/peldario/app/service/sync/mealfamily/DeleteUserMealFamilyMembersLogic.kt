package com.peldario.app.service.sync.mealfamily

import com.peldario.app.data.UserMealFamilyMember
import io.reactivex.rxjava3.core.Completable

import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository

/**
 * Logic for deleting meal/family-member junction records that are orphaned
 * or were deleted before ever getting a remote id.
 */
class DeleteUserMealFamilyMembersLogic(
    val familyRepository: FamilyRepository,
    val userMealRepository: MealRepository,
    val userMealFamilyMemberRepository: UserMealFamilyMemberRepository
) {
    @Suppress("UNCHECKED_CAST")
    fun completable(): Completable = userMealFamilyMemberRepository.searchAll()
        .map { FilterOrphanedMembersCallable(this, it).call() as List<UserMealFamilyMember> }
        .flatMapCompletable { Completable.fromCallable(DeleteAllMembersCallable(this, it)) }
}
