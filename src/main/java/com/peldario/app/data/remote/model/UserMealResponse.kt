/*
 * Response that pairs one UserMeal with the BasicMeta sent alongside it.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.BasicMeta
import com.peldario.app.data.UserMeal

data class UserMealResponse(
    val userMeal: UserMeal,
    val meta: BasicMeta
)
