package com.peldario.app.data

/**
 * Singleton caching the user's daily step goal.
 *
 * Default: 7000 steps/day.
 */
object StepGoal {

    const val DEFAULT = 7_000

    /**
     * Volatile makes a new goal visible to other threads at once; only plain reads and writes
     * happen here.
     */
    @Volatile
    private var cached: Int = DEFAULT

    /** Current daily step goal (thread-safe read). */
    fun getCurrent(): Int = cached

    /** Update the cached step goal; ignores null and non-positive values. */
    fun update(stepGoal: Int?) {
        // Null or non-positive input keeps the previous goal instead of resetting it to DEFAULT.
        if (stepGoal != null && stepGoal > 0) {
            cached = stepGoal
        }
    }
}
