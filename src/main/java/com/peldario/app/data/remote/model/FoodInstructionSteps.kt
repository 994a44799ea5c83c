/*
 * Groups a list of instruction steps under an id, both nullable.
 */
package com.peldario.app.data.remote.model

data class FoodInstructionSteps(
    val id: Long? = null,
    val instructionSteps: List<FoodInstructionStep>? = null
)
