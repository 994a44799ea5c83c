/*
 * Request body that wraps a meal patch payload under the "user_meal" JSON key.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserMealPatchRequest(
    @SerializedName("user_meal")
    val userMeal: UserMealPatchPayload
)
