/*
 * Serves as the error fallback for each meal's post: a missing food server id skips that meal for
 * now, and any other error keeps failing.
 */
package com.peldario.app.service.sync.meal

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import timber.log.Timber

/**
 * Completes quietly while a meal still waits for food server ids; other errors pass on.
 */
object MealPostErrorHandler : Function <Throwable, CompletableSource> {

    @io.reactivex.rxjava3.annotations.NonNull
    override fun apply(t: @io.reactivex.rxjava3.annotations.NonNull Throwable): CompletableSource {
        return if (t is UnresolvedMealFoodDependencyException) {
            Timber.w("MEAL UPLOAD WAITING reason=food_server_id_missing")
            // Completing here lets the outer concatenated stream move on to the next meal.
            CompletableEmpty.INSTANCE
        } else {
            Completable.error(t)
        }
    }
}
