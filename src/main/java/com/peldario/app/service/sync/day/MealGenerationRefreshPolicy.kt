package com.peldario.app.service.sync.day

object MealGenerationRefreshPolicy {

    /**
     * Doubling waits of 1, 2 then 4 seconds, 7 seconds in total.
     */
    val delaysSeconds: List<Long> = listOf(1, 2, 4)

}
