package com.peldario.app.domain.foodphoto

import com.peldario.app.common.log.Logger
import com.peldario.app.data.FoodDao
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase

/**
 * Holds the food DAO, the unit loader and the logger used for candidate resolution.
 */
class ResolveFoodPhotoCandidateUseCase(
    val foodDao: FoodDao,
    val loadFoodWithUnitsUseCase: LoadFoodWithUnitsUseCase,
    val logger: Logger
)
