package com.peldario.app.data.repository.food

import com.peldario.app.data.Food
import io.reactivex.rxjava3.core.Single

/** Food repository interface which handles all food-related operations. */
interface FoodRepository {

    /** Search available foods by local id. */
    fun searchByLocalId(localId: Long): Single<Food>

    /** Return a list of ancestor local ids for the given food. */
    fun getFoodAncestors(foodLocalId: Long): Single<List<Long>>

    /** Get food information by the given food id. */
    fun getFood(foodId: Long): Single<Food>

    /** Set `isMine` for the crowdsourced foods of the given user. */
    fun setIsMineForUserCrowdsourcedFoods(userId: Long): Single<Int>

    /** Add a new food. */
    fun add(food: Food): Single<Long>

    /**
     * Update the given food entity.
     *
     * @param foodLocalId the local id of the food entity
     * @param food The food to update
     * @param deletedPhotoLocalId Photo id to delete (if any)
     */
    fun update(foodLocalId: Long, food: Food, deletedPhotoLocalId: Long?): Single<Long>

    /**
     * Update products in the given food entity.
     *
     * @see updateRecipeMetadata
     */
    fun updateProducts(foodLocalId: Long, food: Food, deletedPhotoLocalId: Long?): Single<Long>

    /**
     * Update recipe metadata in the given food entity.
     *
     * @see updateProducts
     */
    fun updateRecipeMetadata(foodLocalId: Long, food: Food, deletedPhotoLocalId: Long?): Single<Long>

    /** Delete the given food. */
    fun deleteFood(foodLocalId: Long): Single<Food>
}
