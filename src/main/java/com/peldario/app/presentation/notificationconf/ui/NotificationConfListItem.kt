/*
 * Row models for the notification settings list: header rows hold a title; setting rows hold a
 * type, label and nullable checked state.
 */
package com.peldario.app.presentation.notificationconf.ui

import com.peldario.app.presentation.notificationconf.NotificationItemType

sealed class NotificationConfListItem {
    data class NotificationConfTitleItem(
        var title: String = ""
    ) : NotificationConfListItem()

    data class NotificationConfItem(
        val notificationItemType: NotificationItemType,
        val title: String,
        var checked: Boolean? = null
    ) : NotificationConfListItem()
}
