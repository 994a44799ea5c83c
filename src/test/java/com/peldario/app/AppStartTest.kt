package com.peldario.app

import androidx.fragment.app.FragmentActivity
import com.peldario.app.auth.SessionInvalidState
import com.peldario.app.stub.BackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as a user opens it: the Application from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Each test's Application starts its own Koin. */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun newUserSeesWelcome() {
        SessionInvalidState.reloginStarted.set(false)
        val screen = StartApp.launch()
        assertEquals("com.peldario.app.presentation.welcome.WelcomeActivity", screen.javaClass.name)
        // Main asks for an in-app campaign at every start, before anyone signed in: its answer ends no session ("Signed out").
        TestSession.await("campaign answered") { backend.server.requests.firstOrNull { "in-app-campaigns/next" in it } }
        TestSession.idle()
        val actions = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.action }.toList() + screen.intent.action
        assertFalse(actions.toString(), "action_unauthenticated" in actions)
    }

    @Test
    fun storedSignedInUserSeesMainWithHome() {
        TestSession.signIn()
        val screen = StartApp.launch() as FragmentActivity
        TestSession.idle()
        assertEquals("com.peldario.app.presentation.main.MainActivity", screen.javaClass.name)
        val home = screen.supportFragmentManager.findFragmentByTag("RecommendationFragment")
        assertTrue("the Home tab is shown", home?.isVisible == true)
    }

    companion object {
        /** Started before the app is created, so the app's clients are built against it. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
