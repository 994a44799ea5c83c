/*
 * Supplies the Rx schedulers for I/O, computation and main-thread work.
 */
package com.peldario.app.common

import io.reactivex.rxjava3.core.Scheduler

interface SchedulerProvider {

    val io: Scheduler

    val computation: Scheduler

    val main: Scheduler

}
