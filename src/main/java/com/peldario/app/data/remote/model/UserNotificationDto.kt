/*
 * Holds one notification as read from JSON, with each wire key mapped through @SerializedName.
 * Only id is required, and every other field may be null.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserNotificationDto(
    @SerializedName("id") val id: Long,
    @SerializedName("code") val code: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("view_code") val viewCode: String? = null,
    @SerializedName("view_data") val viewData: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("received_at") val receivedAt: String? = null,
    @SerializedName("clicked_at") val clickedAt: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
) {
    /**
     * True when either timestamp is present. For example, receivedAt set with clickedAt null gives
     * true, while both null gives false.
     */
    val isRead: Boolean get() = receivedAt != null || clickedAt != null
}
