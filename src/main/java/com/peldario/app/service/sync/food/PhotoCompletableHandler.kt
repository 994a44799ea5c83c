/*
 * Receives errors as an RxJava Consumer and passes each throwable to the logger of a
 * ProductDetailsPresenter.
 */
package com.peldario.app.service.sync.food

import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.presentation.product.details.ProductDetailsPresenter
import com.peldario.app.service.sync.handleError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class PhotoCompletableHandler(private val target: Any) : Consumer<Throwable> {
        /**
         * target must be a ProductDetailsPresenter, because the cast runs on each call and throws
         * ClassCastException for any other object.
         */
        override fun accept(throwable: Throwable) {
            (target as ProductDetailsPresenter).logger.log(throwable)
        }
    }
