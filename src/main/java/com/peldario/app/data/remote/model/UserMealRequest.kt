/*
 * Request that carries a whole UserMeal, which toExplicitPatchRequest turns into a patch body.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.UserMeal

data class UserMealRequest(
    val userMeal: UserMeal
)
