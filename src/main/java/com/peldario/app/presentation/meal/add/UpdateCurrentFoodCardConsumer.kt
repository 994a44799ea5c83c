/*
 * Pushes newly computed food card data to the view at the position given at construction, after
 * first logging both values at debug level. The position is not checked again when the data
 * arrives.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.presentation.common.widget.foodcard.FoodCardData

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class UpdateCurrentFoodCardConsumer(
    private val position: Int,
    private val presenter: AddMealPresenter
) : Consumer<FoodCardData> {

    override fun accept(foodCardData: FoodCardData) {
        Timber.d("updateCurrentFoodCard position=$position foodCardData=$foodCardData")
        presenter.view.updateFoodCard(position, foodCardData)
    }
}
