package com.peldario.app.presentation.userfeedback

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Give feedback" from the app-review prompt: the text goes to the backend and a thank-you shows. */
@RunWith(RobolectricTestRunner::class)
class UserFeedbackTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun sendsFeedbackAndThanks() {
        // The intent MainActivity.navigateToFeedback builds.
        val intent = Intent(RuntimeEnvironment.getApplication(), UserFeedbackActivity::class.java)
            .putExtra("EXTRA_ACTION", UserFeedbackAction.FeedbackReport("app_review_prompt"))
        val activity = Robolectric.buildActivity(UserFeedbackActivity::class.java, intent).setup().get()
        val button = activity.findViewById<Button>(R.id.button)
        assertFalse(button.isEnabled)

        activity.findViewById<EditText>(R.id.input).setText("The week view helps me a lot")
        assertTrue(button.isEnabled)
        button.performClick()

        val dialogShown = {
            activity.supportFragmentManager.findFragmentByTag("TAG_DIALOG_CONFIRM_SUCCESS") != null
        }
        var waited = 0
        while (!dialogShown() && waited++ < 200) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(dialogShown())
    }
}
