package com.peldario.app.domain.subscription

import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Completable

/**
 * With no purchase on the device, a Google subscription the user still carries without a service
 * level has run out: its type, receipt and expiry are cleared and the user is saved for sync.
 * An active subscription, or none, leaves the user as it is.
 */
class RemoveExpiredSubscriptionFromUserUseCase(val userRepository: UserRepository) {

    fun execute(): Completable =
        userRepository.loadUser()
            .firstOrError()
            .flatMapCompletable { user ->
                if (user.googleServiceLevel == null && user.googleSubscriptionType != null) {
                    userRepository.saveUser(
                        user.copy(
                            googleSubscriptionType = null,
                            googleSubscriptionReceipt = null,
                            googleSubscriptionExpiresAt = null
                        )
                    ).ignoreElement()
                } else {
                    Completable.complete()
                }
            }
}
