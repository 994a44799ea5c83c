package com.peldario.app.domain

import io.reactivex.rxjava3.core.Single

/**
 * Splits a typed name into first name, the rest of the name and the whole trimmed name
 * (see SplitNameCallable).
 */
class SplitNameUseCase {
    fun execute(name: String): Single<Triple<String, String?, String>> =
        Single.fromCallable(SplitNameCallable(this, name))
}
