/*
 * Signs in with step notifications on, opens the notification settings from the Account tab of the
 * main screen, switches step reminders off and checks that the stored user has them off. The
 * settings activity is built from the intent the Account tab fired. A local helper runs the main
 * looper until each asynchronous step shows.
 */
package com.peldario.app.presentation.notificationconf

import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.StartApp
import com.peldario.app.TestSession
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.user.UserRepository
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
import org.robolectric.annotation.Config

/** Notification settings as opened from the Account tab: a switch is turned off and saved to the user. */
@RunWith(RobolectricTestRunner::class)
class NotificationConfTest {

    /**
     * TestSession.stopApp runs after each test so the next one starts with a fresh app.
     */
    @After
    fun stopApp() = TestSession.stopApp()

    /** A screen tall enough to lay out every switch. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun turnsOffStepRemindersAndSavesThem() {
        // The copy turns step notifications on, so the switch starts checked, which the first
        // assertion relies on.
        TestSession.signIn { it.copy(isNotificationStepsEnabled = true, isModified = true) }
        val main = StartApp.launch() as MainActivity
        main.binding.bottomButtonBar.binding.itemAccount.performClick()
        TestSession.idle()
        main.supportFragmentManager.findFragmentByTag("ProfileFragment")!!.requireView()
            .findViewById<TextView>(R.id.notificationsCardSettingsButton).performClick()
        // The click only records the intent; the test checks its target and then builds the
        // activity from it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NotificationConfActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(NotificationConfActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.notificationConfList)
        // Rows arrive after the activity starts, so the list is polled until it has children.
        await { list.childCount > 0 }
        // childCount covers only laid-out rows, which is why the tall screen is used; the steps
        // row is found by its label.
        val steps = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<CheckedTextView>(R.id.notificationItemCheckedTextView)?.text == activity.getString(R.string.item_steps) }
        val stepsSwitch = steps.findViewById<CheckedTextView>(R.id.notificationItemCheckedTextView)
        assertTrue(stepsSwitch.isChecked)
        // The click goes to the row, and the checked view inside it must flip.
        steps.performClick()
        assertFalse(stepsSwitch.isChecked)

        activity.findViewById<Button>(R.id.notificationConfReadyBtn).performClick()
        await { activity.isFinishing }
        // Read after the activity is finishing, the first user value must already carry the
        // change.
        val saved = GlobalContext.get().get<UserRepository>().loadUser().blockingFirst()
        assertEquals(false, saved.isNotificationStepsEnabled)
    }

    /**
     * Checks the condition before each of up to 100 main-looper idles and stops early once it
     * holds; the final assertTrue fails the test if it never did.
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
