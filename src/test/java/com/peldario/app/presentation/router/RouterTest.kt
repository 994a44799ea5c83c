package com.peldario.app.presentation.router

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.peldario.app.TestSession
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.presentation.challenges.details.ChallengeDetailsActivity
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.notificationinbox.NotificationInboxActivity
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserActivity
import com.peldario.app.stub.BackendRule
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/** A tapped notification opens the app's launcher with its view_code; the router opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    /** The app's database outlives the app between tests (a static instance): each test starts empty. */
    @After
    fun stopApp() {
        // Twice: a sync still running may write its user back once.
        repeat(2) {
            Thread { GlobalContext.get().get<AppDatabase>().clearAllTables() }.apply { start(); join() }
            TestSession.idle()
        }
        stopKoin()
    }

    /**
     * A signed-in user whose profile is complete (an incomplete one is asked first, like an editing screen);
     * marked modified, so the first sync sends it to the backend rather than taking the backend's copy.
     */
    private fun signIn() = TestSession.signIn {
        it.copy(
            serviceLevel = User.ServiceLevel.PREMIUM, gender = User.Gender.FEMALE, height = 170, weight = 70.0,
            weightGoal = 65.0, weightChangeWeeklyRate = 0.5, activityLevel = User.ActivityLevel.MEDIUM,
            birthday = LocalDate.of(1990, 1, 1), isModified = true
        )
    }

    /** Taps a notification while the user is on [screen] (Main when null, showing what [onMain] opened); returns Main and the router it started. */
    private fun tap(viewCode: String, viewData: String?, screen: String? = null, onMain: (MainActivity) -> Unit = {}): Pair<MainActivity, RouterActivity> {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("view_code", viewCode).putExtra("view_data", viewData).putExtra("title", "Hello")
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        onMain(main)
        TestSession.idle()
        GlobalContext.get().get<AppSettings>().currentRunningActivity.set(screen ?: MainActivity::class.java.name)
        // Main may also have asked for the notification permission since.
        val routerIntent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == RouterActivity::class.java.name }
        val router = Robolectric.buildActivity(RouterActivity::class.java, routerIntent).setup().get()
        TestSession.idle()
        return main to router
    }

    /** The screens the router started, latest first. */
    private fun RouterActivity.opened(): List<String?> =
        generateSequence { shadowOf(this).nextStartedActivity }.map { it.component?.className }.toList()

    @Test
    fun eachGroupOfViewCodesOpensItsScreen() {
        signIn()
        // A screen of its own, one that needs the notification's data, and a tab of Main.
        assertEquals(listOf(ShoppingListBrowserActivity::class.java.name), tap("shopping_list", null).second.opened())
        assertEquals(listOf(ChallengeDetailsActivity::class.java.name), tap("show_challenge", "12").second.opened())
        assertEquals(listOf(AddProductOneActivity::class.java.name), tap("new_food", "product").second.opened())
        val week = tap("current_week", null, NotificationInboxActivity::class.java.name).second
        assertEquals(listOf(MainActivity::class.java.name), week.opened())
        // With Main already on top, its tab is switched in place.
        val (main, router) = tap("my_account", null)
        assertEquals(emptyList<String>(), router.opened())
        assertTrue(router.isFinishing)
        assertTrue(main.supportFragmentManager.findFragmentByTag("ProfileFragment")!!.isVisible)
    }

    @Test
    fun aRoutedHomePageIsShownOverTheTabMainShows() {
        signIn()
        listOf<Pair<String, (MainActivity) -> Unit>>("current_week" to { it.showWorkoutsView() }, "current_day/steps" to { it.showLearnView() }).forEach { (code, tab) ->
            val main = tap(code, null, onMain = tab).first
            val shown = MainActivity.FRAGMENT_TAGS.filter { main.supportFragmentManager.findFragmentByTag(it)?.isVisible == true }
            assertEquals(code, listOf("RecommendationFragment"), shown)
            assertTrue(code, main.binding.bottomButtonBar.binding.itemHome.isActivated)
        }
    }

    @Test
    fun whileEditingItAsksFirst() {
        signIn()
        val router = tap("shopping_list", null, AddMealActivity::class.java.name).second
        assertEquals(emptyList<String>(), router.opened())
        TestSession.await("the question") { TestSession.shownDialog<AlertDialog>() }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSession.idle()
        // The screen opens, then the notification's popup (a router of its own) over it.
        assertEquals(listOf(RouterActivity::class.java.name, ShoppingListBrowserActivity::class.java.name), router.opened())
    }

    @Test
    fun aPopupWithALinkButNoBodyShowsOnlyTheLink() {
        signIn()
        // The notification's extras as Main hands them on: a popup with a title and a link, no body text.
        val intent = Intent(RuntimeEnvironment.getApplication(), RouterActivity::class.java).putExtra("action", "show_popup")
            .putExtra("title", "Hello").putExtra("link_text", "Open").putExtra("link_url", "https://example.com/")
        Robolectric.buildActivity(RouterActivity::class.java, intent).setup()
        val popup = TestSession.await("the popup") { TestSession.shownDialog<AlertDialog>() }
        assertEquals("\n\nOpen", popup.findViewById<TextView>(android.R.id.message)!!.text.toString())
        popup.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSession.idle()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
