/*
 * Saves an existing meal with a new date, type, consumed and recommended state, marks it as
 * needing sync, and then updates its family members. It runs inside the presenter's
 * updateUserMealUseCase, using its repository and passing the use case to
 * UpdateMealFamilyFunction.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.data.UserMeal
import com.peldario.app.presentation.meal.add.data.MealFamilyItem

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

import org.threeten.bp.LocalDate

class UpdateRecommendedMealFunction(
    private val presenter: AddMealPresenter,
    private val type: UserMeal.MealType,
    private val date: LocalDate,
    private val consumed: Boolean,
    private val recommended: Boolean,
    private val familyMembers: List<MealFamilyItem>
) : Function<UserMeal, Completable> {

    override fun apply(meal: UserMeal): Completable {
        return with(presenter.updateUserMealUseCase) {
            // The meal is reloaded by local id only after the save completes, so the family update
            // works on the stored row rather than on the copy; ingredients are not changed.
            mealRepository.save(
                meal.copy(
                    needsSync = true,
                    date = date,
                    type = type,
                    consumed = consumed,
                    recommended = recommended
                )
            ).andThen(mealRepository.load(meal.localId).flatMapCompletable(UpdateMealFamilyFunction(this, familyMembers)))
        }
    }
}
