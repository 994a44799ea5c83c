package com.peldario.app.service.sync.conf

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.Conf
import com.peldario.app.data.remote.BackOffice
import io.reactivex.rxjava3.core.Completable

/** Fetches the conf from the back office and stores it in [AppSettings]. */
class ConfGetLogic(
    val backOffice: BackOffice,
    val appSettings: AppSettings
) {

    fun completable(): Completable {
        // The conf is stored only on success. A failed fetch errors the Completable and leaves the
        // previous setting in place.
        return backOffice.conf
            .map<Conf>({ it.conf })
            .doOnSuccess({ conf -> appSettings.conf.set(conf) })
            .ignoreElement()
    }

}
