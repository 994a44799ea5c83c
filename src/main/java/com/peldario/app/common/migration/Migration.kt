package com.peldario.app.common.migration

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/**
 * A migration step exposed as a completable action.
 */
interface Migration {
    val task: CompletableFromAction
}
