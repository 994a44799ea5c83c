/*
 * Counts meals, subscriptions and manual workouts in a private preferences file to decide when to
 * ask for a review. Each counter is read, then rewritten one higher. Only a logged meal checks the
 * threshold and posts AskForReviewEvent on RxBus. doNotAskAgain sets a flag that makes
 * shouldTrigger false whatever the counts.
 */
package com.peldario.app.common.settings

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences3.RxSharedPreferences
import com.peldario.app.common.eventbus.AskForReviewEvent
import com.peldario.app.common.eventbus.RxBus

class AskForReviewService(context: Context) : AskForReview {
    private val sharedPreferences: SharedPreferences by lazy { context.getSharedPreferences("shared_prefs_ask_for_review", Context.MODE_PRIVATE) }
    private val rxPreferences: RxSharedPreferences by lazy { RxSharedPreferences.create(sharedPreferences) }

    override fun onMealConsumed() {
        // A missing key reads as 0, so the first meal stores 1.
        rxPreferences.getInteger("mealConsumedCount").set(rxPreferences.getInteger("mealConsumedCount").get() + 1)
        if (shouldTrigger) {
            RxBus.publisher.onNext(AskForReviewEvent)
        }
    }
    override fun onSubscribed() {
        rxPreferences.getInteger("subscribedCount").set(rxPreferences.getInteger("subscribedCount").get() + 1)
    }
    override fun onWorkoutManuallyAdded() {
        rxPreferences.getInteger("workoutManuallyAddedCount").set(rxPreferences.getInteger("workoutManuallyAddedCount").get() + 1)
    }
    /**
     * Example: 2 workouts, 4 meals and 0 subscriptions give false; a fifth meal makes it true
     * unless doNotShow is set.
     */
    override val shouldTrigger: Boolean
        get() = rxPreferences.getBoolean("doNotShow", false).get().not() && (
                rxPreferences.getInteger("workoutManuallyAddedCount").get() >= 3 ||
                rxPreferences.getInteger("mealConsumedCount").get() >= 5 ||
                rxPreferences.getInteger("subscribedCount").get() >= 1
        )
    override fun doNotAskAgain() {
        rxPreferences.getBoolean("doNotShow", false).set(true)
    }
    override fun clear() {
        sharedPreferences.clearWithKeyNotifications()
    }
}
