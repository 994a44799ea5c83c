package com.peldario.app.domain

import com.peldario.app.data.Food
import com.peldario.app.data.repository.food.FoodRepository
import io.reactivex.rxjava3.core.Single

/** Stores a new food (or updates a stored one) and reads it back as stored. */
class SaveAndReloadFoodUseCase(private val foodRepository: FoodRepository) {
    fun execute(food: Food): Single<Food> =
        (if (food.localId == 0L) foodRepository.add(food) else foodRepository.update(food.localId, food, null))
            .flatMap { localId -> foodRepository.searchByLocalId(localId) }
}
