/*
 * Robolectric tests of the main screen for a signed-in user. They cover switching the bottom bar's
 * tabs, opening each quick-menu and sub-menu item, the paywall for a user without a service level,
 * and an in-app campaign dialog. Each test signs in and launches the app through openMain, then
 * clicks views and idles through TestSession.idle before checking visible fragments or the class
 * of the next started activity. One stub backend serves all tests of the class through the
 * companion's class rule, and the app is stopped after each test.
 */
package com.peldario.app.presentation.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.peldario.app.StartApp
import com.peldario.app.TestSession
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.presentation.subscription.paywall.PaywallActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start a signed-in user switches the tabs and opens the quick menu's items. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Stops the app after every test, while the class-wide backend stays the same.
     */
    @After
    fun stopApp() = TestSession.stopApp()

    /** The user is marked modified, so the first sync sends it to the backend rather than taking the backend's copy. */
    private fun openMain(level: User.ServiceLevel?): MainActivity {
        // The paywall test passes a null level.
        TestSession.signIn { it.copy(serviceLevel = level, isModified = true) }
        // The cast fails if the launched activity is not MainActivity.
        return StartApp.launch() as MainActivity
    }

    /**
     * Reads and removes the next started intent, so each call sees a newer one; null when nothing
     * was started.
     */
    private fun MainActivity.nextScreen(): String? = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun switchesTabsAndOpensQuickMenuItems() {
        val main = openMain(User.ServiceLevel.PREMIUM)
        val bar = main.binding.bottomButtonBar.binding
        // Each tab is clicked in turn, and its fragment, found by tag, must be visible; !! fails
        // if no fragment with that tag exists.
        listOf(
            bar.itemWorkouts to "TrainingHubFragment",
            bar.itemLearn to "LearnFragment",
            bar.itemAccount to "ProfileFragment",
            bar.itemHome to "RecommendationFragment"
        ).forEach { (item, tag) ->
            item.performClick()
            TestSession.idle()
            assertTrue(tag, main.supportFragmentManager.findFragmentByTag(tag)!!.isVisible)
        }

        // The large menu is opened anew before each item, and each item must start the activity
        // named here.
        mapOf(
            R.id.addMealButton to "com.peldario.app.presentation.meal.add.AddMealActivity",
            R.id.photographFoodButton to "com.peldario.app.presentation.foodphoto.capture.FoodPhotoCaptureActivity",
            R.id.addWorkoutButton to "com.peldario.app.presentation.workout.editworkout.EditWorkoutActivity",
            R.id.shoppingListButton to "com.peldario.app.presentation.shoppinglist.create.CreateShoppingListActivity",
            R.id.updateWeightButton to "com.peldario.app.presentation.weightchatbot.WeightChatbotActivity"
        ).forEach { (button, screen) ->
            bar.buttonAdd.performClick(); TestSession.idle()
            main.binding.largeMenu.findViewById<View>(button).performClick(); TestSession.idle()
            assertEquals(screen, main.nextScreen())
        }
        // Browse recipes stays in Main; new recipe opens the sub menu with its three items.
        bar.buttonAdd.performClick(); TestSession.idle()
        main.binding.largeMenu.findViewById<View>(R.id.browseRecipesButton).performClick(); TestSession.idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("BrowseRecipesFragment")!!.isVisible)
        // Each sub-menu item takes three clicks: the plus button, new recipe, then the item.
        mapOf(
            R.id.addRecipeButton to "com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsActivity",
            R.id.addNewFood to "com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity",
            R.id.scanBarcodeButton to "com.peldario.app.presentation.barcode.BarcodeActivity"
        ).forEach { (button, screen) ->
            bar.buttonAdd.performClick(); TestSession.idle()
            main.binding.largeMenu.findViewById<View>(R.id.newRecipeButton).performClick(); TestSession.idle()
            main.binding.subMenu.findViewById<View>(button).performClick(); TestSession.idle()
            assertEquals(screen, main.nextScreen())
        }
    }

    @Test
    fun plusButtonWithoutSubscriptionOpensThePaywall() {
        val main = openMain(null)
        main.binding.bottomButtonBar.binding.buttonAdd.performClick()
        var screen: String? = null
        var waited = 0
        // Idles up to 20 rounds until some activity start is seen.
        while (screen == null && waited++ < 20) { TestSession.idle(); screen = main.nextScreen() }
        assertEquals(PaywallActivity::class.java.name, screen)
        // The plus button must open the paywall without showing the large menu.
        assertNotEquals(View.VISIBLE, main.binding.largeMenu.visibility)
    }

    @Test
    fun inAppCampaignIsShownOnceAndItsButtonOpensItsTarget() {
        // The campaign is added to the backend before the app is launched.
        val id = backend.server.addCampaign("Meet your coach", "Open my account", "view", "my_account")
        val main = openMain(User.ServiceLevel.PREMIUM)
        TestSession.idle()
        // The cast fails if no fragment was added under that tag.
        val dialog = main.supportFragmentManager.findFragmentByTag("InAppCampaignDialog") as DialogFragment
        // The button is found by its text in the dialog window's view tree.
        find(dialog.dialog!!.window!!.decorView, "Open my account")!!.performClick()
        TestSession.idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("ProfileFragment")!!.isVisible)
        // Counts the backend's logged requests to this campaign's event path that were answered
        // with 204.
        val events = { backend.server.requests.count { it.contains("/in-app-campaigns/$id/event 204") } }
        var waited = 0
        // Idles up to 50 rounds until both events are logged.
        while (events() < 2 && waited++ < 50) TestSession.idle()
        assertEquals(2, events()) // shown, clicked
    }

    /**
     * Depth-first search, in child order, for the first TextView whose text is exactly [text];
     * null when there is none.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    companion object {
        /**
         * As a class rule, one backend is made for the whole class and shared by all of its tests.
         */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
