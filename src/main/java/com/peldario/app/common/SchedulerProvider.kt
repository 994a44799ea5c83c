package com.peldario.app.common

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler

interface SchedulerProvider {

    val io: Scheduler

    /**
     * Typed as the concrete ComputationScheduler, unlike io and main.
     */
    val computation: ComputationScheduler

    val main: Scheduler

}
