/*
 * Wraps a nullable list of instruction-step groups under a foods field.
 */
package com.peldario.app.data.remote.model

data class FoodInstructionStepsResponse(
    val foods: List<FoodInstructionSteps>? = null
)
