package com.peldario.app.presentation.welcome

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.tos.apptostext.AppTosTextActivity
import com.peldario.app.presentation.wizard.WizardActivity
import com.peldario.app.presentation.wizard.WizardPage
import com.peldario.app.stub.BackendRule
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

    private val koin get() = GlobalContext.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Lets the io threads and the main looper work until [get] gives a value. */
    private fun <T : Any> await(what: String, get: () -> T?): T {
        repeat(400) {
            idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /** Opens the screen [from] started, as the app would, and checks it is a [cls]. */
    private fun <A : Activity> open(from: Activity, cls: Class<A>): A {
        val intent = await("${cls.simpleName} to open") { shadowOf(from).nextStartedActivity }
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error

    /** The app opens on Main, which hands a signed-out user to Welcome. */
    private fun welcome() = StartApp.launch() as WelcomeActivity

    private fun register(email: String, password: String) {
        koin.get<BackOffice>().emailSignUp(
            EmailUserRequest(EmailUser(email = email, password = password, acceptedTermsVersion = 1))
        )!!.blockingGet()
    }

    private fun login(email: String, password: String): LoginActivity {
        val welcome = welcome()
        welcome.click(R.id.login_button)
        return open(welcome, LoginActivity::class.java).apply {
            type(R.id.emailEditText, email)
            type(R.id.passwordEditText, password)
        }
    }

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
        idle()
        val terms = screen.supportFragmentManager.findFragmentByTag(tag) as AppTermsDialogFragment
        terms.rootBinding.buttonPositive.performClick()
        idle()
    }

    @Test
    fun newUserSignsUpCompletesTheWizardAndLandsOnMain() {
        val signUp = signUp("Mari Maasikas", "mari@example.com", "+372 5555 5555", "secret12")
        acceptTerms(signUp, SignUpActivity.TAG_DIALOG_CONFIRM_TERMS)

        val main = open(signUp, MainActivity::class.java)
        val wizard = open(main, WizardActivity::class.java)
        // Every page is answered as a new user would; a man keeps the pages few.
        repeat(20) {
            if (wizard.isFinishing) return@repeat
            val page = await("a wizard page") { wizard.currentlyVisiblePages.getOrNull(wizard.binding.viewPager.currentItem) }
            when (page) {
                WizardPage.GENDER -> {
                    wizard.click(R.id.male_button)
                    await("next to be enabled") { wizard.binding.nextButton.takeIf { it.isEnabled } }
                    wizard.click(R.id.nextButton)
                }
                WizardPage.PROMOTIONS_CONSENT -> wizard.click(R.id.noButton)
                WizardPage.MEAL_PLAN_ONBOARDING -> wizard.click(R.id.blue_on_top_white_button)
                WizardPage.MEAL_PLAN_SETTINGS -> wizard.click(R.id.button_negative)
                else -> wizard.click(R.id.nextButton)
            }
            idle()
        }
        await("the wizard to save and finish") { wizard.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)

        val user = koin.get<UserRepository>().loadUser().blockingFirst()
        assertEquals("Mari", user.firstName)
        assertEquals("+37255555555", user.phone)
        assertEquals(User.Gender.MALE, user.gender)
        assertFalse(user.profileIncomplete())
    }

    @Test
    fun userLogsInWithEmail() {
        register("jaan@example.com", "secret12")
        val login = login("jaan@example.com", "secret12")
        login.click(R.id.loginButton)

        open(login, MainActivity::class.java)
        assertEquals("jaan@example.com", koin.get<UserRepository>().loadUser().blockingFirst().email)
        assertTrue(koin.get<UserSettings>().token.isSet)
    }

    @Test
    fun userLogsInWithGoogle() {
        val login = login("", "")
        login.click(R.id.googleLoginButton)
        acceptTerms(login, AuthActivity.SocialLoginType.GOOGLE.toString())

        // The Google account screen is the provider's: its answer, an account with an id token, is handed back.
        val signIn = await("Google sign-in to open") { shadowOf(login).nextStartedActivity }
        val account = GoogleSignInAccount.zaa("1", "google-id-token", "kati@example.com", null, null, null, null, Long.MAX_VALUE / 1000, "kati", emptySet<Scope>())
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.component?.className)
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, answer)

        open(login, MainActivity::class.java)
        assertTrue(koin.get<UserSettings>().token.isSet)
        assertNotNull(koin.get<UserRepository>().loadUser().blockingFirst())
    }

    @Test
    fun refusedLoginOffersAReset() {
        register("tiit@example.com", "secret12")
        val login = login("tiit@example.com", "wrong-password")
        login.click(R.id.loginButton)

        await("the refused message") { login.binding.loginRefusedAlert.takeIf { it.isShown } }
        assertFalse(koin.get<UserSettings>().token.isSet)
        login.click(R.id.loginRefusedActionButton)
        val reset = open(login, ResetPasswordActivity::class.java)
        assertEquals("tiit@example.com", reset.findViewById<EditText>(R.id.email_edit_text).text.toString())
    }

    @Test
    fun resetSendsItsRequest() {
        register("juta@example.com", "secret12")
        val login = login("juta@example.com", "")
        login.click(R.id.resetPasswordButton)
        val reset = open(login, ResetPasswordActivity::class.java)
        reset.click(R.id.submit_button)

        // The stand-in answers only for a registered address, and then the success dialog shows.
        val dialog = await("the success dialog") { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("juta@example.com"))
    }

    @Test
    fun signUpChecksEveryFieldBeforeAskingForTheTerms() {
        val signUp = signUp("Mari", "mari@", "12", "abc")

        assertNotNull(signUp.error(R.id.nameLayout))
        assertNotNull(signUp.error(R.id.emailLayout))
        assertNotNull(signUp.error(R.id.phoneLayout))
        assertNotNull(signUp.error(R.id.passwordLayout))
        assertNull(signUp.supportFragmentManager.findFragmentByTag(SignUpActivity.TAG_DIALOG_CONFIRM_TERMS))
        // Once checked, a field is checked again as it is typed.
        signUp.type(R.id.nameEditText, "Mari Maasikas")
        assertNull(signUp.error(R.id.nameLayout))
    }

    @Test
    fun termsOfUseOpenFromLogin() {
        val login = login("", "")
        login.click(R.id.termsOfUseButton)
        val terms = open(login, AppTosTextActivity::class.java)

        val url = await("the terms page") { shadowOf(terms.webViewComponent.binding.componentWebView).lastLoadedUrl }
        assertEquals(koin.get<AppSettings>().conf.get().termsOfAppUrl, url)
    }

    @Test
    fun welcomeOpenedToLogOutSignsTheUserOut() {
        TestSession.signIn()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, Intent("action_log_out")).setup().get()

        await("the sign-out") { welcome.takeIf { !koin.get<UserSettings>().token.isSet } }
    }

    companion object {
        /** Started before the app is created, so the app's clients are built against it. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
