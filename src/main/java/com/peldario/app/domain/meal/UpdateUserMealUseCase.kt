/*
 * Saves edits to an existing meal. execute first saves the header and the mapped food rows through
 * the repository, and only after that completes does it match the family member rows to the
 * selection. appendIngredients adds foods and leaves the stored ones as they are.
 */
package com.peldario.app.domain.meal

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.local.dao.UserMealFamilyMemberDao
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.mapper.MealIngredientToUserMealFoodMapper
import io.reactivex.rxjava3.core.Completable
import org.threeten.bp.LocalDate

/** Writes an edited meal: its header, its foods and who of the family eats it. */
class UpdateUserMealUseCase(
    private val mealRepository: MealRepository,
    private val userMealFamilyMemberDao: UserMealFamilyMemberDao,
    private val mapper: MealIngredientToUserMealFoodMapper
) {
    fun execute(
        meal: UserMeal,
        mealType: UserMeal.MealType,
        mealDate: LocalDate,
        isConsumed: Boolean,
        isRecommended: Boolean,
        ingredients: List<MealIngredient>,
        familyMembers: List<FamilyMember>
    ): Completable = mealRepository.save(
        meal.localId, mealDate, mealType, isConsumed, isRecommended, mapper.map(ingredients, meal.localId)
    ).andThen(Completable.fromAction { updateFamilyMembers(meal.localId, familyMembers) })

    /** Adds the ingredients to the stored meal, leaving its other foods as they are. */
    fun appendIngredients(meal: UserMeal, ingredients: List<MealIngredient>): Completable =
        mealRepository.appendMealFoods(meal.localId, mapper.map(ingredients.map { it.withoutRow() }, meal.localId))

    /**
     * Drops the stored row reference throughout the tree, so the mapper builds new rows instead of
     * overwriting the rows these ingredients came from.
     */
    private fun MealIngredient.withoutRow(): MealIngredient = when (this) {
        is MealIngredient.Product -> copy(userMealFood = null)
        is MealIngredient.Recipe -> copy(userMealFood = null, children = children.map { it.withoutRow() })
    }

    /**
     * Removes deselected members, adds newly selected ones, and leaves members who are still
     * selected untouched.
     */
    private fun updateFamilyMembers(mealLocalId: Long, familyMembers: List<FamilyMember>) {
        val selected = familyMembers.map { it.localId }.toSet()
        val stored = userMealFamilyMemberDao.searchNotDeletedByUserMealLocalId(mealLocalId)
        // A local row is deleted outright. A row that is not local is only flagged deleted.
        stored.filter { it.familyMemberLocalId !in selected }.forEach {
            if (it.isLocal) userMealFamilyMemberDao.deleteAll(listOf(it)) else userMealFamilyMemberDao.updateDeleted(it.localId, true)
        }
        val storedIds = stored.map { it.familyMemberLocalId }.toSet()
        // Members are matched by family member local id. Only stored rows that are not deleted
        // count, so a member whose row was flagged deleted earlier gets a new row.
        familyMembers.filter { it.localId !in storedIds }.forEach {
            userMealFamilyMemberDao.insert(
                UserMealFamilyMember(isLocal = true, userMealLocalId = mealLocalId, familyMemberLocalId = it.localId, familyMemberId = it.id)
            )
        }
    }
}
