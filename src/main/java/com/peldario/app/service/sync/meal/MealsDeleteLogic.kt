/*
 * Syncs meals marked deleted: loadDeleted supplies the list, and concatMapCompletable deletes one
 * meal fully before starting the next. A local-only meal is removed from the repository without a
 * server call. A server meal is deleted remotely first, and its row is removed only after that
 * succeeds or returns 404; a 403 clears the row's deleted flag instead. Every path ends in
 * handleError with the shared SyncErrorHandler.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.service.sync.handleError
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable

import io.reactivex.rxjava3.core.Completable

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.service.sync.SyncErrorHandler

class MealsDeleteLogic(
    val errorHandler: SyncErrorHandler,
    val backOffice: BackOffice,
    val mealRepository: MealRepository,
) {
    /** Deletes each meal marked deleted. */
    fun completable(): Completable = mealRepository.loadDeleted()
        .flatMapObservable(DeleteListToObservable)
        .concatMapCompletable { deleteMeal(it) }

    fun deleteMeal(meal: UserMeal): Completable {
        val p = this
        return when {
            // isLocal meals skip the network; the callable runs only when the Completable is
            // subscribed, recording the server id, when set, before the row is deleted.
            meal.isLocal -> {
                CompletableFromCallable {
                    meal.id?.let { MealPullRevisionGuard.shared.recordMutation(it) }
                    p.mealRepository.delete(meal)
                }
            }
            else -> {
                p.backOffice.deleteUserMeal(meal.id!!, meal.pendingDeleteReason)!!
                    .ignoreElement()
                    // Ignore 404 only; any other error propagates to handleError.
                    .onErrorResumeNext(IgnoreNotFoundOnDelete)
                    .andThen(
                        CompletableFromCallable {
                            // Runs only after the remote step completes, so on any other remote
                            // error the row stays in the repository.
                            meal.id?.let { MealPullRevisionGuard.shared.recordMutation(it) }
                            p.mealRepository.delete(meal)
                        }
                    )
                    .onErrorResumeNext { e ->
                        // 403: the server refused the delete; clear the local deleted flag instead.
                        if (e is retrofit2.HttpException && e.code() == 403) {
                            timber.log.Timber.w(
                                "[0145] Meal delete blocked by safety-net (mealId=${meal.id}); clearing local isDeleted",
                            )
                            // Keyed by localId; the row is kept, and this Completable replaces the
                            // error, so handleError never sees the 403.
                            p.mealRepository.clearDeletedByLocalId(meal.localId)
                        } else {
                            // Any other error, including one thrown by the local delete callable,
                            // goes on to handleError.
                            Completable.error(e)
                        }
                    }
            }
        }.handleError(p.errorHandler)
    }
}
