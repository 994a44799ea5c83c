/*
 * Signs in with a fresh address, posts one notification for it on the backend and opens the inbox
 * from the Account tab. The list must show it first, and tapping it must start the router with the
 * notification's view code. After the tap the backend must report the notification read. The inbox
 * activity is built from the intent the Account tab fired, and a local helper waits by idling the
 * main looper.
 */
package com.peldario.app.presentation.notificationinbox

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.StartApp
import com.peldario.app.TestSession
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.profile.ProfileFragment
import com.peldario.app.presentation.router.RouterActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The inbox, opened from the Account tab: it lists the user's notifications; a tapped one is marked read and routed. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {

    @After
    fun stopApp() = TestSession.stopApp()

    @Test
    fun listsNotificationsAndMarksTheTappedOneRead() {
        val email = "${UUID.randomUUID()}@example.com"
        TestSession.signIn(email)
        // notify returns the id used at the end to find this notification among the user's
        // notifications.
        val id = backend.server.notify(email, "Your list is ready", "Open it", viewCode = "shopping_list")

        val main = StartApp.launch() as MainActivity
        main.binding.bottomButtonBar.binding.itemAccount.performClick()
        TestSession.idle()
        val profile = main.supportFragmentManager.findFragmentByTag("ProfileFragment") as ProfileFragment
        profile.requireView().findViewById<TextView>(R.id.notificationsCardInboxButton).performClick()
        val inboxIntent = shadowOf(main).nextStartedActivity
        assertEquals(NotificationInboxActivity::class.java.name, inboxIntent.component!!.className)

        val inbox = Robolectric.buildActivity(NotificationInboxActivity::class.java, inboxIntent).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.notificationInboxList)
        // The test expects two rows for the new account, the one just posted at position 0.
        await { list.childCount == 2 }
        val newest = list.getChildAt(0)
        assertEquals("Your list is ready", newest.findViewById<TextView>(R.id.notificationInboxItemTitle).text.toString())

        // The tap is expected both to start the router and to mark the notification read on the
        // backend.
        newest.performClick()
        var router: Intent? = null
        await {
            // Each poll drains started intents until one targets RouterActivity, skipping intents
            // for other targets; once found, the elvis keeps it so later polls cannot replace it.
            router = router ?: generateSequence { shadowOf(inbox).nextStartedActivity }
                .firstOrNull { it.component?.className == RouterActivity::class.java.name }
            router != null
        }
        // The router intent must carry the viewCode given to notify.
        assertEquals("shopping_list", router!!.getStringExtra("view_code"))
        // The call with 1 and 20 must include the posted notification; first throws if it does
        // not.
        val read = GlobalContext.get().get<BackOffice>().getUserNotifications(1, 20).blockingGet()
            .notifications.first { it.id == id }
        assertTrue(read.isRead)
    }

    /**
     * Up to 100 main-looper idles, stopping as soon as the condition holds; the assertion fails
     * the test otherwise.
     */
    private fun await(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited++ < 100) TestSession.idle()
        assertTrue(condition())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
