/*
 * Turns the Boolean result of saving a meal's family members into the next step. When it is true,
 * the step is a Completable that marks that meal modified in the meal repository. When it is
 * false, the step completes at once.
 */
package com.peldario.app.domain

import com.peldario.app.data.UserMeal

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable

import java.util.concurrent.Callable

/**
 * The owner is a [SaveIncludedFamilyMembersUseCase] and [userMeal] a [UserMeal].
 */
class IncludedFamilyMembersHandler(
    val owner: Any,
    val userMeal: Any
) : Function<Boolean, Completable> {

    override fun apply(t: Boolean): Completable =
        if (t) {
            val useCase = owner as SaveIncludedFamilyMembersUseCase
            // The meal's localId is read when apply runs, before the returned Completable is
            // subscribed.
            val localId = (userMeal as UserMeal).localId
            CompletableFromCallable(
                useCase.let { obj ->
                    Callable {
                        obj.mealRepository.updateModified(
                            localId,
                            true
                        )
                    }
                }
            )
        } else
            CompletableEmpty.INSTANCE
}
