/*
 * Contract for counting user actions and deciding when to prompt for review.
 */
package com.peldario.app.common.settings

interface AskForReview {
    fun onMealConsumed()
    fun onSubscribed()
    fun onWorkoutManuallyAdded()
    val shouldTrigger: Boolean
    fun doNotAskAgain()
    fun clear()
}
