/*
 * Holds the optional texts and link shown in a notification dialog.
 */
package com.peldario.app.common

data class NotificationDialogInfo(
    val title: String?,
    val body: String?,
    val linkText: String?,
    val linkUrl: String?,
    val closeText: String?
)
