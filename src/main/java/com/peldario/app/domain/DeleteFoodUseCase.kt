/*
 * Holds a FoodRepository and defines no operations of its own.
 */
package com.peldario.app.domain

import com.peldario.app.data.repository.food.FoodRepository

class DeleteFoodUseCase(
    val foodRepository: FoodRepository
) {
}
