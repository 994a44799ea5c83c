/*
 * Implements one Rx Function whose behaviour is picked by classId, with originalEvent holding the
 * object the chosen branch works on. With classId 1 the input is a workout draft, and the result
 * is a stream built from the day-repository entry for the draft's date, mapped through a step
 * given that draft. Any other classId treats the input as a workout and returns a Completable that
 * deletes it, going to the remote API first unless the workout is local.
 */
package org.greenrobot.eventbus

import com.peldario.app.data.UserWorkout
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.FitqDeleteWorkoutRequest
import com.peldario.app.domain.entity.workout.UserWorkoutDraft
import com.peldario.app.domain.workout.LoadWorkoutDraftUseCase
import com.peldario.app.domain.workout.`LoadWorkoutDraftUseCase$loadBasalMetabolicRate$1`
import com.peldario.app.service.sync.workout.WorkoutsDeleteLogic
import com.peldario.app.service.sync.workout.`WorkoutsDeleteLogic$$ExternalSyntheticLambda0`
import com.peldario.app.service.sync.workout.`WorkoutsDeleteLogic$makeDeleteRequest$1`

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

import kotlin.internal.handleError

import org.threeten.bp.`Year$$ExternalSyntheticBUOutline1`

/**
 * Shared Rx mapping function; [classId] selects the behaviour:
 * 1 loads the day of a workout draft, anything else deletes a workout.
 */
public class NoSubscriberEvent(public val originalEvent: Any, public val classId: Int) : Function<Any, Any> {

    /**
     * Each branch casts both originalEvent and the input, so a mismatch with classId throws
     * ClassCastException at apply time.
     */
    override fun apply(o: Any): Any {
        val originalEvent = this.originalEvent
        when (classId) {
            1 -> {
                val draft = o as UserWorkoutDraft
                val flowable = (originalEvent as LoadWorkoutDraftUseCase).dayRepository.getDay(draft.date)
                return `Year$$ExternalSyntheticBUOutline1`.m(flowable, flowable)
                    .map(`LoadWorkoutDraftUseCase$loadBasalMetabolicRate$1`(draft))
            }
            else -> {
                val workout = o as UserWorkout
                val logic = originalEvent as WorkoutsDeleteLogic
                val completable: Completable
                if (workout.isLocal()) {
                    // Local-only workouts are removed without contacting the server
                    val lambda = `WorkoutsDeleteLogic$$ExternalSyntheticLambda0`(logic, workout)
                    completable = CompletableFromCallable(lambda)
                } else {
                    val userEmail = logic.userDao.getUserEmail()
                    val fitqApi: FitqApi = logic.fitqApi
                    // The non-null assertion throws NullPointerException when a non-local workout
                    // has no id.
                    val id = workout.id!!
                    val single = fitqApi.deleteWorkout(id, FitqDeleteWorkoutRequest(userEmail))
                    val single1 = CompletableFromSingle(single)
                    // A failure of the remote delete is passed to the INSTANCE resume function,
                    // which supplies the Completable to continue with.
                    val completable1: Completable = CompletableResumeNext(
                        single1,
                        `WorkoutsDeleteLogic$makeDeleteRequest$1`.INSTANCE
                    )
                    val lambda = `WorkoutsDeleteLogic$$ExternalSyntheticLambda0`(logic, workout)
                    // The local step runs only after that Completable completes, so an error that
                    // is not resumed leaves the local record in place.
                    completable = completable1.andThen(CompletableFromCallable(lambda))
                }
                // Errors from either path go through the logic's errorHandler.
                return completable.handleError(logic.errorHandler)
            }
        }
    }
}
