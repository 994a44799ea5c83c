/*
 * Starts the whole app for a fresh signed-up user and tests the Account tab: editing the name, the
 * subscription gate on the meal-plan settings card, deleting the account, the subscription screen
 * and a failed language change. openProfile is the shared setup: it signs up, stores the token and
 * a local user, prepares the Firebase session, launches Main and waits until the tab shows the
 * user's name. Each test gets its own backend rule, and the teardown clears the state the tests
 * share. All waiting goes through idleFor, which idles the main looper and sleeps between probes.
 */
package com.peldario.app.presentation.profile

import com.peldario.app.presentation.recommendation.RecommendationFragment
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.peldario.app.StartApp
import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.common.AppLocale
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.presentation.deleteaccount.DeleteAccountActivity
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionActivity
import com.peldario.app.presentation.subscription.paywall.PaywallActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivity
import com.peldario.app.presentation.welcome.WelcomeActivity
import com.peldario.app.service.sync.conf.ConfGetLogic
import com.peldario.app.stub.BackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ee.geneto.app.R
import retrofit2.HttpException

/**
 * The Account tab (ProfileFragment in Main, opened from the app's start) with the app's Koin graph and the
 * backend stand-in: the name, a gated card, and deleting the account.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * As a plain Rule it gives each test its own backend instance.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Getters, so each access reaches the Koin graph of the running test.
     */
    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()
    /**
     * Set by openProfile; tests read the intents Main started from it.
     */
    private lateinit var main: MainActivity

    /** The Firebase session and the database singleton outlive the app between tests: each test starts anew. */
    @After
    fun stopApp() {
        FirebaseAuth.getInstance().signOut()
        AppDatabase.resetInstance()
        stopKoin()
    }

    /** A signed-in user on trial (no service level) starts the app and opens the Account tab. */
    private fun openProfile(email: String): ProfileFragment {
        // First and last name are set so the tab can later show them joined by a space.
        val tokens = koin.get<BackOffice>().emailSignUp(
            EmailUserRequest(EmailUser(email = email, password = "secret12", firstName = "Old", lastName = "Name", acceptedTermsVersion = 1))
        )!!.blockingGet()
        koin.get<UserSettings>().token.set(tokens.token)
        // The insert runs on its own thread and is joined, so the user is stored before the app
        // launches.
        Thread { db.userDao().insert(tokens.user.copy(areNutritionalPreferencesCompleted = true)) }.apply { start(); join() }
        // The session is prepared to completion before Main starts.
        koin.get<FirebaseSessionBootstrapper>().prepare().blockingAwait()
        main = StartApp.launch() as MainActivity
        // Main shows its home tab and its bottom bar once the user is loaded; a tab chosen before that gives way
        // to home. It asks for the notification permission then, which may come after launch() took what it asked.
        idleFor { main.supportFragmentManager.fragments.firstOrNull { it is RecommendationFragment && it.isVisible } }
        idle { main.binding.bottomButtonBar.visibility == android.view.View.VISIBLE }
        // Drains every intent Main has started so far, the permission request among them, so later
        // nextStartedActivity calls return only what the test causes.
        while (shadowOf(main).nextStartedActivity != null) { }
        main.binding.bottomButtonBar.binding.itemAccount.performClick()
        // The fragment must be visible, not merely added.
        val profile = idleFor { main.supportFragmentManager.findFragmentByTag("ProfileFragment")?.takeIf { it.isVisible } } as ProfileFragment
        // Waiting for the name means the user is loaded into the tab before a test clicks on it.
        idle { profile.binding.nameTextView.text.toString() == "Old Name" }
        return profile
    }

    @Test
    fun changedNameIsStoredAndSent() {
        val profile = openProfile("name@example.com")
        // Clicking the name switches to editing, with a text field and a done button.
        profile.binding.nameTextView.performClick()
        assertTrue(profile.binding.nameEditText.isShown)
        profile.binding.nameEditText.setText("Mari Maasikas")
        profile.binding.doneButton.performClick()
        idle { profile.binding.nameTextView.isShown && profile.binding.nameTextView.text.toString() == "Mari Maasikas" }
        val stored = db.userDao().searchAll().blockingFirst().first()
        // The entered full name must be stored split at the space into first and last name.
        assertEquals("Mari" to "Maasikas", stored.firstName to stored.lastName)
        // A fresh fetch on every call, so the poll sees the backend change once the sync has run.
        val sent = { koin.get<BackOffice>().user!!.blockingGet().user }
        idle { sent().lastName == "Maasikas" }
        assertEquals("Mari", sent().firstName)
    }

    @Test
    fun blankNameIsRefusedAndNotStored() {
        val profile = openProfile("blank@example.com")
        profile.binding.nameTextView.performClick()
        // A name of spaces only must count as blank.
        profile.binding.nameEditText.setText("   ")
        profile.binding.doneButton.performClick()
        idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.validation_invalid_name), ShadowToast.getTextOfLatestToast())
        // The edit field stays open after the refusal, and the stored name is still the one from
        // sign-up.
        assertTrue(profile.binding.nameEditText.isShown)
        assertEquals("Old Name", db.userDao().searchAll().blockingFirst().first().fullName)
    }

    /** The meal-plan settings card is gated: the paywall without a subscription, the settings with one. */
    @Test
    fun gatedCardFollowsTheSubscription() {
        val profile = openProfile("trial@example.com")
        profile.binding.cardMealplanSettings.mealPlanSettingsButton.performClick()
        // A user with no service level is sent to the paywall by this card.
        assertEquals(PaywallActivity::class.java.name, idleFor { shadowOf(main).nextStartedActivity }.component!!.className)

        val user = db.userDao().searchAll().blockingFirst().first()
        // Writing the same user back with PREMIUM must replace the stored row, which the next
        // click reads.
        Thread { db.userDao().insert(user.copy(serviceLevel = User.ServiceLevel.PREMIUM)) }.apply { start(); join() }
        profile.binding.cardMealplanSettings.mealPlanSettingsButton.performClick()
        assertEquals(MealPlanSettingsActivity::class.java.name, idleFor { shadowOf(main).nextStartedActivity }.component!!.className)
    }

    @Test
    fun accountIsDeletedWithTheRightEmail() {
        koin.get<ConfGetLogic>().completable().blockingAwait()
        val profile = openProfile("leaving@example.com")
        // Account menu -> settings -> delete account.
        profile.binding.settingsButton.performClick()
        idle { profile.childFragmentManager.findFragmentByTag("AccountMenuBottomSheet") != null }
        val sheet = profile.childFragmentManager.findFragmentByTag("AccountMenuBottomSheet") as AccountMenuBottomSheet
        (sheet.requireView() as ViewGroup).getChildAt(0).performClick()
        // The account menu's first row opens account settings; Main started it, so the intent is
        // taken from Main.
        val settingsIntent = shadowOf(main).nextStartedActivity
        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java, settingsIntent).setup().get()
        textView(settings.findViewById(android.R.id.content), "Delete account").performClick()
        // Settings' result intent is handed to Main as if it had finished with RESULT_OK; Main is
        // expected to react by starting the delete screen.
        shadowOf(main).receiveResult(settingsIntent, Activity.RESULT_OK, shadowOf(settings).resultIntent)
        val deleteIntent = idleFor { shadowOf(main).nextStartedActivity }
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java, deleteIntent).setup().get()
        val button = delete.findViewById<TextView>(ee.geneto.app.R.id.button_delete)

        // A different address keeps the delete button disabled.
        delete.findViewById<TextView>(ee.geneto.app.R.id.input_email).text = "someone@example.com"
        assertFalse(button.isEnabled)
        // This address differs from the account's only in case and still enables the button, so
        // the match must ignore case.
        delete.findViewById<TextView>(ee.geneto.app.R.id.input_email).text = "LEAVING@example.com"
        assertTrue(button.isEnabled)
        button.performClick()
        // (Started first may be an implicit intent, or Welcome for a request the deleted account's 401 answered.)
        val welcome = idleFor { generateSequence { shadowOf(delete).nextStartedActivity }.firstOrNull { it.action == "action_log_out" } }
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        // The server no longer knows the signed-in user.
        val refused = runCatching { koin.get<BackOffice>().user!!.blockingGet() }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }

    /** Settings -> subscription: the stand-in's status (no store, no service level) through the screen's render; the plans stay unpaid. */
    @Test
    fun subscriptionShowsTheStatusAndOffersThePlans() {
        val profile = openProfile("status@example.com")
        profile.binding.settingsButton.performClick()
        val sheet = idleFor { profile.childFragmentManager.findFragmentByTag("AccountMenuBottomSheet") as? AccountMenuBottomSheet }
        (sheet.requireView() as ViewGroup).getChildAt(0).performClick()
        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        textView(settings.findViewById(android.R.id.content), "Subscription").performClick()
        val manage = Robolectric.buildActivity(ManageSubscriptionActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val content = manage.findViewById<ViewGroup>(R.id.content)
        // Two children must be in the content view before any text is read.
        idle { content.childCount == 2 }
        // Collects the text of every TextView under a view, depth first and in child order.
        fun texts(v: android.view.View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // The first block must show exactly the level and the manual body, in that order.
        assertEquals(listOf("Free", manage.getString(R.string.manage_subscription_manual_body)), texts(content.getChildAt(0)))
        assertTrue(texts(content).toString(), "• " + manage.getString(R.string.manage_subscription_manual_point_perpetual) in texts(content))
        manage.findViewById<TextView>(R.id.button_primary).performClick()
        // The primary button must lead to package selection; no purchase is made.
        assertEquals(PackageSelectionActivity::class.java.name, shadowOf(manage).nextStartedActivity.component!!.className)
    }

    /** Settings -> language while the server is down: the user is told it failed. */
    @Test
    fun aLanguageTheServerDidNotTakeIsReported() {
        val profile = openProfile("language@example.com")
        profile.binding.settingsButton.performClick()
        val sheet = idleFor { profile.childFragmentManager.findFragmentByTag("AccountMenuBottomSheet") as? AccountMenuBottomSheet }
        (sheet.requireView() as ViewGroup).getChildAt(0).performClick()
        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        textView(settings.findViewById(android.R.id.content), settings.getString(R.string.account_settings_language)).performClick()
        // The language choice is a list dialog, awaited as the latest dialog shown.
        val dialog = idleFor { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        // The backend is marked down before the pick, so the request for the new language fails.
        backend.server.backOfficeDownFor = 20
        // Index 0 is chosen unless the current tag is en, then index 1; the pick is meant to
        // differ from the current language.
        val other = if (AppLocale.languageTag == "en") 0 else 1
        // With a null view this still runs the list's item click for that position and id.
        dialog.listView.performItemClick(null, other, other.toLong())
        idle { ShadowToast.getTextOfLatestToast() != null }
        // The backend outlives the test: the next test starts with it up again.
        backend.server.backOfficeDownFor = 0
        assertEquals(settings.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast())
    }

    /** The clickable row that shows [text]. */
    private fun textView(view: android.view.View, text: String): android.view.View {
        // Depth-first search for the first TextView whose text equals the given text exactly.
        fun find(v: android.view.View): TextView? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row: android.view.View = find(view) ?: error("No view shows $text")
        // Climbs from the label to the nearest clickable ancestor, since the click handler may sit
        // on the row and not on its label.
        while (!row.isClickable) row = row.parent as android.view.View
        return row
    }

    /**
     * A false result becomes null, so idleFor keeps polling until the condition holds.
     */
    private fun idle(until: () -> Boolean) { idleFor { until().takeIf { it } } }

    /**
     * The first non-null probe result is returned at once. Otherwise there are up to 600 rounds,
     * each idling the main looper, probing and sleeping 25 ms, about 15 seconds of sleep before
     * "Timed out".
     */
    private fun <T : Any> idleFor(probe: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            // The sleep lets work on other threads move on between idles, which idling the main
            // looper alone does not wait for.
            Thread.sleep(25)
        }
        error("Timed out")
    }
}
