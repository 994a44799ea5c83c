/*
 * Kind 0 cancels a pending Runnable on the day screen's scroll view and returns Unit. Any other
 * kind updates a day's step count through the use case and returns that call's result.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.UserDay
import com.peldario.app.databinding.FragmentDayBinding
import com.peldario.app.domain.fit.UpdateUserDayStepsCountUseCase

// Shared callback; kind selects which action runs on the target.
class DayFragmentLambda4(val target: Any, val kind: Int) : (Any) -> Any? {

    override fun invoke(value: Any): Any? = when (kind) {
        0 -> {
            val binding = target as FragmentDayBinding
            binding.scrollView.removeCallbacks(value as Runnable)
            Unit
        }
        else -> {
            val useCase = target as UpdateUserDayStepsCountUseCase
            val day = value as UserDay
            // A null step count is passed on as 0 rather than skipped.
            val steps = day.googleFitSteps ?: 0
            useCase.updateAndSetGoogleFitSource(day, steps)
        }
    }
}
