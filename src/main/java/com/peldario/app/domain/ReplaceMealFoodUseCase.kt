/*
 * Replaces all foods in a meal with a single chosen food that has the same total energy. execute
 * combines three sources (the meal's current energy, the new food with its units, and the meal
 * itself), works out the new food's weight and saves the meal with that one item. The food load
 * runs only when the returned Completable is subscribed, and any failing source fails the whole
 * save.
 */
package com.peldario.app.domain

import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.UserMealFoodDao
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3

class ReplaceMealFoodUseCase(
    val userMealFoodDao: UserMealFoodDao,
    val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    val foodDao: FoodDao,
    val mealRepository: MealRepository
) {

    /**
     * When unitIdOverride matches one of the food's units, the weight is also stored as an amount
     * of that unit; otherwise the new item is stored by weight only.
     */
    fun execute(mealLocalId: Long, foodLocalId: Long, unitIdOverride: Long?): Completable {
        // Summed energy of the foods currently in the meal
        val originalMealTotalEnergy = userMealFoodDao.searchListSingle(mealLocalId)
            .flatMapObservable { list -> Observable.fromIterable(list) }
            .flatMapSingle { userMealFood: UserMealFood ->
                foodDao.searchByLocalId(userMealFood.foodLocalId)
                    .map { food -> userMealFood.weight / 100.0 * food.kcal }
            }
            .toList()
            .map { energies -> energies.sum() }

        // Example: 150 g at 200 kcal/100 g plus 50 g at 400 kcal/100 g gives 300 + 200 = 500 kcal;
        // a new food at 250 kcal/100 g then gets 500 / 250 × 100 = 200 g. An empty meal sums to
        // 0.0.
        return Single.zip(
            originalMealTotalEnergy,
            Single.fromCallable { loadFoodWithUnitsUseCase.execute(foodLocalId) },
            mealRepository.load(mealLocalId),
            Function3 { totalEnergy: Double, foodWithUnits: FoodWithUnits, meal: UserMeal ->
                val food = foodWithUnits.food
                // Amount of the new food that gives the same energy, capped at 9999
                var amount = totalEnergy / food.kcal * 100.0
                // Runs before the NaN check. A zero-kcal food with positive meal energy gives
                // Infinity, which this caps to 9999.
                if (amount > 9999.0) {
                    amount = 9999.0
                }
                // NaN comes from 0 / 0 (a zero-energy meal and a zero-kcal food). NaN > 9999 is
                // false, so the cap above does not catch it.
                if (amount.isNaN()) {
                    amount = 0.0
                }
                var unitId = unitIdOverride
                var unitAmount: Double? = null
                if (unitId != null) {
                    // The match is on the nested unit's id.
                    val unit = foodWithUnits.units.firstOrNull { it.unit.id == unitIdOverride }
                    if (unit != null) {
                        unitAmount = unit.getAmountFromWeight(amount, food)
                    } else {
                        // An unknown unit is dropped, so the item is never saved with a unit id
                        // that has no unit amount.
                        unitId = null
                    }
                }
                                val newMealFood = UserMealFood(
                    isLocal = true,
                    foodId = food.id,
                    foodLocalId = foodLocalId,
                    weight = amount,
                    unitId = unitId,
                    unitAmount = unitAmount
                )
                // isModified is set only for meals that are not local.
                val newMeal = meal.copy(isModified = !meal.isLocal)
                // Replaces the whole food list, so after saving the meal holds only the new item.
                newMeal.userMealFoods = listOf(newMealFood)
                newMeal
            }
        ).flatMapCompletable { meal -> mealRepository.save(meal, meal.userMealFoods) }
    }

}
