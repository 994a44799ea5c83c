/*
 * Merges a batch of foods into the local database through FoodDao, deciding per food by its server
 * id whether to insert it, skip it or replace it. Units, ingredients and tags of inserted or
 * replaced foods are gathered into lists and written only after the loop. By then every food in
 * the batch has a local id, so an ingredient can resolve its child food even when that child comes
 * later in the same batch. Photos are reconciled per food during the loop unless replacePhotos is
 * false.
 */
package com.peldario.app.data.local.dao

import com.peldario.app.data.Food
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.FoodTag
import com.peldario.app.data.FoodUnit

internal class InsertOrUpdateFoodsUseCase(private val foodDao: FoodDao) {

    fun execute(foods: List<Food>, replacePhotos: Boolean = true) {
        val foodUnits = mutableListOf<FoodUnit>()
        val foodIngredients = mutableListOf<FoodIngredient>()
        val foodTags = mutableListOf<FoodTag>()
        foods.forEach { food ->
            val id = foodDao.searchByIdBlocking(food.id!!)
            val foodLocalId = if (id == null) {
                foodDao.insert(food)
            } else if (id.isModified || id.isDeleted) {
                if (food.units.isNotEmpty()) {
                    if (foodDao.countFoodUnitsByFoodLocalId(id.localId) == 0) {
                        foodUnits.addAll(food.units
                                .asSequence()
                                .map { it.copy(foodLocalId = id.localId) }
                        )
                    }
                }
                null
            } else {
                // Old children are removed before the update so the re-insert after the loop
                // doesn't duplicate rows; stored units survive when the incoming food has none.
                foodDao.deleteFoodIngredientsByParentLocalId(id.localId)
                if (food.units.isNotEmpty()) {
                    foodDao.deleteFoodUnitsByFoodLocalId(id.localId)
                }
                foodDao.deleteFoodTagsByFoodLocalId(id.localId)
                foodDao.update(food.copy(localId = id.localId))
                id.localId
            }
            if (foodLocalId != null) {
                foodUnits.addAll(food.units
                        .asSequence()
                        .map { foodUnit -> foodUnit.copy(foodLocalId = foodLocalId) }
                )
                foodIngredients.addAll(food.ingredients
                        .asSequence()
                        .map { it.copy(parentLocalId = foodLocalId) }
                )
                // Each tag id becomes a new FoodTag row linked by both the server id and the local
                // id.
                foodTags.addAll(food.tagIds
                        .asSequence()
                        .map { FoodTag(localId = 0L, foodId = food.id!!, foodLocalId = foodLocalId, tagId = it.toLong()) }
                )
                if (replacePhotos) {
                    handlePhotos(foodLocalId, food)
                }
            }
        }
        foodDao.insertFoodUnits(foodUnits)
        // Ingredients whose child food has no local row are dropped instead of inserted.
        foodDao.insertFoodIngredients(foodIngredients
                .mapNotNull { foodIngredient ->
                    val childLocalId = foodDao.getLocalIdByIdOrNull(foodIngredient.childId!!)
                    if (childLocalId != null) {
                        foodIngredient.copy(childLocalId = childLocalId)
                    } else null
                }
        )
        foodDao.insertFoodTags(foodTags)
    }

    private fun handlePhotos(foodLocalId: Long, food: Food) {
        val photoIds = food.photos.asSequence().map { it.id }.toList()
        food.photos.forEach { photo ->
            val localPhoto = foodDao.searchFoodPhotoById(photo.id!!)
            if (localPhoto == null) {
                foodDao.insertFoodPhoto(photo.copy(
                        foodLocalId = foodLocalId
                ))
            } else {
                // Photos flagged local or deleted keep their stored state; only synced photos are
                // overwritten.
                if (!localPhoto.isLocal && !localPhoto.isDeleted) {
                    foodDao.updateFoodPhoto(photo.copy(
                            localId = localPhoto.localId,
                            foodLocalId = foodLocalId
                    ))
                }
            }
        }
        // Synced photos of this food that are missing from the incoming list are deleted, so an
        // empty photos list removes all of them.
        foodDao.searchFoodPhotoByFoodId(food.id!!)
                .asSequence()
                .filter { !it.isLocal && !it.isDeleted }
                .forEach { if (!photoIds.contains(it.id)) foodDao.deleteFoodPhoto(it) }
    }
}
