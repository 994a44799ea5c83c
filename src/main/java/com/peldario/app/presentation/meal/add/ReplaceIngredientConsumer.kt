/*
 * Applies the outcome of creating a replacement ingredient. On success it swaps the ingredient in
 * the presenter's list and carries over its unsaved-added status. If the food is not suitable, it
 * tells the view with the food's name.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.meal.add.CreateReplacementIngredientUseCase
import com.peldario.app.presentation.meal.add.data.EditMealIngredientListAction
import com.peldario.app.presentation.meal.add.data.findItemAndApplyAction

import io.reactivex.rxjava3.functions.Consumer

internal class ReplaceIngredientConsumer(
    private val presenter: AddMealPresenter,
    private val ingredientToReplace: MealIngredient
) : Consumer<CreateReplacementIngredientUseCase.Result> {
    override fun accept(
        it: CreateReplacementIngredientUseCase.Result
    ) {
        val ids = presenter.unsavedAddedIngredientIds
        when (it) {
            is CreateReplacementIngredientUseCase.Result.Success -> {
                // findItemAndApplyAction reports whether the id was found. If it was not, the
                // list, the unsaved ids and the change notification are all left alone.
                val found =
                    findItemAndApplyAction(
                        items = presenter.ingredientList,
                        id = ingredientToReplace.id,
                        action = EditMealIngredientListAction.Replace(withIngredient = it.ingredient),
                        0
                    )
                if (found) {
                    // The new id is tracked as unsaved only if the replaced one was. For example,
                    // replacing unsaved id 7 with 9 leaves 9 in the set and removes 7.
                    if (ids.remove(ingredientToReplace.id)) {
                        ids.add(it.ingredient.id)
                    }
                    // Only called after a real replacement, so listeners see the updated list.
                    presenter.onIngredientsChanged()
                }
            }
            is CreateReplacementIngredientUseCase.Result.NotSuitable -> {
                presenter.view.showSelectedFoodNotApplicable(foodName = it.food.name)
            }
        }
    }
}
