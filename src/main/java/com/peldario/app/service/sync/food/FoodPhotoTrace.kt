package com.peldario.app.service.sync.food

import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Marks a stage of a food photo upload in the log: start, success and failure, tagged with the
 * upload's job tag.
 */
internal fun <T : Any> Single<T>.traceSingle(stage: String, jobTag: String?): Single<T> = this
    .doOnSubscribe { Timber.d("FOOD PHOTO %s > %s", jobTag ?: "-", stage) }
    .doOnSuccess { Timber.d("FOOD PHOTO %s < %s", jobTag ?: "-", stage) }
    .doOnError { Timber.w(it, "FOOD PHOTO %s ! %s", jobTag ?: "-", stage) }
