/*
 * Wraps mealMemberRepository.updateSelectedFamilyMembers for one meal and a list of strings as a
 * Callable that returns the repository's Int result.
 */
package com.peldario.app.domain

import com.peldario.app.data.UserMeal

import java.util.concurrent.Callable

class UpdateSelectedFamilyMembersCallable(
    private val useCase: SaveIncludedFamilyMembersUseCase,
    private val meal: UserMeal,
    private val list: ArrayList<String>
) : Callable<Int> {
    override fun call() =
        useCase.mealMemberRepository.updateSelectedFamilyMembers(meal, list)
}
