package com.peldario.app.presentation.meal.add

import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

/** Logs that loading the editor followed a folded meal redirect to another meal. */
internal class RedirectedMealLoadConsumer(
    private val mealLocalId: Long
) : Consumer<LoadDataForEditMealUseCase.Result> {
    override fun accept(result: LoadDataForEditMealUseCase.Result) {
        // Logs both the requested id and the id that was actually loaded.
        Timber.w("[0797] Followed folded meal redirect while loading editor localId=%d -> %d", mealLocalId, result.meal.localId)
    }
}
