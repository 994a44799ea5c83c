/*
 * Checks, through the app's Koin graph, that AskForReview publishes AskForReviewEvent on RxBus
 * only once the meal count reaches five. It expects no event after four meals and exactly one in
 * total after a fifth meal, a decline and a sixth meal.
 */
package com.peldario.app.service

import com.peldario.app.common.eventbus.AskForReviewEvent
import com.peldario.app.common.eventbus.RxBus
import com.peldario.app.common.settings.AskForReview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Ask-for-review counting, as the app's Koin graph holds it. */
@RunWith(RobolectricTestRunner::class)
class AskForReviewTest {

    /**
     * Koin is stopped after each test so the next Robolectric application can start its own graph.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun theReviewIsAskedFromTheFifthConsumedMealUntilTheUserDeclines() {
        val review = GlobalContext.get().get<AskForReview>()
        // Subscribing before any meal is counted means every event is recorded. The === filter
        // keeps only that exact event instance.
        val asked = RxBus.publisher.filter { it === AskForReviewEvent }.test()

        repeat(4) { review.onMealConsumed() }
        val afterFour = asked.values().size
        review.onMealConsumed()
        review.doNotAskAgain()
        review.onMealConsumed()

        // Pairing the two counts makes one failure message show both.
        assertEquals(0 to 1, afterFour to asked.values().size)
    }
}
