package com.peldario.app.domain.workout

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

/** Resumes a failed read with an error that carries the context of the given [flow]. */
fun <T : Any> Single<T>.withWorkoutRowContext(flow: WorkoutRowReadFlow): SingleResumeNext<T> =
    SingleResumeNext(this) { cause -> Single.error<T>(workoutRowFallback(flow, cause)) }
