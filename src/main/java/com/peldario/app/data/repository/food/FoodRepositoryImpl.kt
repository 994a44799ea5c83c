/*
 * Reads and writes foods in the local database, with each call wrapped in a Single that runs the
 * blocking DAO work when subscribed. update replaces a food's ingredients and units, adds its new
 * photos and removes one photo, all in one transaction, so an exception leaves none of it applied;
 * updateProducts and updateRecipeMetadata take that same path. getFoodAncestors walks ingredient
 * links upward to collect the foods that contain a given food.
 */
package com.peldario.app.data.repository.food

import com.peldario.app.data.Food
import com.peldario.app.data.local.AppDatabase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.Instant

/**
 * Foods in the local database; new foods go through [LocalFoodWriter] with their units,
 * ingredients and photos. Changed foods are marked for the next sync.
 */
class FoodRepositoryImpl(
    private val database: AppDatabase,
    private val localFoodWriter: LocalFoodWriter
) : FoodRepository {

    /**
     * This is a getter, so each access asks the database for the DAO again.
     */
    private val foodDao get() = database.foodDao()
    private val foodIngredientDao get() = database.foodIngredientDao()

    override fun searchByLocalId(localId: Long): Single<Food> =
        Single.fromCallable { foodDao.searchByLocalIdSync(localId) ?: throw NoSuchElementException("food $localId") }

    override fun getFoodAncestors(foodLocalId: Long): Single<List<Long>> = Single.fromCallable {
        // Insertion order puts nearer parents first. A food already seen is filtered out, so
        // shared parents appear once and a loop of links ends. For example, food 5 used in 9 and 9
        // used in 12 gives [9, 12].
        val ancestors = LinkedHashSet<Long>()
        var level = listOf(foodLocalId)
        while (level.isNotEmpty()) {
            level = level.flatMap { foodIngredientDao.searchParentsByChild(it) }.filter { ancestors.add(it) }
        }
        ancestors.toList()
    }

    override fun getFood(foodId: Long): Single<Food> =
        Single.fromCallable { foodDao.searchByIdBlocking(foodId) ?: throw NoSuchElementException("food id $foodId") }

    override fun setIsMineForUserCrowdsourcedFoods(userId: Long): Single<Int> =
        Single.fromCallable { foodDao.setIsMineForUserCrowdsourcedFoods(userId) }

    override fun add(food: Food): Single<Long> = Single.fromCallable { localFoodWriter.insert(food) }

    override fun update(foodLocalId: Long, food: Food, deletedPhotoLocalId: Long?): Single<Long> =
        Single.fromCallable {
            database.runInTransaction<Long> {
                val stored = foodDao.searchByLocalIdSync(foodLocalId)
                food.calculateMacroPercentages()
                // A food created locally stays local and unmodified. Any other food, including one
                // with no stored row, is flagged modified and not local.
                foodDao.update(food.copy(localId = foodLocalId, isModified = stored?.isLocal != true, isLocal = stored?.isLocal == true))
                foodIngredientDao.deleteByParentLocalId(foodLocalId)
                foodIngredientDao.insert(food.ingredients.map { it.copy(parentLocalId = foodLocalId) })
                database.foodUnitDao().deleteByFoodLocalId(foodLocalId)
                database.foodUnitDao().insert(food.units.map { it.copy(foodLocalId = foodLocalId) })
                // Only photos with local id 0 are new; stored photos are left as they are.
                database.foodPhotoDao().insert(food.photos.filter { it.localId == 0L }.map { it.copy(foodLocalId = foodLocalId) })
                if (deletedPhotoLocalId != null) {
                    foodDao.searchFoodPhotoById(deletedPhotoLocalId)?.let { foodDao.deleteFoodPhoto(it) }
                }
                foodLocalId
            }
        }

    override fun updateProducts(foodLocalId: Long, food: Food, deletedPhotoLocalId: Long?): Single<Long> =
        update(foodLocalId, food, deletedPhotoLocalId)

    override fun updateRecipeMetadata(foodLocalId: Long, food: Food, deletedPhotoLocalId: Long?): Single<Long> =
        update(foodLocalId, food, deletedPhotoLocalId)

    override fun deleteFood(foodLocalId: Long): Single<Food> = Single.fromCallable {
        val food = foodDao.searchByLocalIdSync(foodLocalId) ?: throw NoSuchElementException("food $foodLocalId")
        // The current instant goes in as an ISO-8601 string, and the food read before the call is
        // returned.
        foodDao.deleteOrHideIfReferenced(food, Instant.now().toString())
        food
    }
}
