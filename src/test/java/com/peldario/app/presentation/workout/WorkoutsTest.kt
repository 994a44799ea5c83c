package com.peldario.app.presentation.workout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.StartApp
import com.peldario.app.TestSession
import com.peldario.app.data.Sport
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.presentation.myfitness.MyFitnessConfActivity
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import com.peldario.app.presentation.workout.editworkout.EditWorkoutAction
import com.peldario.app.presentation.workout.editworkout.EditWorkoutActivity
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutActivity
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerActivity
import com.peldario.app.presentation.workouts.VideoDetailActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import java.util.Optional

/** The workout and training screens as the app opens them, with the app's Koin graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkoutsTest {

    private val db get() = GlobalContext.get().get<AppDatabase>()
    private val today = LocalDate.now()

    /**
     * A subscribed 30-year-old with a complete profile, marked modified so the first sync sends it
     * rather than taking the backend's copy; two sports stored.
     */
    @Before
    fun signIn() {
        TestSession.signIn {
            it.copy(age = 30, gender = User.Gender.MALE, weight = 70.0, height = 175, serviceLevel = User.ServiceLevel.PREMIUM,
                weightGoal = 70.0, weightChangeWeeklyRate = 0.5, activityLevel = User.ActivityLevel.MEDIUM,
                birthday = today.minusYears(30), isModified = true)
        }
        off { db.sportDao().insert(listOf(Sport(id = 3, code = "yoga", name = "Yoga"), Sport(id = 7, code = "running", name = "Running", askDistance = true))) }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun runningWorkoutAddedFromThePlusMenuIsStoredForTheDay() {
        val main = launchMain()
        main.findViewById<View>(R.id.buttonAdd).performClick(); idle()
        main.findViewById<View>(R.id.addWorkoutButton).performClick(); idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(EditWorkoutActivity::class.java.name, started.component?.className)
        val activity = open<EditWorkoutActivity>(started)
        idle { activity.binding.viewPager.adapter != null }

        // Sport page: tap Running, which adds the distance page.
        val sports = activity.findViewById<ViewGroup>(R.id.sports_list)
        (0 until sports.childCount).map { sports.getChildAt(it) }.first { it.tag == 7L }.performClick()
        assertEquals(5, activity.binding.viewPager.adapter!!.count)
        repeat(3) { activity.binding.nextButton.performClick(); idle() }
        activity.findViewById<TextView>(R.id.editText).text = "5.5"
        activity.binding.nextButton.performClick(); idle()
        activity.binding.doneButton.performClick()

        // The day view lists the day's workouts with this query.
        val listed = await { off { db.userWorkoutDao().searchByDateSync(today).firstOrNull() } }
        assertEquals("Running", listed.sportName)
        val stored = off { db.userWorkoutDao().searchByLocalId(listed.localId) }!!
        assertEquals(30 * 60, stored.duration)
        assertEquals(5500, stored.distance)
        assertTrue(stored.isDone && stored.energyBurned > 0)
        idle { activity.isFinishing }
    }

    @Test
    fun trackerStopSavesTheWorkoutAsDone() {
        val localId = off {
            db.userDayDao().insert(UserDay(id = 1, dayDate = today, age = 30, gender = User.Gender.MALE, weight = 70.0, height = 175))
            db.userWorkoutDao().insert(
                UserWorkout(isLocal = true, workoutDate = today, sportId = 7, isRecommended = true, recommendedDuration = 2400,
                    recommendedHeartRateZone = UserWorkout.HeartRateZone.MEDIUM, duration = 0)
            )
        }!!
        // As the day view opens a recommended workout.
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutTrackerActivity::class.java)
            .putExtra("extra_workout_local_id", localId)
        val controller = Robolectric.buildActivity(WorkoutTrackerActivity::class.java, intent).setup()
        val activity = controller.get()
        idle { activity.findViewById<View>(R.id.content_view).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.btn_play).performClick()
        activity.findViewById<View>(R.id.btn_pause).performClick()
        activity.findViewById<View>(R.id.btn_stop).performClick()
        // Leaving the screen stops the presenter, which writes what changed.
        controller.pause().stop()

        val saved = await { off { db.userWorkoutDao().searchByLocalId(localId)?.takeIf { it.isDone } } }
        // A recommended workout finished without energy takes the recommended duration and zone.
        assertEquals(2400, saved.duration)
        assertEquals(UserWorkout.HeartRateZone.MEDIUM, saved.heartRateZone)
    }

    @Test
    fun importedWorkoutShowsItsDataAndTakesTheExtraCaloriesChoice() {
        val localId = off {
            db.userDayDao().insert(UserDay(id = 1, dayDate = today, age = 30, gender = User.Gender.MALE, weight = 70.0, height = 175))
            db.userWorkoutDao().insert(
                UserWorkout(isLocal = true, workoutDate = today, sportId = 7, isDone = true, googleFitId = "fit-1", duration = 1800,
                    averageHeartRate = 131, energyBurned = 320, distance = 5000)
            )
        }!!
        // As the day view opens an imported workout.
        val intent = Intent(RuntimeEnvironment.getApplication(), ImportedWorkoutActivity::class.java)
            .putExtra("extra_workout_local_id", localId)
        val controller = Robolectric.buildActivity(ImportedWorkoutActivity::class.java, intent).setup()
        val activity = controller.get()
        idle { activity.findViewById<TextView>(R.id.text_burned_calories).text.toString() == "320" }
        assertEquals("131", activity.findViewById<TextView>(R.id.text_average_heart_rate).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.distance_container).visibility)

        activity.findViewById<View>(R.id.imported_workout_energy_as_extra_calories_radio_button).performClick()
        controller.pause().stop()
        val saved = await { off { db.userWorkoutDao().searchByLocalId(localId)?.takeIf { it.energyPercentageAllocatedToMeals == 100 } } }
        assertEquals(320, saved.energyBurned)
    }

    @Test
    fun trainingHubConnectsMyFitness() {
        backend.server.myFitnessAccounts["runner@example.com"] = "pass1"
        val main = openTrainingHub()
        val hub = main.findViewById<View>(R.id.my_fitness_row)
        // Strava's state comes from the backend.
        idle { main.findViewById<View>(R.id.strava_row).isEnabled }

        hub.performClick()
        // Main's permission request comes first.
        val started = await { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.component != null } }
        assertEquals(MyFitnessConfActivity::class.java.name, started.intent.component?.className)
        val conf = open<MyFitnessConfActivity>(started.intent)
        conf.findViewById<EditText>(R.id.et_my_fitness_user_name).setText("runner@example.com")
        conf.findViewById<EditText>(R.id.et_my_fitness_password).setText("pass1")
        conf.findViewById<View>(R.id.btn_my_fitness_allow).performClick()
        idle { conf.isFinishing }
        assertEquals(MyFitnessConfActivity.RESULT_CONNECTED, shadowOf(conf).resultCode)
        assertNotNull(off { db.userDao().searchAll().blockingFirst().first() }!!.myFitnessAccessToken)

        shadowOf(main).receiveResult(started.intent, MyFitnessConfActivity.RESULT_CONNECTED, null); idle()
        assertEquals(main.getString(R.string.training_hub_connected_badge),
            hub.findViewById<TextView>(R.id.textStatus).text.toString())
    }

    @Test
    fun wrongMyFitnessPasswordKeepsTheScreenOpen() {
        backend.server.myFitnessAccounts["runner@example.com"] = "pass1"
        val conf = open<MyFitnessConfActivity>(Intent(RuntimeEnvironment.getApplication(), MyFitnessConfActivity::class.java))
        conf.findViewById<EditText>(R.id.et_my_fitness_user_name).setText("runner@example.com")
        conf.findViewById<EditText>(R.id.et_my_fitness_password).setText("wrong")
        conf.findViewById<View>(R.id.btn_my_fitness_allow).performClick()
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals(conf.getString(R.string.myfitness_conf_error), ShadowToast.getTextOfLatestToast())
        assertTrue(!conf.isFinishing)
        assertEquals(null, off { db.userDao().searchAll().blockingFirst().first() }!!.myFitnessAccessToken)
    }

    @Test
    fun sparqGeneratesAPlanFromTheServer() {
        val main = openTrainingHub()
        main.findViewById<View>(R.id.button_sparq).performClick()
        val sparq = open<SparqTrainingActivity>(shadowOf(main).nextStartedActivity)
        // The screen first asks for today's workout; there is none yet.
        await { ShadowToast.getLatestToast() }
        click(sparq, sparq.getString(R.string.sparq_training_generate))
        // The plan lists the exercises the server chose, one row each.
        val rows = await { sparq.window.decorView.findViewsWith(R.id.textName).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Squat", "Push-up", "Lunge", "Plank"), rows.map { (it as TextView).text.toString() })
        assertTrue(backend.server.requests.any { it.startsWith("POST") && it.contains("sparq/workouts") })
    }

    @Test
    fun videoListLoadsAPageFromTheServerAndAVideoOpens() {
        val main = openTrainingHub()
        main.findViewById<View>(R.id.fitq_card).performClick(); idle()
        val list = main.findViewById<RecyclerView>(R.id.recycler_videos)
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val title = row.findViewById<TextView>(R.id.text_title).text.toString()
        row.performClick()

        val detail = open<VideoDetailActivity>(shadowOf(main).nextStartedActivity)
        idle { detail.findViewById<View>(R.id.scroll_view).visibility == View.VISIBLE }
        assertEquals(title, detail.findViewById<TextView>(R.id.text_title).text.toString())
    }

    @Test
    fun editingAWorkoutThatIsGoneClosesTheEditor() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditWorkoutActivity::class.java)
            .putExtra("extra_action", EditWorkoutAction.Edit(404L))
        val activity = open<EditWorkoutActivity>(intent)
        idle { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** Main, then its Workouts tab: the training hub. */
    private fun openTrainingHub(): FragmentActivity {
        val main = launchMain()
        main.findViewById<View>(R.id.itemWorkouts).performClick(); idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("TrainingHubFragment")?.isVisible == true)
        return main
    }

    private fun launchMain(): FragmentActivity {
        val main = StartApp.launch()
        assertEquals(StartApp.visibleTexts(main.window.decorView).toString(), "com.peldario.app.presentation.main.MainActivity", main.javaClass.name)
        return main as FragmentActivity
    }

    private inline fun <reified T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun click(activity: Activity, text: String) {
        val views = ArrayList<View>()
        activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        views.first().performClick()
    }

    private fun View.findViewsWith(id: Int): List<View> = when {
        this.id == id -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsWith(id) }
        else -> emptyList()
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private fun <T : Any> off(block: () -> T?): T? =
        Single.fromCallable { Optional.ofNullable(block()) }.subscribeOn(Schedulers.io()).blockingGet().orElse(null)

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

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
