package com.peldario.app.domain.recipe.copy

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.remote.BackOffice
import io.reactivex.rxjava3.core.Single

/**
 * Asks the server for the user's own copy of a recipe (`foods/{id}/copy`), stores the copy and
 * emits its local id.
 */
class CopyRecipeUseCase(
    private val backOffice: BackOffice,
    private val foodDao: FoodDao
) {
    fun execute(foodLocalId: Long): Single<Long> =
        Single.fromCallable { foodDao.getIdByLocalId(foodLocalId) }
            .flatMap { foodId -> backOffice.copyFood(foodId)!! }
            .map { response ->
                foodDao.insertOrUpdateFoodsInTransaction(listOf(response.food))
                foodDao.getLocalIdById(response.food.id!!)
            }
}
