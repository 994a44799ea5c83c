/*
 * Forwards the notifications card's two taps, configure and history, to the matching profile
 * presenter methods.
 */
package com.peldario.app.presentation.profile

import com.peldario.app.presentation.profile.cards.NotificationsCard

class ProfileFragmentNotificationsListener(
    private val fragment: ProfileFragment,
) : NotificationsCard.NotificationsCardViewListener {

    override fun onConfigureNotificationsClicked() {
        fragment.presenter.onConfigureNotificationsClicked()
    }

    override fun onNotificationHistoryClicked() {
        fragment.presenter.onNotificationHistoryClicked()
    }
}
