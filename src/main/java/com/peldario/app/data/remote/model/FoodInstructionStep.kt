/*
 * One numbered instruction step; both number and text may be null.
 */
package com.peldario.app.data.remote.model

data class FoodInstructionStep(
    val stepNumber: Int? = null,
    val instruction: String? = null
)
