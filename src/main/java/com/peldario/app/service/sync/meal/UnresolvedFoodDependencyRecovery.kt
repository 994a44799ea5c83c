package com.peldario.app.service.sync.meal

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

import timber.log.Timber

/** Completes quietly while a meal waits on an unresolved food dependency; other errors propagate. */
object UnresolvedFoodDependencyRecovery : Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable {
        // Only a missing food server id completes quietly. Any other error still reaches
        // handleError in PatchMealFlow.
        return if (throwable is UnresolvedMealFoodDependencyException) {
            Timber.w("MEAL PATCH WAITING reason=food_server_id_missing")
            Completable.complete()
        } else {
            Completable.error(throwable)
        }
    }
}
