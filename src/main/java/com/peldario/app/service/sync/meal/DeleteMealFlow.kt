package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.fitq.model.CommentPostResponse
import com.peldario.app.presentation.workouts.VideoDetailActivity
import com.peldario.app.service.sync.handleError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable

/**
 * The target type depends on the interface: accept needs a VideoDetailActivity and apply a
 * MealsDeleteLogic. Any other type throws ClassCastException.
 */
class DeleteMealFlow(private val target: Any) :
    Consumer<CommentPostResponse>,
    Function<UserMeal, Any> {

    override fun accept(response: CommentPostResponse) {
        with(target as VideoDetailActivity) {
            binding.editComment.text?.clear()
            loadComments()
        }
    }

    override fun apply(meal: UserMeal): Any {
        val p = target as MealsDeleteLogic
        return when {
            // A local meal has no server copy to remove, so only the repository row is deleted.
            meal.isLocal -> {
                CompletableFromCallable {
                    // Runs before the row is removed. A meal with no server id records nothing.
                    meal.id?.let { MealPullRevisionGuard.shared.recordMutation(it) }
                    p.mealRepository.delete(meal)
                }
            }
            else -> {
                // A non-local meal must carry a server id here, or the !! throws.
                p.backOffice.deleteUserMeal(meal.id!!, meal.pendingDeleteReason)
                    .ignoreElement()
                    // Ignore 404 only; any other error propagates to handleError.
                    .onErrorResumeNext(IgnoreNotFoundOnDelete)
                    .andThen(
                        CompletableFromCallable {
                            // Runs only after the server delete succeeds or returns 404.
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
                            // Clearing the deleted flag keeps the meal locally, so a refused
                            // delete completes instead of failing.
                            p.mealRepository.clearDeletedByLocalId(meal.localId)
                        } else {
                            Completable.error(e)
                        }
                    }
            }
        }.handleError(p.errorHandler)
    }
}
