package com.peldario.app.data.remote.model

import com.peldario.app.data.BasicMeta
import com.peldario.app.data.Food

/**
 * When the mismatch field is absent from the reply, it reads as false.
 */
data class FoodResponse(
    val food: Food,
    val meta: BasicMeta,
    /** True when the idempotency key was reused with a different payload. */
    val idempotencyPayloadMismatch: Boolean = false
)
