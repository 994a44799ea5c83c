package com.peldario.app.service.sync.googlefit

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.runBlocking

/** Runs a block of Health Connect's suspend calls on the subscribing thread, once per subscription. */
fun HealthConnectCompletable(block: suspend () -> Unit): Completable =
    Completable.fromAction { runBlocking { block() } }
