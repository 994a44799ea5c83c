package com.peldario.app.data.remote.model

import com.peldario.app.data.PagingMeta
import com.peldario.app.data.Unit

/**
 * The explicit import makes Unit here com.peldario.app.data.Unit, not kotlin.Unit.
 */
data class UnitsResponse(
    val units: List<Unit>,
    val meta: PagingMeta
)
