/*
 * Calls the BackOffice from Koin against the server that BackendRule runs. Each test starts signed
 * out: the stored token is deleted and the process-wide reloginStarted flag is cleared. Koin is
 * stopped after each test. The signed-in tests store the token returned by sign-up or login in
 * UserSettings before making further calls, while the last test shows that a call without a token
 * is refused.
 */
package com.peldario.app.data.remote

import android.app.Application
import com.peldario.app.auth.SessionInvalidState
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.data.remote.model.UserRequest
import com.peldario.app.data.remote.querymap.FoodsQueryMap
import com.peldario.app.presentation.welcome.WelcomeActivity
import com.peldario.app.stub.BackendRule
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The app's Koin-built BackOffice against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackOfficeTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Both are resolved from Koin on every access, not cached, because Koin is stopped after each
     * test.
     */
    private val backOffice get() = GlobalContext.get().get<BackOffice>()
    private val userSettings get() = GlobalContext.get().get<UserSettings>()

    @Before
    fun signedOut() {
        userSettings.token.delete()
        // The flag lives outside the test object, so it is cleared to keep one test's state from
        // reaching the next.
        SessionInvalidState.reloginStarted.set(false)
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun registerLogInPatchAndReadBackTheProfile() {
        // The BackOffice methods return nullable Singles, hence the !! before each blockingGet.
        backOffice.emailSignUp(EmailUserRequest(EmailUser("ann@example.com", password = "secret1", firstName = "Ann")))!!.blockingGet()
        val login = backOffice.emailLogin(EmailUserRequest(EmailUser("ann@example.com", password = "secret1")))!!.blockingGet()
        userSettings.token.set(login.token)

        // Sends back the logged-in user with two fields changed. The read below must show both
        // changes.
        backOffice.patchUser(login.user.id!!, UserRequest(login.user.copy(firstName = "Anna", weight = 61.5)))!!.blockingGet()

        val user = backOffice.user!!.blockingGet().user
        assertEquals("Anna" to 61.5, user.firstName to user.weight)
    }

    @Test
    fun foodSearchPagesThroughTheMatches() {
        val login = backOffice.emailSignUp(EmailUserRequest(EmailUser("bob@example.com", password = "secret1")))!!.blockingGet()
        userSettings.token.set(login.token)

        // Three pages of three results each for "apple". With four matches this gives 3 on page 1,
        // 1 on page 2 and 0 on page 3, and a lastPage of 2.
        val pages = (1..3).map { page ->
            val query = FoodsQueryMap().apply { setSearch("apple"); setPage(page); setPageSize(3) }
            // The built query map is copied into the HashMap of nullable strings that getFoods
            // takes.
            backOffice.getFoods(HashMap<String?, String?>(query.build()))!!.blockingGet()
        }

        assertEquals(listOf(3, 1, 0), pages.map { it.foods.size })
        assertEquals(2, pages[0].meta.lastPage)
        // Four distinct names across all pages means that no food was repeated on a later page.
        assertEquals(4, pages.flatMap { it.foods }.map { it.name }.distinct().size)
    }

    @Test
    fun aCallWithoutTokenIsRefusedAndOpensWelcome() {
        // No token is set, since the @Before deleted it.
        val error = runCatching { backOffice.user!!.blockingGet() }.exceptionOrNull()

        assertEquals(401, (error as HttpException).code())
        // The refused call must also start WelcomeActivity with the action
        // "action_unauthenticated".
        val started = shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name to "action_unauthenticated", started.component!!.className to started.action)
    }
}
