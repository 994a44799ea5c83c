/*
 * Reads a food, its units and the gram unit from the local database in one blocking call, and
 * wraps that call in a Single for reactive callers.
 */
package com.peldario.app.domain.food

import com.peldario.app.data.Unit
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
import io.reactivex.rxjava3.core.Single

/** Loads a stored food with its measurement units and the gram unit. */
class LoadFoodWithUnitsUseCase(
    private val foodDao: FoodDao,
    private val foodUnitDao: FoodUnitDao,
    private val unitDao: UnitDao,
    private val foodsByIdsGetLogic: FoodsByIdsGetLogic
) {
    /** Blocking; throws when the food is not stored. */
    fun execute(foodLocalId: Long): FoodWithUnits {
        // If the food is not stored, this throws NoSuchElementException; executeSingle passes it
        // on as the Single's error.
        val food = foodDao.searchByLocalIdSync(foodLocalId) ?: throw NoSuchElementException("food $foodLocalId")
        val units = foodUnitDao.foodUnitWithUnitList(foodLocalId).blockingGet()
        // The gram unit is looked up by its code on every call, separately from the food's own
        // units.
        return FoodWithUnits(food, units, unitDao.searchByCodeSync(Unit.CODE_GRAM))
    }

    fun executeSingle(foodLocalId: Long): Single<FoodWithUnits> = Single.fromCallable { execute(foodLocalId) }
}
