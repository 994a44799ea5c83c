/*
 * Second step of DownloadUserDaysUseCase.execute: it turns the built query map into a deferred
 * getUserDays call, wrapped by daysBaseSupplier together with the use case.
 */
package com.peldario.app.domain

import com.peldario.app.service.sync.day.DaysBaseLogic
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class UserDaysRequestMapper(private val useCase: DownloadUserDaysUseCase) : Function<Map<String, String>, Single<DaysBaseLogic.ReceivedDays>> {
    override fun apply(query: Map<String, String>): Single<DaysBaseLogic.ReceivedDays> {
        return Single.defer (daysBaseSupplier({ useCase.backOffice.getUserDays(query) }, useCase) )
    }
}
