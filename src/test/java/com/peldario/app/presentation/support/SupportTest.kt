/*
 * Tests the support screens under Robolectric with a signed-up user stored before each test; the
 * Firebase session, the database and Koin are cleared after it. Support calls need the Firebase
 * session that startSession prepares and blocks on. The first test starts that session, creates a
 * ticket through the form and follows the started intent into the ticket's thread. It then sends a
 * reply there and checks the ticket list after a pause and resume. The second test opens the list
 * without a session to reach its error, then starts the session and retries.
 */
package com.peldario.app.presentation.support

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Support: a new ticket goes to the backend, its thread opens with the message and takes a reply, the list shows it. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    /**
     * A fresh backend rule for each test, applied through the property's getter.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Read anew on each use, since stopKoin replaces the context between tests.
     */
    private val koin get() = GlobalContext.get()

    /** The Firebase session and the database singleton outlive the app between tests: each test starts anew. */
    @After
    fun stopApp() {
        FirebaseAuth.getInstance().signOut()
        AppDatabase.resetInstance()
        stopKoin()
    }

    @Before
    fun signIn() {
        // The !! fails the test on a null call, and blockingGet waits for the sign-up tokens.
        val tokens = koin.get<BackOffice>().emailSignUp(
            EmailUserRequest(EmailUser(email = "help@example.com", password = "secret12", acceptedTermsVersion = 1))
        )!!.blockingGet()
        koin.get<UserSettings>().token.set(tokens.token)
        // Joined so that the user row exists before the test begins, with the insert kept off the
        // main thread.
        Thread { koin.get<AppDatabase>().userDao().insert(tokens.user) }.apply { start(); join() }
    }

    /** The support calls carry the Firebase session the app keeps after signing in. */
    private fun startSession() = koin.get<FirebaseSessionBootstrapper>().prepare().blockingAwait()

    @Test
    fun createdTicketOpensItsThreadAndIsListed() {
        startSession()
        val list = Robolectric.buildActivity(SupportTicketsActivity::class.java).setup()
        // The empty state shows first, because the new user has no tickets yet.
        idle { list.get().binding.containerEmpty.isShown }
        list.get().binding.buttonNew.performClick()
        val form = Robolectric.buildActivity(NewSupportTicketActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        // The options act as a single choice: picking the data option leaves the bug option
        // unselected.
        form.binding.optionData.performClick()
        assertTrue(form.binding.optionData.isSelected && !form.binding.optionBug.isSelected)
        // Send stays disabled while the title and the message are empty.
        assertTrue(!form.binding.buttonSend.isEnabled)
        form.binding.inputTitle.setText("Wrong kcal")
        form.binding.inputMessage.setText("Rye bread shows 900 kcal per 100 g")
        form.binding.buttonSend.performClick()
        // The form finishes once the ticket is sent, and the thread screen it starts is read from
        // its next started intent.
        idle { form.isFinishing }

        val thread = Robolectric.buildActivity(SupportThreadActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        val messages = thread.binding.recyclerMessages
        // childCount is waited on too, so the row is laid out before getChildAt(0) reads it.
        idle { messages.adapter!!.itemCount == 1 && messages.childCount == 1 }
        assertEquals("Rye bread shows 900 kcal per 100 g", messages.getChildAt(0).findViewById<TextView>(R.id.text_body).text.toString())
        // The thread's toolbar title is the ticket's subject.
        assertEquals("Wrong kcal", thread.supportActionBar!!.title)

        // A reply joins the thread and the input is emptied for the next one.
        thread.binding.inputReply.setText("It should be 250 kcal")
        thread.binding.buttonSend.performClick()
        idle { messages.adapter!!.itemCount == 2 && thread.binding.inputReply.text.isEmpty() }

        // Pausing and resuming the list makes it load again, which is how the new ticket reaches
        // it.
        list.pause().resume()
        idle { list.get().binding.recyclerTickets.let { it.isShown && it.childCount == 1 } }
        val row = list.get().binding.recyclerTickets.getChildAt(0)
        assertEquals("Wrong kcal", row.findViewById<TextView>(R.id.text_subject).text.toString())
        // The data option is shown on the row's category chip as "Food data".
        assertEquals("Food data", row.findViewById<TextView>(R.id.chip_category).text.toString())
    }

    /** Without the session the list can't load: the error shows, and a retry once signed in shows the list. */
    @Test
    fun listThatFailsToLoadCanBeRetried() {
        val list = Robolectric.buildActivity(SupportTicketsActivity::class.java).setup().get()
        // Without a session the load fails and the error container shows.
        idle { list.binding.containerError.isShown }
        startSession()
        // The retry loads again; with the session in place the empty state replaces the error.
        list.binding.buttonRetry.performClick()
        idle { list.binding.containerEmpty.isShown && !list.binding.containerError.isShown }
    }

    /**
     * Polls [until] with the main looper idled each round and 25 ms of sleep for background work;
     * after 600 rounds the test fails with "Timed out".
     */
    private fun idle(until: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(25)
        }
        error("Timed out")
    }
}
