/*
 * Error-resume step for loading a meal into the editor. When the meal row is missing, it follows a
 * folded-meal redirect and loads the target meal instead.
 */
package com.peldario.app.presentation.meal.add

import androidx.room.rxjava3.EmptyResultSetException

import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class FoldRedirectLoadMapper(private val presenter: AddMealPresenter, private val mealLocalId: Long) : Function<Throwable, SingleSource<LoadDataForEditMealUseCase.Result>> {
    override fun apply(throwable: Throwable): SingleSource<LoadDataForEditMealUseCase.Result> {
        // Only Room's empty-result error is recovered; any other error is re-emitted unchanged.
        if (throwable !is EmptyResultSetException) return Single.error(throwable)
        val target = presenter.foldedMealRedirectStore.resolve(mealLocalId = mealLocalId)
        // With no redirect, the original empty-result error is re-emitted. With one, for example
        // 12 pointing to 40, meal 40 is loaded and the hop is logged on success.
        return if (target != null) {
            presenter.loadEditMealDataUseCase
                .execute(formalMealLocalId = target)
                .doOnSuccess(RedirectedMealLoadConsumer(mealLocalId = mealLocalId))
        } else {
            Single.error(throwable)
        }
    }
}
