/*
 * Wraps one non-null Food so it nests under a food field.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.Food

data class FoodRequest(
    val food: Food
)
