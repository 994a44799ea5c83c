/*
 * One page of notifications together with its paging meta, which may be null. The list defaults to
 * empty.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserNotificationsResponse(
    @SerializedName("notifications") val notifications: List<UserNotificationDto> = emptyList(),
    @SerializedName("meta") val meta: UserNotificationsMetaDto? = null
)
