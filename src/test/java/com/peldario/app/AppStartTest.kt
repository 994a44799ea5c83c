package com.peldario.app

import androidx.fragment.app.FragmentActivity
import com.peldario.app.stub.BackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app as a user opens it: the Application from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Each test's Application starts its own Koin. */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun newUserSeesWelcome() {
        assertEquals("com.peldario.app.presentation.welcome.WelcomeActivity", StartApp.launch().javaClass.name)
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
