package com.peldario.app.service.sync.user

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.data.User
import com.peldario.app.data.local.dao.UserDao
import io.reactivex.rxjava3.core.Single
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.user.SendUserSubscriptionChangedEventUseCase

/**
 * Logic class to get and update the user profile and related data.
 *
 * @param backOffice    to fetch the user profile & user days
 * @param userDayDao    to persist user day records in table
 * @param userDao       to persist changed user instance in table
 * @param analytics     to set client's user properties
 * @param subscriptionChangedUseCase to send subscription changed event
 */
class UserGetLogic(
    val backOffice: BackOffice,
    val userDayDao: UserDayDao,
    val userDao: UserDao,
    val analytics: Analytics,
    val subscriptionChangedUseCase: SendUserSubscriptionChangedEventUseCase
) {
    /** Fetches the signed-in user and reconciles it with the local row; emits the user kept. */
    @Suppress("UNCHECKED_CAST")
    fun single(): Single<User> =
        backOffice.user!!.flatMap { ReconcileUserResponse(this).apply(it) as Single<User> }
}
