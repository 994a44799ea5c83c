/*
 * Loads the source meal, builds a new local UserMeal for the given date and type with a copy of
 * each food row, and stores it through addMeal(copy, false). The copy counts as consumed when its
 * date is today or earlier, and then gets the current instant as consumedAt. A future date leaves
 * it unconsumed.
 */
package com.peldario.app.domain.meal.copy

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.repository.meal.MealRepository
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/** Copies a stored meal with its foods to another date and meal type, as a tracked meal. */
class CopyUserMealUseCase(
    private val mealRepository: MealRepository,
    val userMealDao: UserMealDao
) {
    /** Emits the new meal (with its local id). */
    fun execute(mealLocalId: Long, mealDate: LocalDate, mealType: UserMeal.MealType): Single<UserMeal> =
        mealRepository.load(mealLocalId).flatMap { source ->
            val isConsumed = !mealDate.isAfter(LocalDate.now())
            // Only these fields are set; the others take the constructor's defaults, so anything
            // else on the source meal is not carried over.
            val copy = UserMeal(
                isLocal = true,
                mealDate = mealDate,
                mealType = mealType,
                isConsumed = isConsumed,
                consumedAt = if (isConsumed) Instant.now().toString() else null
            )
            // Each weight is the source row's displayWeight with factor 1.0 and the source's
            // recommended and consumed flags.
            copy.userMealFoods = source.userMealFoods.map { food ->
                UserMealFood(
                    isLocal = true,
                    foodId = food.foodId,
                    foodLocalId = food.foodLocalId,
                    weight = food.displayWeight(1.0, source.isRecommended, source.isConsumed),
                    unitId = food.unitId,
                    unitAmount = food.unitAmount,
                    virtualRecipeId = food.virtualRecipeId,
                    virtualRecipeLocalId = food.virtualRecipeLocalId,
                    source = food.source
                )
            }
            // The stored row is read back by its new local id. If none is found, the in-memory
            // copy with that id is emitted instead.
            mealRepository.addMeal(copy, false).map { localId -> userMealDao.searchByLocalId(localId) ?: copy.copy(localId = localId) }
        }
}
