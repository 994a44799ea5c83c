/*
 * Writes the editor's changes to the meal named by a resolved edit target, which can differ from
 * the meal first opened when it was folded away. Ingredients are mapped to meal foods and saved
 * with the date, type, consumed and recommended state through UserMealExecuteFunction. Only after
 * that save completes is the meal reloaded and its family members updated.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.data.UserMeal
import com.peldario.app.presentation.meal.add.data.MealFamilyItem

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

import org.threeten.bp.LocalDate

internal class UpdateTrackedMealFunction(
    private val presenter: AddMealPresenter,
    private val type: UserMeal.MealType,
    private val date: LocalDate,
    private val consumed: Boolean,
    private val recommended: Boolean,
    private val familyMembers: List<MealFamilyItem>
) : Function<ResolvedMealEditTarget, Completable> {

    override fun apply(target: ResolvedMealEditTarget): Completable = with(presenter.updateUserMealUseCase) {
        val mealLocalId = target.mealLocalId
        val ingredients = target.ingredients

        // The target's local id, not the presenter's meal, is used for both the save and the
        // reload, so every write goes to the surviving meal.
        userMealFoodMapper.map(ingredients)
            .flatMapCompletable(
                UserMealExecuteFunction(
                    updateUserMealUseCase = this,
                    mealId = mealLocalId,
                    date = date,
                    type = type,
                    consumed = consumed,
                    recommended = recommended
                )
            )
            .andThen(
                mealRepository.load(mealLocalId)
                    .flatMapCompletable(UpdateMealFamilyFunction(this, familyMembers))
            )
    }
}
