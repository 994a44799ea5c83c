package com.peldario.app.domain.foodphoto

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.entity.food.FoodWithUnits
import io.reactivex.rxjava3.core.Maybe

/**
 * Finds the stored food the estimate server matched (by server id) with its units; a food not
 * stored, or a failed lookup (logged), gives nothing.
 */
class ResolveFoodPhotoCandidateUseCase(
    val foodDao: FoodDao,
    val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    val logger: Logger
) {
    fun execute(foodId: Long): Maybe<FoodWithUnits> =
        Maybe.fromCallable(ResolveFoodPhotoCandidateCallable(this, foodId))
            .map { localId -> loadFoodWithUnitsUseCase.execute(localId) }
            .doOnError { logger.log(it) }
            .onErrorComplete()
}
