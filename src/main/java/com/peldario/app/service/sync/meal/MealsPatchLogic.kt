/*
 * Pushes locally modified meals to the server one at a time. completable loads the modified rows,
 * runs observeBeforePatch on the whole list before any request goes out, and then patches each
 * meal in order. For each meal, patchMeal builds a request and skips it if SyncRejectionStore
 * blocks its fingerprint. Otherwise it sends the PATCH, applies the response and collapses remote
 * duplicates. Permanent rejections go through terminateOnPermanentRejection, a waiting food
 * dependency completes quietly, and remaining errors reach handleError.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.model.toExplicitPatchRequest
import com.peldario.app.service.sync.handleError
import com.peldario.app.service.sync.terminateOnPermanentRejection
import timber.log.Timber

import io.reactivex.rxjava3.core.Completable

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncRejectionStore

class MealsPatchLogic(
    val errorHandler: SyncErrorHandler,
    val backOffice: BackOffice,
    val userMealDao: UserMealDao,
    val prepareMealRequestLogic: PrepareMealRequestLogic,
    val handleMealResponseLogic: HandleMealResponseLogic,
    val convergenceDiagnostics: MealConvergenceDiagnostics,
    val logger: Logger,
    val rejectionStore: SyncRejectionStore,
) {
    /** Patches each modified meal. */
    fun completable(): Completable = userMealDao.searchModifiedSingle()
        .doOnSuccess { observeBeforePatch(it) }
        .flatMapObservable(PatchListToObservable)
        .concatMapCompletable { patchMeal(it) }

    /**
     * prepareMealRequestLogic runs first with true; an error from it or from any later step passes
     * through UnresolvedFoodDependencyRecovery and then handleError.
     */
    fun patchMeal(meal: UserMeal): Completable {
        val p = this
        return p.prepareMealRequestLogic.execute(meal, true)
            .flatMapCompletable { request ->
                val acknowledgementSnapshot = MealAcknowledgementSnapshot.fromPreparedMeal(request.userMeal)
                val patchRequest = request.toExplicitPatchRequest()
                // Built from the patch body and the path string user_meals/<id>, and sent with the
                // PATCH as its idempotency key.
                val idempotencyKey = MealPatchDeletionProtocol.deterministicIdempotencyKey(
                    patchRequest,
                    "user_meals/${meal.id}",
                )
                // This fingerprint, with the type "user_meal" and localId, is used both by blocks
                // below and by terminateOnPermanentRejection.
                val fingerprint = SyncRejectionStore.fingerprintOf(patchRequest)
                if (p.rejectionStore.blocks("user_meal", fingerprint, meal.localId)) {
                    Timber.w("MEAL PATCH REJECTED local_id=%d", meal.localId)
                    // Completing instead of failing lets concatMapCompletable move on to the next
                    // meal without any server call.
                    Completable.complete()
                } else {

                    // After the response, the deferred PatchAcknowledgementSupplier runs on
                    // subscription. If it fails, ExecutePatchFailureConsumer sees the error, which
                    // still propagates. Only on success does RemoteDuplicateCollapseAction run;
                    // all three take the response's server id and the meal's localId.
                    p.backOffice.patchUserMeal(meal.id!!, idempotencyKey, patchRequest)!!
                        .flatMapCompletable { response ->
                            Completable.defer(
                                PatchAcknowledgementSupplier(
                                    response.userMeal.id,
                                    response,
                                    p.handleMealResponseLogic,
                                    meal.localId,
                                    request.userMeal.deletedUserMealFamilyMemberIds,
                                    acknowledgementSnapshot,
                                )
                            )
                                .doOnError(ExecutePatchFailureConsumer(p.handleMealResponseLogic, response.userMeal.id, meal.localId))
                                .andThen(
                                    Completable.fromAction(
                                        RemoteDuplicateCollapseAction(response.userMeal.id, p.handleMealResponseLogic, meal.localId),
                                    ),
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

    /** Records, before the PATCHes go out, which local rows hold each server meal. */
    fun observeBeforePatch(meals: List<UserMeal>) {
        val logic = this
        val diagnostics = logic.convergenceDiagnostics
        // Null ids are dropped and toSet removes repeats, so two local rows sharing server id 5
        // cause one lookup for 5.
        meals.mapNotNull { it.id }
            .toSet()
            .forEach { mealId ->
                runCatching { diagnostics.observeBeforePatch(mealId, logic.userMealDao.getLocalIdsByRemoteId(mealId)) }
                    .onFailure {
                        // Each lookup runs in runCatching, so a failing id is reported here while
                        // the loop and the sync go on.
                        diagnostics.reportOnce(
                            "remote:$mealId",
                            "owner_lookup_before_patch_failed",
                            mealId,
                            null,
                            null,
                            it,
                        )
                    }
            }
    }
}
