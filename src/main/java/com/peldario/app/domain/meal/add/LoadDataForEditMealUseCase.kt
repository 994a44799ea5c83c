/*
 * Loads one stored meal for editing through nested flatMaps. It reads the meal first, then builds
 * that meal's ingredients, then loads the user, then the contains-tags. The family is read by a
 * plain call inside the last map. Each step starts only after the one before has emitted, and an
 * error in any step fails the whole Single.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import com.peldario.app.data.local.dao.FamilyMemberDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.entity.food.MealIngredient
import io.reactivex.rxjava3.core.Single

/** A stored meal with its ingredients, the user, the tags and the family, for editing. */
class LoadDataForEditMealUseCase(
    private val mealRepository: MealRepository,
    private val createMealIngredientUseCase: CreateMealIngredientUseCase,
    private val loadUserUseCase: LoadUserUseCase,
    private val tagDao: TagDao,
    private val familyMemberDao: FamilyMemberDao
) {
    /**
     * tags is a Set, so duplicate tags from the query collapse into one.
     */
    data class Result(
        val user: User,
        val meal: UserMeal,
        val ingredients: List<MealIngredient>,
        val tags: Set<Tag>,
        val allFamilyMembers: List<FamilyMember>
    )

    /**
     * familyMemberDao.searchNotDeleted runs on the thread that delivers the tags.
     */
    fun execute(mealLocalId: Long): Single<Result> = mealRepository.load(mealLocalId).flatMap { meal ->
        createMealIngredientUseCase.executeForExistingMeal(meal).flatMap { ingredients ->
            loadUserUseCase.execute().flatMap { user ->
                tagDao.searchContainsTags().map { tags ->
                    Result(user, meal, ingredients, tags.toSet(), familyMemberDao.searchNotDeleted())
                }
            }
        }
    }
}
