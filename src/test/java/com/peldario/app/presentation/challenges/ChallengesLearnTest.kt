/*
 * Runs the challenge and Learn screens under Robolectric against BackendRule's server.
 * openChallenge signs in, fetches the configuration, takes the first challenge from the server and
 * opens ChallengeDetailsActivity from an intent that carries its id. The challenge tests join it
 * and check the leaderboard, the server record and the support-group link, or make the join fail
 * and check the error card. The Learn test opens an article from the list and follows it into the
 * gallery. Network work runs off the main thread, so every UI check goes through await, which
 * idles the main looper and polls.
 */
package com.peldario.app.presentation.challenges

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.peldario.app.TestSession
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.presentation.challenges.details.ChallengeDetailsActivity
import com.peldario.app.presentation.challenges.details.ChallengeDetailsSource
import com.peldario.app.presentation.learn.BlogDetailActivity
import com.peldario.app.presentation.learn.GalleryFullscreenActivity
import com.peldario.app.presentation.learn.LearnFragment
import com.peldario.app.service.sync.conf.ConfGetLogic
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A challenge opened from a notification and an article opened from the Learn tab. */
@RunWith(RobolectricTestRunner::class)
class ChallengesLearnTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun stopApp() = stopKoin()

    /**
     * Resolved from Koin on each use, since Koin is stopped after every test.
     */
    private val koin get() = GlobalContext.get()

    /** Signs in and opens the first challenge as the router does: with its id as the source. */
    private fun openChallenge(): Pair<Long, ChallengeDetailsActivity> {
        TestSession.signIn("steps@example.com")
        // Waits for the configuration fetch to complete before the screen opens. The support-group
        // test later reads the URL from that configuration.
        koin.get<ConfGetLogic>().completable().blockingAwait()
        val challengeId = koin.get<BackOffice>().getChallenges(mutableMapOf()).blockingGet().challenges.first().id
        val intent = Intent(RuntimeEnvironment.getApplication(), ChallengeDetailsActivity::class.java)
            .putExtra("extra_source", ChallengeDetailsSource.Id(challengeId))
        // setup takes the activity through create, start and resume, so its views exist when this
        // returns.
        return challengeId to Robolectric.buildActivity(ChallengeDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun joiningAChallengeShowsTheUserOnItsLeaderboardAndItsSupportGroup() {
        val backOffice = koin.get<BackOffice>()
        val (challengeId, activity) = openChallenge()
        val join = activity.findViewById<View>(R.id.button_join)
        // The join button shows only once the challenge has loaded, so the test waits for it
        // before clicking.
        await { join.takeIf { it.visibility == View.VISIBLE } }.performClick()

        val list = activity.findViewById<RecyclerView>(R.id.list_leaderboard)
        // After joining, the button is gone and the leaderboard holds one row, which is the
        // signed-in user.
        await { list.takeIf { join.visibility == View.GONE && (it.adapter?.itemCount ?: 0) == 1 } }
        // The server must now list the user as a participant.
        assertNotNull(backOffice.getChallenge(challengeId).blockingGet().challenge.myParticipant)

        activity.findViewById<View>(R.id.button_open_facebook).performClick()
        // The support-group button starts an ACTION_VIEW intent. The test waits for it.
        val group = await { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        // The intent's data must be the URL from the server's configuration.
        assertEquals(backend.server.conf.get("facebook_support_group_url").asString, group.dataString)
    }

    @Test
    fun aJoinTheServerFailsShowsTheErrorCard() {
        val (_, activity) = openChallenge()
        val join = await { activity.findViewById<View>(R.id.button_join).takeIf { it.visibility == View.VISIBLE } }

        // Puts the server's BackOffice down for 1_000, so the join request that follows fails.
        backend.server.backOfficeDownFor = 1_000
        join.performClick()
        val card = activity.findViewById<View>(R.id.card_request_error)
        await { card.takeIf { it.visibility != View.GONE } }
        // The card shows after a start delay and its animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The card must show the join-specific message, be visible on screen and be fully faded
        // in.
        assertEquals("Joining the challenge failed", card.findViewById<TextView>(R.id.text_request_error).text.toString())
        assertTrue(card.isShown)
        assertEquals(1f, card.alpha, 0f)
    }

    @Test
    fun articleFromTheLearnTabOpensWithItsQuizAndItsGallery() {
        // A bare AppCompatActivity hosts LearnFragment in the content frame. commitNow attaches it
        // before the list is looked up.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LearnFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recyclerArticles)
        await { list.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Without a measure and layout pass the RecyclerView creates no view holders, so
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val title = row.findViewById<TextView>(R.id.textTitle).text.toString()
        row.performClick()

        // The intent that the row click started is used to build the article's detail activity.
        val detail = Robolectric.buildActivity(BlogDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        await { detail.findViewById<View>(R.id.cardQuiz).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(title, detail.findViewById<TextView>(R.id.textTitle).text.toString())

        // Thirty of its 34 images are shown, the last with how many more there are; a thumbnail opens the gallery at its image.
        val gallery = detail.findViewById<RecyclerView>(R.id.recyclerGallery)
        assertEquals(30, gallery.adapter!!.itemCount)
        // The width is fixed at 1080 and the height left open, so the layout can create holders up
        // to position 29.
        gallery.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); gallery.layout(0, 0, 1080, gallery.measuredHeight)
        // The 30th tile counts itself as well as the 4 images not shown, so 34 − 29 gives "+5".
        assertEquals("+5", gallery.findViewHolderForAdapterPosition(29)!!.itemView.findViewById<TextView>(R.id.textMoreCount).text.toString())
        gallery.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val fullscreen = Robolectric.buildActivity(GalleryFullscreenActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The tile at position 2 opens the pager at item 2. The counter is one-based, so it reads
        // "3 / 34".
        assertEquals(2, fullscreen.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertEquals("3 / 34", fullscreen.findViewById<TextView>(R.id.textCounter).text.toString())
    }

    /** Runs the main looper until [probe] gives a value (work runs on Rx's io threads). */
    private fun <T : Any> await(probe: () -> T?): T {
        // At most 600 tries with 25 ms sleeps, which is about 15 s plus the looper time. The
        // return inside the lambda leaves await itself, because repeat is inline.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(25)
        }
        error("Timed out")
    }
}
