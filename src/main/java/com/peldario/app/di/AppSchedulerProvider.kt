/*
 * Supplies RxJava schedulers: the Android main thread for UI work, the shared io pool for blocking
 * calls and the computation pool for CPU work.
 */
package com.peldario.app.di

import com.peldario.app.common.SchedulerProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
    /**
     * Each scheduler is read once when the provider is built, then reused.
     */
    override val main: Scheduler =
        AndroidSchedulers.mainThread()
    override val io: Scheduler =
        Schedulers.io()
    override val computation: Scheduler =
        Schedulers.computation()
}
