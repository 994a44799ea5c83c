/*
 * Acts as an RxJava BiFunction that copies a user's weight and weekly weight-change rate, plus a
 * calculated rate, onto a MainToolbarPresenter. apply casts the held object to that presenter, so
 * it relies on an instance built with the presenter constructor.
 */
package com.peldario.app.domain.auth

import com.peldario.app.data.User
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.remoteConfig.ResetRemoteConfigUseCase
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarPresenter
import io.reactivex.rxjava3.functions.BiFunction

class EmailLoginUseCase : BiFunction<User, Number, Unit> {
    // Holds either a MainToolbarPresenter or a BackOffice, depending on the constructor used
    val backOffice: Any

    constructor(backOffice: MainToolbarPresenter) {
        this.backOffice = backOffice
    }

    constructor(backOffice: BackOffice, resetRemoteConfigUseCase: ResetRemoteConfigUseCase) {
        this.backOffice = backOffice
    }

    override fun apply(user: User, calculatedRate: Number) {
        val backOffice = this.backOffice as MainToolbarPresenter
        // A null weight or rate is written as 0.0, and a rate given as Int 3 becomes 3.0.
        backOffice.weight = user.weight ?: 0.0
        backOffice.weightChangeRate = user.weightChangeWeeklyRate ?: 0.0
        backOffice.calculatedWeightChangeRate = calculatedRate.toDouble()
    }
}
