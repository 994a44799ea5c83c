package com.peldario.app.common.migration

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/**
 * A migration step exposed as a completable action.
 */
interface Migration {
    /** The stored version this migration brings the data to; migrations run in this order. */
    val version: Int
    val task: CompletableFromAction
}
