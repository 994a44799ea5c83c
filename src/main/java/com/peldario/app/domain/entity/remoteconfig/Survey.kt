package com.peldario.app.domain.entity.remoteconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A survey announced through remote config: its buttons each report their own event, and
 * closing without an answer reports [closedEvent].
 */
@Parcelize
data class Survey(
    val id: String,
    val title: String,
    val message: String,
    val closedEvent: String?,
    val buttons: List<SurveyButton>
) : Parcelable

/** One answer of a [Survey]. */
@Parcelize
data class SurveyButton(
    val title: String?,
    val event: String?
) : Parcelable
