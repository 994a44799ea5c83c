package com.peldario.app.domain

import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import com.peldario.app.service.sync.Sync

/**
 * Holds the repositories and sync service that the callables and handlers in this package reach
 * through its public properties.
 */
class SaveIncludedFamilyMembersUseCase(
    val mealRepository: MealRepository,
    val mealMemberRepository: UserMealFamilyMemberRepository,
    val sync: Sync
)
