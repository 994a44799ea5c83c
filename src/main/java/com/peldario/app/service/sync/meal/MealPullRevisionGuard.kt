/*
 * Keeps a process-wide counter that stamps each meal mutation and records, per meal, the highest
 * revision applied by a pull.
 */
package com.peldario.app.service.sync.meal

/**
 * Prozessweiter Änderungsstempel für lokale Mahlzeitmutationen und angewendete Pulls.
 */
internal class MealPullRevisionGuard {
    private val mealRevisions = mutableMapOf<Long, Long>()
    private var revision = 0L

    @Synchronized
    fun recordMutation(mealId: Long) {
        revision += 1L
        mealRevisions[mealId] = revision
    }

    @Synchronized
    fun recordAppliedPull(mealId: Long, appliedRevision: Long) {
        // Takes the maximum, so an older pull never lowers a meal's stored revision.
        mealRevisions[mealId] = maxOf(mealRevisions[mealId] ?: 0L, appliedRevision)
    }

    companion object {
        val shared = MealPullRevisionGuard()
    }
}
