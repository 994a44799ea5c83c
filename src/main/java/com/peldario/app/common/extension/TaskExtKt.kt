package com.peldario.app.common.extension

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit

// turns a task into a single, with a timeout, if the timeout is exceeded, the single will send a TimeoutException
fun <T : Any> Task<T>.toSingle(timeout: Long): SingleCreate<T> = SingleCreate(SingleOnSubscribe<T> { emitter ->
    val result = try {
        // Blocks the subscribing thread, and Tasks.await throws on the main thread. If the timeout
        // in milliseconds passes, it fails with TimeoutException.
        Tasks.await(this, timeout, TimeUnit.MILLISECONDS)
    } catch (ex: Exception) {
        // Errors after disposal are dropped. An undeliverable error goes to the global RxJava
        // handler.
        if (!emitter.isDisposed && !emitter.tryOnError(ex)) {
            RxJavaPlugins.onError(ex)
        }
        return@SingleOnSubscribe
    }
    // A Single cannot emit null, so a null result becomes an error.
    if (result == null) {
        val nullEx = RuntimeException("Task result is null")
        if (!emitter.isDisposed && !emitter.tryOnError(nullEx)) {
            RxJavaPlugins.onError(nullEx)
        }
    } else if (!emitter.isDisposed) {
        emitter.onSuccess(result)
    }
})
