package com.peldario.app.presentation.notificationconf

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.notificationconf.ui.NotificationConfListItem

/**
 * Notification settings: one switch per kind of notification, saved to the user with Ready.
 */
interface NotificationConfContract {

    interface View {
        fun showItems(items: List<NotificationConfListItem>)
        fun showError()
        fun navigateToPrivacyPolicy()
        fun close()
    }

    interface Presenter : BasePresenter {
        fun onListItemClicked(position: Int, type: NotificationItemType, checked: Boolean)
        fun onReadyClicked()
        fun onPrivacyPolicyClicked()
    }
}
