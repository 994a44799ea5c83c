/*
 * Gathers what the food amount screen needs into one Result: the food with its units, the food's
 * tag ids, the user's excluded tag ids and, if asked for, a suggested amount. execute loads the
 * user first and then reads the food with a blocking call inside map. executeWithSuggestedAmount
 * builds on execute and fills in the amount afterwards.
 */
package com.peldario.app.domain.food

import com.peldario.app.data.UserMeal
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.domain.meal.plan.CalculatePlannedMealSuggestedAmountUseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

/** A food with its units and tags for the amount screen, and the user's excluded tags. */
class LoadFoodAmountDataUseCase(
    private val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    private val calculatePlannedMealSuggestedAmountUseCase: CalculatePlannedMealSuggestedAmountUseCase,
    private val loadUserUseCase: LoadUserUseCase
) {
    /**
     * units repeats foodWithUnits.units. suggestedAmount stays null unless
     * executeWithSuggestedAmount gets an amount above zero; zero or a negative amount also leaves
     * it null.
     */
    data class Result(
        val foodWithUnits: FoodWithUnits,
        val units: List<com.peldario.app.data.local.model.FoodUnitAndUnit>,
        val foodTagIds: Set<Int>,
        val userExcludedTagIds: Set<Int>,
        val suggestedAmount: Double? = null
    )

    /**
     * If the food is not stored, the blocking load throws NoSuchElementException inside map, so
     * the returned Single fails. A null list of excluded tags gives an empty set.
     */
    fun execute(foodLocalId: Long): Single<Result> =
        loadUserUseCase.execute().map { user ->
            val foodWithUnits = loadFoodWithUnitsUseCase.execute(foodLocalId)
            Result(
                foodWithUnits = foodWithUnits,
                units = foodWithUnits.units,
                foodTagIds = foodWithUnits.food.tagIds.toSet(),
                userExcludedTagIds = user.excludedTagIds.orEmpty().toSet()
            )
        }

    /** The suggested amount is in grams, for the meal type's share of the day's energy. */
    fun executeWithSuggestedAmount(foodLocalId: Long, mealType: UserMeal.MealType, mealDate: LocalDate): Single<Result> =
        execute(foodLocalId).flatMap { result ->
            calculatePlannedMealSuggestedAmountUseCase.execute(foodLocalId, mealType, mealDate)
                .map { amount -> result.copy(suggestedAmount = amount.takeIf { it > 0.0 }) }
        }
}
