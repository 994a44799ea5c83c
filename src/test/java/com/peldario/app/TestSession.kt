package com.peldario.app

import org.koin.core.context.stopKoin
import com.peldario.app.data.local.AppDatabase
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.User
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.day.DayFragment
import com.peldario.app.presentation.recommendation.RecommendationFragment
import ee.geneto.app.R
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Test helpers shared by the job tests: a signed-in user as the sign-up screen leaves one. */
object TestSession {

    /** Signs up on the backend stand-in, stores the token and the user row (changed by [edit]). */
    fun signIn(email: String = "${UUID.randomUUID()}@example.com", edit: (User) -> User = { it }): User {
        val koin = GlobalContext.get()
        val tokens = koin.get<BackOffice>().emailSignUp(
            EmailUserRequest(EmailUser(email = email, password = "secret12", acceptedTermsVersion = 1))
        )!!.blockingGet()
        koin.get<UserSettings>().token.set(tokens.token)
        val user = edit(tokens.user.copy(areNutritionalPreferencesCompleted = true))
        koin.get<UserRepository>().saveUser(user, syncToServer = false).subscribeOn(Schedulers.io()).blockingGet()
        return user
    }

    /** The profile the wizard leaves a man of 30: 175 cm, 70 kg, low activity, losing 0.5 kg a week (1759 kcal a day); not yet sent. */
    fun wizardProfile(user: User) = user.copy(gender = User.Gender.MALE, birthday = LocalDate.now().minusYears(30), height = 175, weight = 70.0,
        activityLevel = User.ActivityLevel.LOW, weightChangeWeeklyRate = -0.5, isModified = true)

    /** Gives the signed-in user [wizardProfile] and starts the app, whose sync sends it and stores today's day as the server keeps it for it. */
    fun startWithWizardProfile() {
        val users = GlobalContext.get().get<UserRepository>()
        io { users.saveUser(wizardProfile(users.loadUser().blockingFirst()), syncToServer = false).blockingGet() }
        openHome()
        await("today's day from the server") {
            io { GlobalContext.get().get<AppDatabase>().userDayDao().searchByDateMaybe(LocalDate.now()).blockingGet() }?.takeIf { it.calculatedTargetEnergy > 0 }
        }
    }

    /** Runs [block] off the main thread, which Room refuses. */
    fun <T> io(block: () -> T): T = worker.submit(Callable(block)).get()

    /** Runs the main looper until [probe] gives a value (the app's work runs on Rx's io threads). */
    fun <T : Any> await(what: String, probe: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Main as the launcher opens it, on its Home tab. */
    internal fun openHome(): RecommendationFragment {
        val activity = StartApp.launch() as FragmentActivity
        return await("home tab") {
            activity.supportFragmentManager.fragments.filterIsInstance<RecommendationFragment>().firstOrNull()?.takeIf { it.view != null }
        }
    }

    /** The Home tab's day view, once it shows the day's rows. */
    fun openDay(): DayFragment {
        val home = openHome()
        val day = await("day view") { home.childFragmentManager.findFragmentByTag("DayFragment") as? DayFragment }
        await("day's rows") { day.view?.findViewById<ViewGroup>(R.id.mealsList)?.takeIf { it.childCount > 1 } }
        return day
    }

    /** The view of the day's chart page [T], once shown. */
    inline fun <reified T : Fragment> page(day: Fragment): View =
        await(T::class.java.simpleName) { day.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view }

    /** The newest [T] still showing: the app may have opened another dialog since (the day's check-in sheet). */
    inline fun <reified T : Dialog> shownDialog(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    /** Ends a test's app; the database outlives the app (a static instance), so it is left empty. */
    fun stopApp() {
        // Twice: a sync still running may write its user back once.
        repeat(2) {
            io { GlobalContext.get().get<AppDatabase>().clearAllTables() }
            idle()
        }
        stopKoin()
    }

    private val worker = Executors.newSingleThreadExecutor()

    /** Lets the main looper and the app's io work settle. */
    fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
