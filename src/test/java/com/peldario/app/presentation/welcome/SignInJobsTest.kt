/*
 * Runs the app's sign-in flows under Robolectric against one backend started for the whole class:
 * Welcome, email login, sign-up with the profile wizard, Google and Facebook login, password
 * reset, the legal pages and logging out. Robolectric launches nothing by itself, so open reads a
 * screen's next started intent, builds that activity and idles; await polls the main looper and
 * background threads until a value appears. signUpAndCompleteTheWizard chains sign-up, the terms
 * dialog, Main and the wizard. It answers each page through a per-test lambda, uses default
 * buttons otherwise, and hands the wizard's result back to Main. After each test the Firebase
 * session, the database and Koin are cleared.
 */
package com.peldario.app.presentation.welcome

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.KeyEvent
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.peldario.app.StartApp
import com.peldario.app.TestSession
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.auth.AuthActivity
import com.peldario.app.presentation.auth.login.LoginActivity
import com.peldario.app.presentation.auth.resetpassword.ResetPasswordActivity
import com.peldario.app.presentation.auth.signup.SignUpActivity
import com.peldario.app.presentation.common.dialog.AppTermsDialogFragment
import com.peldario.app.presentation.chart.macros.RecommendedMacrosFragment
import com.peldario.app.presentation.family.MyFamilyConfigurationActivity
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.presentation.profile.ProfileFragment
import com.peldario.app.presentation.tos.apptostext.AppTosTextActivity
import com.peldario.app.presentation.tos.privacypolicy.PrivacyPolicyActivity
import com.peldario.app.presentation.wizard.WizardActivity
import com.peldario.app.presentation.wizard.WizardPage
import com.peldario.app.stub.BackendRule
import com.peldario.app.presentation.wizard.manualweight.ManualCaloriesActivity
import com.peldario.app.presentation.wizard.pages.PregnancyFragment
import com.peldario.app.presentation.wizard.pages.TrimesterFragment
import com.peldario.app.presentation.wizard.pages.WeightChangeRateFragment
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import android.content.Intent
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Welcome, sign-up with the profile wizard, login, social login and password reset, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    /** The Firebase session and the database singleton outlive the app between tests: each test starts anew. */
    @After
    fun stopApp() {
        FirebaseAuth.getInstance().signOut()
        AppDatabase.resetInstance()
        stopKoin()
    }

    /**
     * A getter, so each use reads the Koin context of the running app and not a stopped one.
     */
    private val koin get() = GlobalContext.get()

    /**
     * idleFor advances the main looper's clock by 50 ms and runs what falls due, so delayed posts
     * also fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Lets the io threads and the main looper work until [get] gives a value. */
    private fun <T : Any> await(what: String, get: () -> T?): T {
        // Up to 1000 rounds of 50 ms of looper time and 20 ms of real sleep, about 20 s of
        // sleeping, before an AssertionError names [what].
        repeat(1000) {
            idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /** Opens the screen [from] started, as the app would, and checks it is a [cls]. */
    private fun <A : Activity> open(from: Activity, cls: Class<A>): A {
        // The started intent may come only after background work, so it is awaited rather than
        // read once.
        val intent = await("${cls.simpleName} to open") { shadowOf(from).nextStartedActivity }
        // A missing component gives null here and fails the assertion instead of throwing.
        assertEquals(cls.name, intent.component?.className)
        // Idled once after setup so the new screen's first posted work has run before it is used.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * performClick returns true only when a click listener ran, so a view with none fails the test
     * here.
     */
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())
    /**
     * The layout's error text, null while the field passes its checks.
     */
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error

    /** The app opens on Main, which hands a signed-out user to Welcome. */
    private fun welcome() = StartApp.launch() as WelcomeActivity

    /**
     * Creates the account straight through the backend client, with no screens, so that a later
     * login finds it.
     */
    private fun register(email: String, password: String) {
        koin.get<BackOffice>().emailSignUp(
            EmailUserRequest(EmailUser(email = email, password = password, acceptedTermsVersion = 1))
        )!!.blockingGet()
    }

    /**
     * Opens login from Welcome and fills both fields but presses nothing, so each test chooses the
     * button.
     */
    private fun login(email: String, password: String): LoginActivity {
        val welcome = welcome()
        welcome.click(R.id.login_button)
        return open(welcome, LoginActivity::class.java).apply {
            type(R.id.emailEditText, email)
            type(R.id.passwordEditText, password)
        }
    }

    /**
     * Fills all four fields and presses create account; valid input leads to the terms dialog,
     * invalid input to field errors.
     */
    private fun signUp(name: String, email: String, phone: String, password: String): SignUpActivity {
        val welcome = welcome()
        welcome.click(R.id.signup_button)
        return open(welcome, SignUpActivity::class.java).apply {
            type(R.id.nameEditText, name)
            type(R.id.emailEditText, email)
            type(R.id.phoneEditText, phone)
            type(R.id.passwordEditText, password)
            click(R.id.createAccountButton)
            idle()
        }
    }

    /** Answers the terms dialog that [screen] shows under [tag] with its accept button. */
    private fun acceptTerms(screen: AuthActivity, tag: String) {
        // Idled first so the dialog's fragment is added before it is looked up by [tag].
        idle()
        val terms = screen.supportFragmentManager.findFragmentByTag(tag) as AppTermsDialogFragment
        terms.rootBinding.buttonPositive.performClick()
        idle()
    }

    /** Opens the wizard the app shows a new user after sign-up, and answers it: [answer] takes the pages it knows; Main gets its [result]. */
    private fun signUpAndCompleteTheWizard(name: String, email: String, result: Int = Activity.RESULT_OK, answer: (WizardActivity, WizardPage) -> Boolean): MainActivity {
        // The phone and the password are fixed; both pass the form's checks.
        val signUp = signUp(name, email, "+372 5555 5555", "secret12")
        acceptTerms(signUp, SignUpActivity.TAG_DIALOG_CONFIRM_TERMS)

        val main = open(signUp, MainActivity::class.java)
        // Main starts the wizard for the newly signed-up user.
        val wizard = open(main, WizardActivity::class.java)
        // At most 20 rounds; once the wizard finishes or its overlay shows, return@repeat only
        // ends the current round, so the rounds that remain do nothing.
        repeat(20) {
            // Saving covers the pages with the loading overlay, which takes the taps.
            if (wizard.isFinishing || wizard.binding.loadingOverlay.isVisible) return@repeat
            // The page is found by the pager's index in the wizard's visible pages; getOrNull
            // gives null, and so another poll, while that list is shorter.
            val page = await("a wizard page") { wizard.currentlyVisiblePages.getOrNull(wizard.binding.viewPager.currentItem) }
            // A page the lambda returns false for gets its default button: no to promotions, the
            // onboarding button, the negative button on meal-plan settings, and next on every
            // other page.
            if (!answer(wizard, page)) when (page) {
                WizardPage.PROMOTIONS_CONSENT -> wizard.click(R.id.noButton)
                WizardPage.MEAL_PLAN_ONBOARDING -> wizard.click(R.id.blue_on_top_white_button)
                WizardPage.MEAL_PLAN_SETTINGS -> wizard.click(R.id.button_negative)
                else -> wizard.click(R.id.nextButton)
            }
            idle()
        }
        // The wizard saves in the background, so its finish is awaited.
        await("the wizard to save and finish") { wizard.takeIf { it.isFinishing } }
        // [result] is RESULT_OK unless a test expects another code.
        assertEquals(result, shadowOf(wizard).resultCode)
        // Saved, the wizard is no longer shown on the app's next start.
        assertFalse(koin.get<UserSettings>().showWizard.get())
        // Main gets no result on its own; handing it over lets Main act on it, as the meal-plan
        // test relies on with code 8.
        shadowOf(main).receiveResult(wizard.intent, result, null)
        return main
    }

    private fun WizardActivity.chooseGender(button: Int) {
        click(button)
        // Next turns enabled only after the gender tap, so it is awaited before the click.
        await("next to be enabled") { binding.nextButton.takeIf { it.isEnabled } }
        click(R.id.nextButton)
    }

    /** Turns the number picker of the page [fragment] to [value], as the user's scroll does. */
    private fun pick(fragment: Class<out Fragment>, wizard: WizardActivity, value: Int) {
        // single fails unless exactly one fragment of that class is attached.
        val page = wizard.supportFragmentManager.fragments.single { fragment.isInstance(it) }
        val picker = page.requireView().findViewById<NumberPicker>(R.id.number_picker)
        val old = picker.value
        picker.value = value
        (page as NumberPicker.OnValueChangeListener).onValueChange(picker, old, value)
        idle()
    }

    @Test
    fun newUserSignsUpCompletesTheWizardAndLandsOnMain() {
        // A man keeps the pages few; a lower goal brings the rate page, which shows its rate layout alone until the target is
        // typed by hand on its own screen, whose answer comes back to the wizard, and then the manual one alone; promotions are accepted.
        var typedByHand = false
        signUpAndCompleteTheWizard("Mari Maasikas", "mari@example.com") { wizard, page ->
            when {
                page == WizardPage.GENDER -> wizard.chooseGender(R.id.male_button)
                page == WizardPage.PROMOTIONS_CONSENT -> wizard.click(R.id.yesButton)
                // One DPAD_LEFT press moves the seekbar a step down to a lower goal, and next is
                // clicked; the value .also passes on is unused.
                page == WizardPage.WEIGHT_GOAL -> wizard.findViewById<SeekBar>(R.id.seekbar)
                    .onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)).also { wizard.click(R.id.nextButton) }
                // typedByHand limits this branch to the first visit of the rate page; later visits
                // fall through to the default next.
                !typedByHand && page == WizardPage.WEIGHT_CHANGE_RATE -> {
                    val rate = wizard.supportFragmentManager.fragments.single { it is WeightChangeRateFragment }.requireView()
                    // The visibility of the rate layout and of the manual layout, in that order.
                    val shown = { listOf(R.id.weight_change_rate_layout, R.id.manual_calories_layout).map { rate.findViewById<View>(it).isVisible } }
                    assertEquals(listOf(true, false), shown())
                    wizard.click(R.id.enter_calories_manually_button)
                    val manual = open(wizard, ManualCaloriesActivity::class.java)
                    manual.type(R.id.input_calories, "2100")
                    manual.click(R.id.button_save)
                    // The manual screen's result code and intent are handed to the wizard, which
                    // Robolectric does not do by itself.
                    shadowOf(wizard).receiveResult(manual.intent, shadowOf(manual).resultCode, shadowOf(manual).resultIntent)
                    await("the manual layout") { shown().takeIf { it == listOf(false, true) } }
                    typedByHand = true
                }
                else -> return@signUpAndCompleteTheWizard false
            }
            // true tells the helper the page was handled, so no default button is pressed.
            true
        }

        // Read after the wizard has saved, so this is the stored profile.
        val user = koin.get<UserRepository>().loadUser().blockingFirst()
        // Only the first word of the typed name is stored as the first name.
        assertEquals("Mari", user.firstName)
        // The phone is stored without its spaces: "+372 5555 5555" becomes "+37255555555".
        assertEquals("+37255555555", user.phone)
        assertEquals(User.Gender.MALE, user.gender)
        // The 2100 kcal typed on the manual screen are kept as the manual target.
        assertEquals(2100, user.manualTargetEnergy)
        assertEquals(true, user.isNotificationPromotionsEnabled)
        assertFalse(user.profileIncomplete())
    }

    /** The account carries what the server computes from its profile: My family, meal-plan settings, Home and Profile show it. */
    @Test
    fun theAccountCarriesTheTargetTheAgeAndTheMacroSharesOfItsProfile() {
        // A man keeps the wizard's defaults (35 years, his weight kept) and edits his meal-plan settings at its end.
        val wizardHost = signUpAndCompleteTheWizard("Jaak Joala", "jaak@example.com", result = 8) { wizard, page ->
            when (page) {
                // Both other pages this lambda handles leave the rest at their defaults, as the
                // next comment tells.
                WizardPage.GENDER -> wizard.chooseGender(R.id.male_button)
                // The positive answer here makes the wizard finish with code 8, which the helper
                // asserts through result.
                WizardPage.MEAL_PLAN_SETTINGS -> wizard.click(R.id.button_positive)
                else -> return@signUpAndCompleteTheWizard false
            }
            true
        }
        // His target is 2728 kcal (a basal rate of 1705 and 1023 for medium activity); 55, 20 and 25 % of it are 357 g of carbs,
        // 137 g of proteins and 76 g of fats.
        val settings = open(wizardHost, MealPlanSettingsActivity::class.java)
        val grams = listOf(R.id.carbs_grams_text, R.id.proteins_grams_text, R.id.fats_grams_text)
        // A missing view gives the text "null", so the await keeps polling until all three grams
        // show.
        await("the settings' grams") { grams.map { settings.findViewById<TextView>(it)?.text.toString() }.takeIf { it == listOf("357 g", "137 g", "76 g") } }

        // The app started again opens on Home.
        val tab = TestSession.openHome()
        // DayFragment is awaited until its view exists, since the pager is read from that view.
        val home = await("day view") { tab.childFragmentManager.findFragmentByTag("DayFragment")?.takeIf { it.view != null } }
        // Once the day pager has an adapter it is moved to item 2, from which the macros page is
        // read.
        await("day pages") { home.requireView().findViewById<ViewPager>(R.id.viewPager).takeIf { it.adapter != null } }.currentItem = 2
        val macros = TestSession.page<RecommendedMacrosFragment>(home)
        val values = listOf(R.id.text_carbs_value, R.id.text_proteins_value, R.id.text_fats_value)
        // Home shows eaten over target grams; nothing has been logged yet, so each starts at 0.
        await("Home's macro targets") { values.map { macros.findViewById<TextView>(it).text.toString() }.takeIf { it == listOf("0 / 357 g", "0 / 137 g", "0 / 76 g") } }

        // Built directly rather than from a started intent.
        val family = Robolectric.buildActivity(MyFamilyConfigurationActivity::class.java).setup().get()
        await("My family's target") { family.findViewById<TextView>(R.id.tv_fam_user_calories_target).text.toString().takeIf { it == "Daily target 2728 kcal" } }

        val main = home.requireActivity() as MainActivity
        // The account tab brings the profile into Main's fragment manager.
        main.binding.bottomButtonBar.binding.itemAccount.performClick()
        val profile = await("Profile") { main.supportFragmentManager.findFragmentByTag("ProfileFragment")?.takeIf { it.isVisible } as ProfileFragment? }
        // 35 is the wizard's default age, kept because the page was only passed with next.
        await("the age") { profile.binding.ageText.text.toString().takeIf { it == "35" } }
    }

    @Test
    fun aPregnantWomanIsAskedHerTrimester() {
        // Every page the lambda sees is recorded, default-answered pages included, since the
        // record comes before the when.
        val seen = mutableListOf<WizardPage>()
        signUpAndCompleteTheWizard("Kati Kask", "kati@example.com") { wizard, page ->
            seen += page
            when (page) {
                WizardPage.GENDER -> wizard.chooseGender(R.id.female_button)
                // Picking 1 on the pregnancy page makes the user pregnant, as the assertions below
                // check, and brings the trimester page.
                WizardPage.PREGNANCY -> pick(PregnancyFragment::class.java, wizard, 1)
                WizardPage.TRIMESTER -> pick(TrimesterFragment::class.java, wizard, 2)
                else -> return@signUpAndCompleteTheWizard false
            }
            // chooseGender already presses next, so only the picker pages press it here.
            if (page != WizardPage.GENDER) wizard.click(R.id.nextButton)
            true
        }

        // The breastfeeding page also comes for a woman; the default next answers it.
        assertTrue(seen.containsAll(listOf(WizardPage.BREASTFEEDING, WizardPage.PREGNANCY, WizardPage.TRIMESTER)))
        val user = koin.get<UserRepository>().loadUser().blockingFirst()
        assertEquals(User.Gender.FEMALE, user.gender)
        assertTrue(user.isPregnant)
        assertEquals(2, user.trimester)
    }

    @Test
    fun aPregnantWomanKeepsTheTrimesterThePageOpensOn() {
        signUpAndCompleteTheWizard("Liis Lepp", "liis@example.com") { wizard, page ->
            when (page) {
                WizardPage.GENDER -> wizard.chooseGender(R.id.female_button)
                // Only the pregnancy page is answered; the trimester page then gets the default
                // next with its picker untouched, so its opening value is saved.
                WizardPage.PREGNANCY -> pick(PregnancyFragment::class.java, wizard, 1).also { wizard.click(R.id.nextButton) }
                else -> return@signUpAndCompleteTheWizard false
            }
            true
        }

        val user = koin.get<UserRepository>().loadUser().blockingFirst()
        assertTrue(user.isPregnant)
        // That opening value is 1.
        assertEquals(1, user.trimester)
    }

    @Test
    fun userLogsInWithEmail() {
        // The account exists on the backend before login, made without the sign-up screens.
        register("jaan@example.com", "secret12")
        val login = login("jaan@example.com", "secret12")
        // Main opening and a stored token together show the login went through.
        login.click(R.id.loginButton)

        open(login, MainActivity::class.java)
        assertEquals("jaan@example.com", koin.get<UserRepository>().loadUser().blockingFirst().email)
        assertTrue(koin.get<UserSettings>().token.isSet)
    }

    @Test
    fun userLogsInWithGoogle() {
        // Blank credentials, since the social buttons need none.
        val login = login("", "")
        login.click(R.id.googleLoginButton)
        // The terms dialog for social login is shown under the login type's name as its tag.
        acceptTerms(login, AuthActivity.SocialLoginType.GOOGLE.toString())

        // The Google account screen is the provider's: its answer, an account with an id token, is handed back.
        val signIn = await("Google sign-in to open") { shadowOf(login).nextStartedActivity }
        val account = GoogleSignInAccount.zaa("1", "google-id-token", "kati@example.com", null, null, null, null, Long.MAX_VALUE / 1000, "kati", emptySet<Scope>())
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // The started intent targets the Play services sign-in hub, whose answer the intent above
        // carries back.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.component?.className)
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, answer)

        open(login, MainActivity::class.java)
        assertTrue(koin.get<UserSettings>().token.isSet)
        assertNotNull(koin.get<UserRepository>().loadUser().blockingFirst())
    }

    @Test
    fun userLogsInWithFacebook() {
        val login = login("", "")
        login.click(R.id.facebookLoginButton)
        acceptTerms(login, AuthActivity.SocialLoginType.FACEBOOK.toString())

        // The Facebook login screen is the provider's: its answer, an access token for the request, is handed back.
        val started = await("Facebook login to open") { shadowOf(login).nextStartedActivity }
        assertEquals(FacebookActivity::class.java.name, started.component?.className)
        // The login request is read back from the started intent, so the token carries its
        // application id and permissions.
        val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("facebook-token", request.applicationId, "fb-1", request.permissions, null, null, null, null, null, null)
        // createTokenResult wraps the token as a successful result for that request.
        val answer = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, answer)

        open(login, MainActivity::class.java)
        assertTrue(koin.get<UserSettings>().token.isSet)
    }

    @Test
    fun refusedLoginOffersAReset() {
        register("tiit@example.com", "secret12")
        val login = login("tiit@example.com", "wrong-password")
        login.click(R.id.loginButton)

        // The refused alert shows and no token is stored.
        await("the refused message") { login.binding.loginRefusedAlert.takeIf { it.isShown } }
        assertFalse(koin.get<UserSettings>().token.isSet)
        // The refusal's action opens reset with the typed address already carried over.
        login.click(R.id.loginRefusedActionButton)
        val reset = open(login, ResetPasswordActivity::class.java)
        assertEquals("tiit@example.com", reset.findViewById<EditText>(R.id.email_edit_text).text.toString())
    }

    @Test
    fun resetSendsItsRequest() {
        register("juta@example.com", "secret12")
        // Only the address is needed; the password stays empty.
        val login = login("juta@example.com", "")
        login.click(R.id.resetPasswordButton)
        val reset = open(login, ResetPasswordActivity::class.java)
        // Offline the request can't leave: the no-connection message shows.
        val connectivity = reset.getSystemService(android.net.ConnectivityManager::class.java)
        val network = shadowOf(connectivity)
        // The current network is kept so it can be restored after the offline attempt.
        val online = connectivity.activeNetworkInfo
        // A null active network makes the app see no connection.
        network.setActiveNetworkInfo(null)
        reset.click(R.id.submit_button)
        // The snackbar's text view may not exist yet, hence the safe call inside the await.
        await("the no-connection message") { reset.findViewById<TextView>(R.id.snackbar_text)?.takeIf { it.text == reset.getString(R.string.no_connection) } }
        network.setActiveNetworkInfo(online)
        // The same request is sent again once online.
        reset.click(R.id.submit_button)

        // The stand-in answers only for a registered address, and then the success dialog shows.
        // (Work the test before left running may show its own dialog meanwhile.)
        await("the success dialog") {
            // Only an AlertDialog whose message names this address counts, so dialogs left by
            // other work don't end the wait.
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .firstOrNull { it.findViewById<TextView>(android.R.id.message)?.text?.contains("juta@example.com") == true }
        }
    }

    @Test
    fun signUpChecksEveryFieldBeforeAskingForTheTerms() {
        // All four values fail the form's checks, the name included, as the assertions below show.
        val signUp = signUp("Mari", "mari@", "12", "abc")

        assertNotNull(signUp.error(R.id.nameLayout))
        assertNotNull(signUp.error(R.id.emailLayout))
        assertNotNull(signUp.error(R.id.phoneLayout))
        assertNotNull(signUp.error(R.id.passwordLayout))
        // The terms dialog stays away while any field fails.
        assertNull(signUp.supportFragmentManager.findFragmentByTag(SignUpActivity.TAG_DIALOG_CONFIRM_TERMS))
        // Once checked, a field is checked again as it is typed.
        signUp.type(R.id.nameEditText, "Mari Maasikas")
        // Typing a valid name clears its error without pressing create account again.
        assertNull(signUp.error(R.id.nameLayout))
    }

    @Test
    fun termsOfUseAndPrivacyPolicyOpenFromLogin() {
        val login = login("", "")
        login.click(R.id.termsOfUseButton)
        // Each open takes login's next started intent in order, so the terms screen must be opened
        // before the privacy button is clicked.
        val terms = open(login, AppTosTextActivity::class.java)
        login.click(R.id.privacyPolicyButton)
        val privacy = open(login, PrivacyPolicyActivity::class.java)

        // The shadow WebView's last loaded URL is null until the page loads, which keeps the await
        // polling.
        val url = await("the terms page") { shadowOf(terms.webViewComponent.binding.componentWebView).lastLoadedUrl }
        // Both pages load the URLs from the app settings' conf.
        assertEquals(koin.get<AppSettings>().conf.get().termsOfAppUrl, url)
        val policy = await("the privacy page") { shadowOf(privacy.webViewComponent.binding.componentWebView).lastLoadedUrl }
        assertEquals(koin.get<AppSettings>().conf.get().privacyPolicyUrl, policy)
    }

    @Test
    fun welcomeOpenedToLogOutSignsTheUserOut() {
        // Signs a user in through TestSession, so there is a token and a stored user to wipe.
        TestSession.signIn()
        // The log-out action given in the intent makes Welcome sign the user out as it opens.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, Intent("action_log_out")).setup().get()

        // Done once the stored user is gone too, the last of what the sign-out wipes that the app's next start reads.
        await("the sign-out") { welcome.takeIf { !koin.get<UserSettings>().token.isSet && TestSession.io { koin.get<AppDatabase>().userDao().searchAll().blockingFirst() }.isEmpty() } }
    }

    companion object {
        /** Started before the app is created, so the app's clients are built against it. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
