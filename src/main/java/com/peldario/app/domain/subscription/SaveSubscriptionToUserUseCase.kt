package com.peldario.app.domain.subscription

import com.android.billingclient.api.Purchase
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.LoadUserUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Hands the device's subscription purchase to the user, which the sync sends to the server to be
 * checked; the server then sets the user's Google service level.
 */
class SaveSubscriptionToUserUseCase(
    val luuc: LoadUserUseCase,
    val userRepository: UserRepository
) {

    /**
     * Only while the user has no active Google subscription, so a purchase already recognised is
     * not sent again on every start. The first purchase carrying a product is used.
     */
    fun executeIfCurrentlyExpired(purchases: List<Purchase>): Completable =
        luuc.execute()
            .flatMapCompletable { user ->
                val purchase = purchases.firstOrNull { it.products.isNotEmpty() }
                if (user.googleServiceLevel != null || purchase == null) {
                    Completable.complete()
                } else {
                    userRepository.saveUser(
                        user.copy(
                            googleSubscriptionReceipt = purchase.purchaseToken,
                            googleSubscriptionType = purchase.products.first()
                        )
                    ).ignoreElement()
                }
            }

    /**
     * Hands a purchase just made on the package selection screen to the user.
     */
    fun execute(purchase: Purchase): Completable =
        luuc.execute()
            .flatMapCompletable { user ->
                userRepository.saveUser(
                    user.copy(
                        googleSubscriptionReceipt = purchase.purchaseToken,
                        googleSubscriptionType = purchase.products.firstOrNull()
                    )
                ).ignoreElement()
            }
}
