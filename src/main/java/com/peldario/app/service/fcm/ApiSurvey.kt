/*
 * Holds a survey parsed by Gson. The id and buttons are typed non-null; title, message and
 * closedEvent may be absent. Buttons reuse the domain SurveyButton type directly.
 */
package com.peldario.app.service.fcm

import com.peldario.app.domain.entity.remoteconfig.SurveyButton
import com.google.gson.annotations.SerializedName

data class ApiSurvey(
  val id: String,
  val title: String?,
  val message: String?,
  @SerializedName("closedEvent")
  val closedEvent: String?,
  @SerializedName("buttons")
  val buttons: List<SurveyButton>
)
