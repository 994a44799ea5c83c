/*
 * Checks a meal's payload against the rejection store, posts it with the idempotency key when
 * allowed, and defers the acknowledgement of the response. The same fingerprint is used for the
 * block check and is passed to the rejection handling after the post.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.model.UserMealRequest
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.terminateOnPermanentRejection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import timber.log.Timber

/**
 * Posts a prepared meal and hands the response on, unless the payload is blocked.
 */
class MealPostRequestMapper(
    private val logic: MealsPostLogic,
    private val meal: UserMeal,
    private val idempotencyKey: String
) : Function <UserMealRequest, CompletableSource> {

    @io.reactivex.rxjava3.annotations.NonNull
    override fun apply(t: @io.reactivex.rxjava3.annotations.NonNull UserMealRequest): CompletableSource {
        // The payload, the acknowledgement snapshot and the fingerprint all come from this one
        // request, built from the meal the mapper was created with.
        val request = UserMealRequest(meal)
        val mealRequest = request.userMeal
        // The snapshot is taken before posting, so the acknowledgement gets the state that was
        // sent.
        val ackSnapshot = MealAcknowledgementSnapshot.fromPreparedMeal(mealRequest)
        val fingerprint = SyncRejectionStore.fingerprintOf(request)

        // A payload the rejection store blocks is not sent again.
        if (logic.rejectionStore.blocks(
                "user_meal",
                fingerprint,
                meal.localId
            )
        ) {
            Timber.w(
                "MEAL UPLOAD REJECTED local_id=%d",
                meal.localId
            )
            // A blocked payload completes at once, without any network call.
            return CompletableEmpty.INSTANCE
        }

        // Defer runs the acknowledgement only once a response has arrived and the completable is
        // subscribed.
        return logic.backOffice.postUserMeal(idempotencyKey, request)!!
            .flatMapCompletable { response ->
                Completable.defer(
                    PostAcknowledgementSupplier(response, meal.localId, logic.handleMealResponseLogic, ackSnapshot, emptyList())
                )
            }
            .terminateOnPermanentRejection(
                logic.rejectionStore,
                logic.logger,
                "user_meal",
                meal.localId,
                fingerprint
            )
    }
}
