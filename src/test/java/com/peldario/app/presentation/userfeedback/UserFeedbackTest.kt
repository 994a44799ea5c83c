/*
 * Follows the review prompt in Main into the feedback screen and sends feedback to the backend. A
 * signed-in user gets AskForReview.onSubscribed before launch, and Main then shows the review
 * prompt. The test answers that it does not like the app, agrees to give feedback, and builds
 * UserFeedbackActivity from the started intent. It checks that sending waits for text, then waits
 * for the success dialog fragment and finds a POST to app-submissions that returned 201 in the
 * backend's request log.
 */
package com.peldario.app.presentation.userfeedback

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.peldario.app.StartApp
import com.peldario.app.TestSession
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "Give feedback" from the app-review prompt in Main: the text goes to the backend and a thank-you shows. */
@RunWith(RobolectricTestRunner::class)
class UserFeedbackTest {

    /**
     * Tears down through TestSession after each test.
     */
    @After
    fun stopApp() = TestSession.stopApp()

    @Test
    fun sendsFeedbackFromTheReviewPrompt() {
        TestSession.signIn()
        // Called before the app starts, so Main already has the review prompt to show on launch.
        GlobalContext.get().get<AskForReview>().onSubscribed()
        val main = StartApp.launch() as MainActivity
        TestSession.idle()
        // The negative answer to the review question leads on to the feedback dialog that the next
        // tap answers.
        tap(main, "AskForAppReviewDialogFragment", main.getString(R.string.ask_for_app_review_do_you_like_app_negative))
        tap(main, "AskForAppFeedbackDialogFragment", main.getString(R.string.ask_for_app_review_ask_for_feedback_positive))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UserFeedbackActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(UserFeedbackActivity::class.java, intent).setup().get()
        val button = activity.findViewById<Button>(R.id.button)
        // The send button is enabled only once the input holds text.
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.input).setText("The week view helps me a lot")
        assertTrue(button.isEnabled)
        button.performClick()

        var waited = 0
        // Up to 100 extra TestSession.idle rounds, stopping as soon as the success fragment is
        // added; the assertion after it fails the test if it never is.
        while (activity.supportFragmentManager.findFragmentByTag("TAG_DIALOG_CONFIRM_SUCCESS") == null && waited++ < 100) TestSession.idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TAG_DIALOG_CONFIRM_SUCCESS") != null)
        // Each logged request is matched by its leading method, its path and its trailing status
        // code.
        assertTrue(backend.server.requests.any { it.startsWith("POST") && it.contains("app-submissions") && it.endsWith("201") })
    }

    /** Taps the button labelled [text] in the dialog shown under [tag]. */
    private fun tap(main: MainActivity, tag: String, text: String) {
        // The cast fails the test if no fragment is shown under [tag].
        val dialog = main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // The !! calls fail the test if the dialog has no window or no view carries [text].
        find(dialog.dialog!!.window!!.decorView, text)!!.performClick()
        TestSession.idle()
    }

    /**
     * Searches depth-first and returns the first view, in child order, whose text equals [text]
     * exactly.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
