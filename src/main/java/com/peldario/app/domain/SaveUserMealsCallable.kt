/*
 * Runs the use case's saveUserMeals sync as a Callable for Completable.fromCallable.
 */
package com.peldario.app.domain

import java.util.concurrent.Callable

class SaveUserMealsCallable(
    private val useCase: SaveIncludedFamilyMembersUseCase
) : Callable<Unit> {
    override fun call() {
        useCase.sync.saveUserMeals()
    }
}
