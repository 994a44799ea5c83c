/*
 * Rx mapping function that sets the loaded photos on the given Food and returns that same mutated
 * instance.
 */
package com.peldario.app.domain.recipe.new_

import com.peldario.app.data.Food
import com.peldario.app.data.FoodPhoto

import io.reactivex.rxjava3.functions.Function

class AttachPhotosToFood(
    private val food: Food
) : Function<List<FoodPhoto>, Food> {

    override fun apply(photos: List<FoodPhoto>): Food {
        food.photos = photos
        return food
    }
}
