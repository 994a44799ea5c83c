/*
 * Drives the debug entry of the account tab under Robolectric. It signs in, launches the app,
 * opens the account menu sheet from the profile's settings button, and follows the recorded intent
 * into DebugActivity. There it checks two things: that one button sets the review flag read from
 * the Koin graph, and that the in-app message form starts RouterActivity with the typed extras.
 */
package com.peldario.app.presentation.debug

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

/** The debug screen from the Account tab's menu: it re-arms the review prompt and sends a test notification to the router. */
@RunWith(RobolectricTestRunner::class)
class DebugTest {

    @After
    fun stopApp() = TestSession.stopApp()

    /**
     * The session is set up before launch because the launched activity is cast to MainActivity,
     * and that cast throws if another screen came up.
     */
    @Test
    fun triggersReviewAndSendsTestNotification() {
        TestSession.signIn()
        val main = StartApp.launch() as MainActivity
        main.binding.bottomButtonBar.binding.itemAccount.performClick()
        // Clicks queue fragment work on the main looper, so it is idled before findFragmentByTag
        // can see the new fragment.
        TestSession.idle()
        val profile = main.supportFragmentManager.findFragmentByTag("ProfileFragment")!!
        profile.requireView().findViewById<View>(R.id.settingsButton).performClick()
        TestSession.idle()
        val menu = profile.childFragmentManager.findFragmentByTag("AccountMenuBottomSheet") as DialogFragment
        // The menu row is found by its label text; the !! fails the test when no text matches.
        find(menu.requireView(), main.getString(R.string.account_menu_debug))!!.performClick()
        TestSession.idle()
        // Robolectric records started activities instead of launching them, so DebugActivity is
        // built from this intent below.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DebugActivity::class.java.name, intent.component!!.className)

        val debug = Robolectric.buildActivity(DebugActivity::class.java, intent).setup().get()
        debug.findViewById<Button>(R.id.askForAppReviewButton).performClick()
        assertTrue(GlobalContext.get().get<AskForReview>().shouldTrigger)

        debug.findViewById<EditText>(R.id.viewCodeEditText).setText("shopping_list")
        debug.findViewById<EditText>(R.id.titleEditText).setText("Hello")
        debug.findViewById<View>(R.id.sendInAppMessageButton).performClick()
        // The texts are set before the click so that the router intent carries them under the
        // "view_code" and "title" extras.
        val router = shadowOf(debug).nextStartedActivity
        assertEquals(RouterActivity::class.java.name, router.component!!.className)
        assertEquals("shopping_list", router.getStringExtra("view_code"))
        assertEquals("Hello", router.getStringExtra("title"))
    }

    /**
     * Depth-first walk that gives the first TextView, Buttons included, whose text equals text
     * exactly. It searches children in index order and gives null when none matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * A class rule starts one backend for every test in the class.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
