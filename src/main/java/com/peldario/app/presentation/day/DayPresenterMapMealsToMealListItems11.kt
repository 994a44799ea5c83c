/*
 * Builds the list item for one logged meal from its title-and-photo lookup result. It uses the
 * meal's position in the list to mark the first and last entries.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.UserMeal
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.presentation.day.data.MealListItem
import io.reactivex.rxjava3.functions.Function

class DayPresenterMapMealsToMealListItems11(private val meal: UserMeal, private val index: Int, private val meals: List<UserMeal>) : Function<Any, Any> {
    override fun apply(p0: Any): Any {
        val info = p0 as GetUserMealTitleAndPhotosUseCase.Result
        // The first photo with either a url or a local path becomes the thumbnail. For the image,
        // the 153x153 url is preferred, then the full url, then the local path.
        val thumbnailPhoto = info.photos.firstOrNull {
            it.url != null || it.photoPath != null
        }
        // Suggested foods are flagged only for planned meals that are not yet consumed and have at
        // least one food with a positive recommended weight.
        val hasSuggestedFoods = meal.isRecommended && !meal.isConsumed &&
            meal.mealFoodsWithFoods.any { it.originalRecommendedWeight > 0.0 }
        // With three meals, index 0 is first and index 2 is last; a single meal is both first and
        // last.
        return MealListItem.LoggedMeal(
            localId = meal.localId,
            title = info.title,
            mealType = meal.mealType,
            thumbnailUrl = thumbnailPhoto?.url_153x153
                ?: thumbnailPhoto?.url
                ?: thumbnailPhoto?.photoPath,
            isConsumed = meal.isConsumed,
            consumedAt = meal.consumedAt,
            isPlanned = meal.isRecommended,
            hasSuggestedFoods = hasSuggestedFoods,
            isFirst = index == 0,
            isLast = index == meals.size - 1,
        )
    }
}
