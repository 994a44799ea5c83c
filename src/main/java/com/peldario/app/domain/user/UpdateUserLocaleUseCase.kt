package com.peldario.app.domain.user

import com.peldario.app.common.AppLocale
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.UserLocaleRequest

import io.reactivex.rxjava3.core.Completable

/**
 * Stores the language the user picked on the server, switches the app to it and downloads the
 * sports again in that language.
 */
class UpdateUserLocaleUseCase(
    private val backOffice: BackOffice,
    private val downloadSports: (String) -> Completable
) {
    operator fun invoke(locale: String): Completable =
        backOffice.updateUserLocale(UserLocaleRequest(locale))!!
            .doOnSuccess { AppLocale.apply(it.locale) }
            .flatMapCompletable { downloadSports(it.locale) }
}
