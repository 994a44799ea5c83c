/*
 * Precomputed display values for the steps bonus confirmation alert; holds no logic.
 */
package com.peldario.app.presentation.common.stepsbonus

data class StepsBonusConfirmUiModel(
    val displayWeightKg: Int,
    val kcalPerThousand: Int,
    val baselineSteps: Int
)
