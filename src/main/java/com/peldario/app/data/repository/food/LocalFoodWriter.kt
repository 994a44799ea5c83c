package com.peldario.app.data.repository.food

import com.peldario.app.data.Food
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.FoodUnitDao

/**
 * Writes new food entity to local database.
 */
class LocalFoodWriter(
    private val database: AppDatabase,
    private val foodDao: FoodDao,
    private val foodIngredientDao: FoodIngredientDao,
    private val foodUnitDao: FoodUnitDao,
    private val foodPhotoDao: FoodPhotoDao
) {

    /**
     * Writes new food entity to local database.
     * The method executes in a transaction.
     * @param food food entity to write
     * @return food local id
     */
    fun insert(food: Food): Long {
        // The transaction makes the food row and its ingredient, photo and unit rows succeed or
        // fail together, so a failed child insert leaves no food behind.
        return database.runInTransaction<Long> { insertInCurrentTransaction(food) }
    }

    /**
     * Writes new food entity to local database within the current transaction.
     * @param food food entity to write
     * @return food local id
     */
    fun insertInCurrentTransaction(food: Food): Long {
        // Called before copy() so that any values it sets on food are carried into the inserted
        // row.
        food.calculateMacroPercentages()
        // The food row goes in first because its generated local id becomes the parent id of every
        // child row below.
        val localId = foodDao.insert(food.copy(isLocal = true))
        // Insert ingredients
        foodIngredientDao.insert(food.ingredients.map { it.copy(parentLocalId = localId) })
        // Insert photos
        foodPhotoDao.insert(food.photos.map { it.copy(foodLocalId = localId) })
        // Insert units
        foodUnitDao.insert(food.units.map { it.copy(foodLocalId = localId) })
        return localId
    }
}
