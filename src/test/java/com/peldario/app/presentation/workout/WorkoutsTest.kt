package com.peldario.app.presentation.workout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.Sport
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.presentation.workout.editworkout.EditWorkoutAction
import com.peldario.app.presentation.workout.editworkout.EditWorkoutActivity
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerActivity
import com.peldario.app.presentation.workouts.VideoDetailActivity
import com.peldario.app.presentation.workouts.WorkoutsActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/** The workout screens as the app opens them, with the app's Koin graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkoutsTest {

    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()
    private val today = LocalDate.now()

    /** A signed-in 30-year-old: the stand-in issues the token, the app stores it and the user row. */
    @Before
    fun signIn() {
        val tokens = koin.get<BackOffice>().emailSignUp(
            EmailUserRequest(EmailUser(email = "workouts@example.com", password = "secret12", acceptedTermsVersion = 1))
        )!!.blockingGet()
        koin.get<UserSettings>().token.set(tokens.token)
        db.userDao().insert(tokens.user.copy(age = 30, gender = User.Gender.MALE, weight = 70.0, height = 175))
        db.sportDao().insert(listOf(Sport(id = 3, code = "yoga", name = "Yoga"), Sport(id = 7, code = "running", name = "Running", askDistance = true)))
    }

    @Test
    fun runningWorkoutAddedFromTheDayIsStoredForTheDay() {
        // The day view opens the editor with a Create action for its date.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditWorkoutActivity::class.java)
            .putExtra("extra_action", EditWorkoutAction.Create(today, "Day"))
        val activity = Robolectric.buildActivity(EditWorkoutActivity::class.java, intent).setup().get()
        idle { activity.binding.viewPager.adapter != null }

        // Sport page: tap Running, which adds the distance page.
        activity.findViewById<View>(R.id.sports_list).let { list ->
            (list as android.view.ViewGroup).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }
                .first { it.tag == 7L }.performClick()
        }
        assertEquals(5, activity.binding.viewPager.adapter!!.count)
        repeat(3) { activity.binding.nextButton.performClick(); idle() }
        activity.findViewById<TextView>(R.id.editText).text = "5.5"
        activity.binding.nextButton.performClick(); idle()
        activity.binding.doneButton.performClick()

        // The day view lists the day's workouts with this query.
        val listed = await { db.userWorkoutDao().searchByDateSync(today).firstOrNull() }
        assertEquals("Running", listed.sportName)
        val stored = db.userWorkoutDao().searchByLocalId(listed.localId)!!
        assertEquals(30 * 60, stored.duration)
        assertEquals(5500, stored.distance)
        assertTrue(stored.isDone && stored.energyBurned > 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editingAWorkoutThatIsGoneClosesTheEditor() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditWorkoutActivity::class.java)
            .putExtra("extra_action", EditWorkoutAction.Edit(404L))
        val activity = Robolectric.buildActivity(EditWorkoutActivity::class.java, intent).setup().get()
        idle { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun trackerStopSavesTheWorkoutAsDone() {
        db.userDayDao().insert(UserDay(id = 1, dayDate = today, age = 30, gender = User.Gender.MALE, weight = 70.0, height = 175))
        val localId = db.userWorkoutDao().insert(
            UserWorkout(id = 11, workoutDate = today, sportId = 7, isRecommended = true, recommendedDuration = 2400,
                recommendedHeartRateZone = UserWorkout.HeartRateZone.MEDIUM, duration = 0)
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutTrackerActivity::class.java)
            .putExtra("extra_workout_local_id", localId)
        val controller = Robolectric.buildActivity(WorkoutTrackerActivity::class.java, intent).setup()
        val activity = controller.get()
        idle { activity.findViewById<View>(R.id.content_view).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.btn_play).performClick()
        activity.findViewById<View>(R.id.btn_stop).performClick()
        // Leaving the screen stops the presenter, which writes what changed.
        controller.pause().stop()

        val saved = await { db.userWorkoutDao().searchByLocalId(localId)?.takeIf { it.isDone } }
        // A recommended workout finished without energy takes the recommended duration.
        assertEquals(2400, saved.duration)
        assertEquals(UserWorkout.HeartRateZone.MEDIUM, saved.heartRateZone)
        assertTrue(saved.energyBurned > 0)
    }

    @Test
    fun videoListLoadsAPageFromTheServerAndAVideoOpens() {
        val activity = Robolectric.buildActivity(WorkoutsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_videos)
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val title = row.findViewById<TextView>(R.id.text_title).text.toString()
        row.performClick()

        val started = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, started).setup().get()
        idle { detail.findViewById<View>(R.id.scroll_view).visibility == View.VISIBLE }
        assertEquals(title, detail.findViewById<TextView>(R.id.text_title).text.toString())
    }

    private fun idle(until: () -> Boolean = { true }) {
        await { shadowOf(Looper.getMainLooper()).idle(); Unit.takeIf { until() } }
    }

    /** Runs the main looper until [probe] gives a value (work runs on Rx's io threads). */
    private fun <T : Any> await(probe: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(25)
        }
        error("Timed out")
    }
}
