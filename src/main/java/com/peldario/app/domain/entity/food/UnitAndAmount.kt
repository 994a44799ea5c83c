package com.peldario.app.domain.entity.food

import com.peldario.app.data.Unit

/** A unit together with how many of it make up an amount, e.g. 2 x "slice". */
data class UnitAndAmount(
    val unit: Unit,
    val amount: Double
) {
    val isGram: Boolean get() = unit.isGram()
}
