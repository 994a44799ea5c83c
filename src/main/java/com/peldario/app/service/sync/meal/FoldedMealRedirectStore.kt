package com.peldario.app.service.sync.meal

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-sichere Umleitungen für lokale Meal-Zeilen, deren Kinder in den Stamm
 * einer kanonischen Zeile gefaltet wurden.
 */
class FoldedMealRedirectStore {
    val redirects = ConcurrentHashMap<Long, Long>()

    /**
     * Folgt den Umleitungen bis zur neuesten ID und verkürzt die besuchten Verweise;
     * ohne Umleitung oder bei einem Zyklus null.
     */
    fun resolve(rememberedMealId: Long): Long? {
        val path = linkedSetOf(rememberedMealId)
        val observedLinks = mutableListOf<Pair<Long, Long>>()
        var currentMealId = rememberedMealId
        while (true) {
            val nextMealId = redirects[currentMealId] ?: break
            // A repeated ID means a cycle. Nothing is rewritten and the result is null.
            if (!path.add(nextMealId)) {
                return null
            }

            observedLinks += currentMealId to nextMealId
            currentMealId = nextMealId
        }
        if (observedLinks.isEmpty()) {
            return null
        }

        // Each visited link is pointed straight at the final ID, for example 1→2→3 becomes 1→3,
        // 2→3. replace skips links changed concurrently since they were read.
        observedLinks.forEach { (source, target) ->
            redirects.replace(source, target, currentMealId)
        }

        return currentMealId
    }
}
