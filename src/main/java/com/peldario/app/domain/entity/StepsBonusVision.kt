package com.peldario.app.domain.entity

/** How the steps bonus shows step counts. */
object StepsBonusVision {
    /** Groups the digits in threes with non-breaking spaces: 7500 becomes "7 500". */
    fun formatSteps(steps: Int): String {
        val digits = steps.toString()
        return buildString {
            digits.forEachIndexed { index, c ->
                append(c)
                val remaining = digits.length - index - 1
                if (remaining > 0 && remaining % 3 == 0) append('\u00a0')
            }
        }
    }
}
