/*
 * Paging position of a notifications page, with both page numbers defaulting to 1.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserNotificationsMetaDto(
    @SerializedName("current_page") val currentPage: Int = 1,
    @SerializedName("last_page") val lastPage: Int = 1
)
