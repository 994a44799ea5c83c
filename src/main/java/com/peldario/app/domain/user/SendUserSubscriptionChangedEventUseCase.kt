package com.peldario.app.domain.user

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.data.User
import com.peldario.app.domain.LoadUserUseCase

/**
 * When the server reports another service level than the stored user has, the analytics user
 * properties are sent again, so they carry the new subscription.
 */
class SendUserSubscriptionChangedEventUseCase(
    val analytics: Analytics,
    val loadUserUseCase: LoadUserUseCase
) {
    fun execute(remoteUser: User) {
        val storedUser = loadUserUseCase.execute().onErrorComplete().blockingGet()
        if (storedUser?.serviceLevel != remoteUser.serviceLevel) {
            analytics.setUserProperties(remoteUser)
        }
    }
}
