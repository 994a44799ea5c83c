package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.model.toExplicitPatchRequest
import com.peldario.app.presentation.searchfood.SearchFoodPresenter
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.handleError
import com.peldario.app.service.sync.terminateOnPermanentRejection

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import timber.log.Timber

/**
 * The target type depends on the interface: accept needs a SearchFoodPresenter and apply a
 * MealsPatchLogic.
 */
class PatchMealFlow(private val target: Any) :
    Consumer<Boolean>,
    Function<UserMeal, Any> {

    override fun accept(hasRecentlyUsed: Boolean) {
        (target as SearchFoodPresenter).userHasAnyRecentlyUsedFoods = hasRecentlyUsed
    }

    override fun apply(meal: UserMeal): Any {
        val p = target as MealsPatchLogic
        return p.prepareMealRequestLogic.execute(meal, true)
            .flatMapCompletable { request ->
                val acknowledgementSnapshot = MealAcknowledgementSnapshot.fromPreparedMeal(request.userMeal)
                val patchRequest = request.toExplicitPatchRequest()
                // The key is built from the patch body and this meal's server path.
                val idempotencyKey = MealPatchDeletionProtocol.deterministicIdempotencyKey(
                    patchRequest,
                    "user_meals/${meal.id}",
                )
                val fingerprint = SyncRejectionStore.fingerprintOf(patchRequest)
                // If this fingerprint is already rejected for this local meal, nothing is sent and
                // the patch counts as done.
                if (p.rejectionStore.blocks("user_meal", fingerprint, meal.localId)) {
                    Timber.w("MEAL PATCH REJECTED local_id=%d", meal.localId)
                    Completable.complete()
                } else {

                    // The meal must carry a server id here, or the !! throws. That error then
                    // flows to the recovery and handleError below.
                    p.backOffice.patchUserMeal(meal.id!!, idempotencyKey, patchRequest)
                        .flatMapCompletable { response ->
                            Completable.defer {
                                // Deferred so that a throw inside the handler becomes an error
                                // that the doOnError below sees.
                                p.handleMealResponseLogic.execute(
                                    meal.localId,
                                    request.userMeal.deletedUserMealFamilyMemberIds,
                                    response.userMeal,
                                    acknowledgementSnapshot,
                                )
                            }.doOnError {
                                // Runs only when the response handler fails; the error still
                                // propagates afterwards.
                                p.handleMealResponseLogic.handleErrorCase(
                                    meal.localId,
                                    response.userMeal.id,
                                )
                            }
                                .andThen(
                                    Completable.fromAction {
                                        p.handleMealResponseLogic.handleErrorCase(meal.localId, response.userMeal.id)
                                    },
                                )
                        }
                        .terminateOnPermanentRejection(
                            p.rejectionStore,
                            p.logger,
                            "user_meal",
                            meal.localId,
                            fingerprint,
                        )
                }
            }
            // A meal waiting on a food without a server id is not a sync error; complete quietly.
            .onErrorResumeNext(UnresolvedFoodDependencyRecovery)
            .handleError(p.errorHandler)
    }
}
