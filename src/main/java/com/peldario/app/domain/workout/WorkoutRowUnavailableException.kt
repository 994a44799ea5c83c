package com.peldario.app.domain.workout

import androidx.room.rxjava3.EmptyResultSetException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

/** The workout row a screen works on no longer exists (deleted, or replaced by a sync). */
class WorkoutRowUnavailableException(val flow: WorkoutRowReadFlow, cause: Throwable) :
    RuntimeException("Workout row unavailable in $flow", cause)

/** A read that found no row becomes [WorkoutRowUnavailableException]; other errors pass as they are. */
fun workoutRowFallback(flow: WorkoutRowReadFlow, cause: Throwable): Throwable =
    if (cause is EmptyResultSetException) WorkoutRowUnavailableException(flow, cause) else cause

/** Resumes a failed read with an error that carries the context of the given [flow]. */
fun <T : Any> Single<T>.withWorkoutRowContext(flow: WorkoutRowReadFlow): SingleResumeNext<T> =
    SingleResumeNext(this) { cause -> Single.error<T>(workoutRowFallback(flow, cause)) }
