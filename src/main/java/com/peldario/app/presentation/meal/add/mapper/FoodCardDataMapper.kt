package com.peldario.app.presentation.meal.add.mapper

import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase

/**
 * Only holds the meal title and photos use case. This class has no mapping logic.
 */
class FoodCardDataMapper(
    val mealTitleAndPhotosUseCase: GetUserMealTitleAndPhotosUseCase
)
