package com.peldario.app.domain.meal

import com.peldario.app.data.repository.meal.MealRepository
import io.reactivex.rxjava3.core.Completable

/** Marks a meal deleted; the next sync deletes it on the server (or drops a local-only one). */
class SetMealDeletedUseCase(private val mealRepository: MealRepository) {
    fun execute(mealLocalId: Long, deleteReason: String): Completable =
        mealRepository.setDeletedByLocalId(mealLocalId, deleteReason)
}
