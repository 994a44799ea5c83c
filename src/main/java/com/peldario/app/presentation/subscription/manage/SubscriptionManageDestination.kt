package com.peldario.app.presentation.subscription.manage

// Where the user manages the subscription, derived from the status source.
sealed class SubscriptionManageDestination {

    /**
     * Used for the source "none"; AccessExplanation below covers unknown or missing sources.
     */
    object NoAccessExplanation : SubscriptionManageDestination()

    object AccessExplanation : SubscriptionManageDestination()

    // Play subscriptions page, pointing at the product when its id is known.
    data class GooglePlay(val url: String) : SubscriptionManageDestination()

    /**
     * The view model never passes a url, so this default is always used.
     */
    data class AppleStore(val url: String = APPLE_SUBSCRIPTIONS_URL) : SubscriptionManageDestination()

    object WebPortal : SubscriptionManageDestination()

    private companion object {
        const val APPLE_SUBSCRIPTIONS_URL = "https://apps.apple.com/account/subscriptions"
    }
}
