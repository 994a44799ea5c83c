/*
 * Holds a main ad banner parsed by Gson. Every field is nullable because any key may be absent
 * from the JSON.
 */
package com.peldario.app.service.fcm

import com.google.gson.annotations.SerializedName

data class ApiMainAdBanner(
  val title: String?,
  val message: String?,
  @SerializedName("buttonTitle")
  val buttonTitle: String?,
  @SerializedName("buttonActionUrl")
  val buttonActionUrl: String?,
  @SerializedName("imageUrl")
  val imageUrl: String?
)
