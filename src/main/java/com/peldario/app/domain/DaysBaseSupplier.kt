package com.peldario.app.domain

import com.peldario.app.data.remote.model.UserDaysResponse
import com.peldario.app.service.sync.day.DaysBaseLogic
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/** The receive step of [DaysBaseLogic] for a request, built anew on each subscription. */
fun daysBaseSupplier(request: () -> Single<UserDaysResponse>, logic: DaysBaseLogic): Supplier<Single<DaysBaseLogic.ReceivedDays>> =
    Supplier { logic.receiveDays(request) }
