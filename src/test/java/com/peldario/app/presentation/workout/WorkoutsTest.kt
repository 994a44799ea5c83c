/*
 * Robolectric tests that drive the app's workout and training screens end to end through their
 * views: the workout editor, the tracker, the imported-workout screen, the training hub with its
 * account connections, the video list and detail screens, and the Sparq trainer. signIn gives each
 * test a signed-in profile and two sports, and stopApp tears that down afterwards. Screens are
 * built from the intents the app records as started, clicked through, and checked against Room
 * rows fetched through Koin or against the class-wide backend's request log. The app works on Rx
 * io threads while Robolectric runs the main looper on the test thread, so the private helpers
 * pump that looper and poll a probe until it yields a value, failing with "Timed out" after a
 * bounded number of rounds.
 */
package com.peldario.app.presentation.workout

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.peldario.app.StartApp
import com.peldario.app.TestSession
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.Sport
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.myfitness.MyFitnessConfActivity
import com.peldario.app.presentation.recommendation.RecommendationFragment
import com.peldario.app.presentation.router.RouterActivity
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import com.peldario.app.presentation.workout.editworkout.EditWorkoutAction
import com.peldario.app.presentation.workout.editworkout.EditWorkoutActivity
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutDateFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutDurationFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutEnergyAllocationFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutHeartRateFragment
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
import android.content.ComponentName
import android.content.DialogInterface
import android.content.IntentFilter
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import android.widget.RatingBar
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.peldario.app.data.repository.user.UserRepository
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** The workout and training screens as the app opens them, with the app's Koin graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkoutsTest {

    /**
     * Looked up in Koin's global context on every access, so it never holds a database from a
     * graph that stopApp has already stopped.
     */
    private val db get() = GlobalContext.get().get<AppDatabase>()
    /**
     * Fixed when the instance is built; JUnit 4 builds one instance per test method, so all dates
     * within a test share this value.
     */
    private val today = LocalDate.now()
    /**
     * Set in signIn from the signed-in user; the Strava test tells the backend to connect this
     * account.
     */
    private lateinit var email: String

    /**
     * A subscribed 30-year-old with a complete profile, marked modified so the first sync sends it
     * rather than taking the backend's copy; two sports stored.
     */
    @Before
    fun signIn() {
        // Media links the app plays (https) reach the backend stand-in, as ServerUrl's setting does for the API.
        runCatching { URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") LocalHttps else null } }
        // A URL stream handler factory can be set only once per JVM, so every later test's call
        // throws and runCatching discards the error while the first handler stays. signIn takes a
        // function that rewrites the session's user, and the !! fails the test if that user has no
        // email.
        email = TestSession.signIn {
            // The birthday matches the age of 30; the later heart rate, zone and energy checks
            // depend on these profile numbers.
            it.copy(age = 30, gender = User.Gender.MALE, weight = 70.0, height = 175, serviceLevel = User.ServiceLevel.PREMIUM,
                weightGoal = 70.0, weightChangeWeeklyRate = 0.5, activityLevel = User.ActivityLevel.MEDIUM,
                birthday = today.minusYears(30), isModified = true)
        }.email!!
        // Sport 7 is the one every workout below uses; its askDistance flag is what makes the
        // editor add a distance page.
        off { db.sportDao().insert(listOf(Sport(id = 3, code = "yoga", name = "Yoga"), Sport(id = 7, code = "running", name = "Running", askDistance = true))) }
    }

    /**
     * Runs even when a test fails, so a broken test does not leave a signed-in user or a live Koin
     * graph to the next one.
     */
    @After
    fun stopApp() {
        // The next test's app start can then build a new Koin graph.
        stopKoin()
        // Each test is a fresh install: no one stays signed in.
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun runningWorkoutAddedFromThePlusMenuIsStoredForTheDay() {
        // launchMain fails here unless the app lands on Main.
        val main = launchMain()
        // Until the home tab shows, the add button's handler may not yet have a user to work with.
        idle { main.supportFragmentManager.fragments.any { it is RecommendationFragment && it.isVisible } }
        main.findViewById<View>(R.id.buttonAdd).performClick(); idle()
        // The plus button opens a menu; this second click picks its workout entry.
        main.findViewById<View>(R.id.addWorkoutButton).performClick(); idle()
        // Robolectric only records started intents; await polls until one appears, since it may be
        // started after background work.
        val started = await { shadowOf(main).nextStartedActivity }
        assertEquals(EditWorkoutActivity::class.java.name, started.component?.className)
        // The editor is built from the recorded intent, because Robolectric does not launch it.
        val activity = open<EditWorkoutActivity>(started)
        // The pager's adapter is set only once the editor has loaded, so tapping before that would
        // find no pages.
        idle { activity.binding.viewPager.adapter != null }

        // Sport page: tap Running, which adds the distance page.
        val sports = activity.findViewById<ViewGroup>(R.id.sports_list)
        (0 until sports.childCount).map { sports.getChildAt(it) }.first { it.tag == 7L }.performClick()
        // Five pages once Running is chosen; opened from the tracker, the editor shows six for the
        // same sport.
        assertEquals(5, activity.binding.viewPager.adapter!!.count)
        // The page stays and its radio moves to the tapped sport.
        assertEquals(listOf(7L), (0 until sports.childCount).map { sports.getChildAt(it) }
            .filter { shadowOf(it.findViewById<ImageView>(R.id.sportRadio).drawable).createdFromResId == R.drawable.ic_geneto_radio_on }.map { it.tag })
        // Three Next taps from the sport page reach the distance page; the pages passed over keep
        // their defaults, which is where the 30 minutes checked below comes from.
        repeat(3) { activity.binding.nextButton.performClick(); idle() }
        // Entered in kilometres; the stored distance of 5500 shows it is kept in units of a
        // thousandth of that.
        activity.findViewById<TextView>(R.id.editText).text = "5.5"
        // Moves past the distance page so the entered value is taken before Done.
        activity.binding.nextButton.performClick(); idle()
        // Done saves asynchronously, so the database is polled below.
        activity.binding.doneButton.performClick()

        // The day view lists the day's workouts with this query.
        val listed = await { off { db.userWorkoutDao().searchByDateSync(today).firstOrNull() } }
        // The row comes from the day query, which carries the sport's name; the full workout is
        // read again by its local id.
        assertEquals("Running", listed.sportName)
        val stored = off { db.userWorkoutDao().searchByLocalId(listed.localId) }!!
        assertEquals(30 * 60, stored.duration)
        assertEquals(5500, stored.distance)
        // Energy is computed on save from the profile set up in signIn, so any positive value
        // shows the computation ran.
        assertTrue(stored.isDone && stored.energyBurned > 0)
        // The editor closes itself after the save.
        idle { activity.isFinishing }
    }

    @Test
    fun trackerStopSavesTheWorkoutAsDone() {
        // Stores today's day and a recommended, not yet done run, and returns the workout's local
        // id.
        val localId = recommendedWorkout()
        // Built as a controller rather than with open, because the test drives the activity's
        // lifecycle itself.
        val controller = Robolectric.buildActivity(WorkoutTrackerActivity::class.java, trackerIntent(localId)).setup()
        val activity = controller.get()
        // The content view appears once the workout has loaded.
        idle { activity.findViewById<View>(R.id.content_view).visibility == View.VISIBLE }

        // Play, pause and stop in quick succession: too short for any counted time, so the saved
        // figures come from the recommendation.
        activity.findViewById<View>(R.id.btn_play).performClick()
        activity.findViewById<View>(R.id.btn_pause).performClick()
        activity.findViewById<View>(R.id.btn_stop).performClick()
        // This radio button is what makes the save below record 100 per cent of the energy as
        // allocated to meals.
        activity.findViewById<View>(R.id.imported_workout_energy_as_extra_calories_radio_button).performClick()
        // Leaving the screen stops the presenter, which writes what changed.
        controller.pause().stop()

        // The takeIf keeps polling until the save has marked the workout done, since the write
        // happens on another thread.
        val saved = await { off { db.userWorkoutDao().searchByLocalId(localId)?.takeIf { it.isDone } } }
        // A recommended workout finished without energy takes the recommended duration and zone.
        assertEquals(2400, saved.duration)
        // The zone comes from recommendedHeartRateZone, as no heart rate was recorded.
        assertEquals(UserWorkout.HeartRateZone.MEDIUM, saved.heartRateZone)
        // 40 minutes in the medium zone for a basal rate of 1649 kcal a day.
        assertEquals(366, saved.energyBurned)
        // Follows from the extra-calories radio chosen above.
        assertEquals(100, saved.energyPercentageAllocatedToMeals)
    }

    @Test
    fun trackerShowsTheRecommendationAndCountsOnlyWhilePlaying() {
        // The app's start syncs: the profile goes up, today's day comes from the backend.
        launchMain()
        // Waits for the synced day to have an age, which shows the backend's day has been stored
        // locally.
        await { off { db.userDayDao().searchByDateFlowable(today).blockingFirst().firstOrNull()?.takeIf { it.age != null } } }
        // withDay = false: the tracker must use the day that came from the sync rather than one
        // inserted by the test.
        val activity = open<WorkoutTrackerActivity>(trackerIntent(recommendedWorkout(withDay = false)))
        idle { activity.findViewById<View>(R.id.content_view).visibility == View.VISIBLE }
        // Age 30: 70-80 % of a maximum of 190 beats, and 40 minutes' energy.
        assertEquals("133–152 bpm", activity.findViewById<TextView>(R.id.recommended_heartrate).text.toString())
        // The same 366 kcal the stop test saves for this 40-minute medium run.
        assertEquals("366", activity.findViewById<TextView>(R.id.recommended_calories).text.toString())
        val stopper = activity.findViewById<TextView>(R.id.text_stopper)
        // Hours, then minutes and seconds with two digits each.
        assertEquals("0:00:00", stopper.text.toString())

        activity.findViewById<View>(R.id.btn_play).performClick()
        // Playing swaps the play button for the pause button.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_pause).visibility)
        // idle keeps pumping the looper until the first second is shown.
        idle { stopper.text.toString() == "0:00:01" }
        activity.findViewById<View>(R.id.btn_pause).performClick()
        // More than a second passes before the check, so the text still reading 0:00:01 shows the
        // pause stopped the count.
        Thread.sleep(1300); idle()
        assertEquals("0:00:01", stopper.text.toString())
        // Pausing brings the play button back.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_play).visibility)
    }

    @Test
    fun trackerHandsOffToTheEditorWhichWalksEveryStep() {
        // With the day inserted, the editor has a profile to compute from.
        val localId = recommendedWorkout()
        val tracker = open<WorkoutTrackerActivity>(trackerIntent(localId))
        idle { tracker.findViewById<View>(R.id.content_view).visibility == View.VISIBLE }
        // The tracker starts the editor for a result, which is why the recorded request is taken
        // with nextStartedActivityForResult.
        tracker.findViewById<View>(R.id.btn_edit_manually).performClick()
        // Kept so the same intent can be handed back to the tracker with the editor's result at
        // the end.
        val started = shadowOf(tracker).nextStartedActivityForResult
        val editor = open<EditWorkoutActivity>(started.intent)
        idle { editor.binding.viewPager.adapter != null }
        // Date, sport, intensity, duration, distance (running asks for it) and energy allocation.
        assertEquals(6, editor.binding.viewPager.adapter!!.count)
        val yesterday = today.minusDays(1)
        // DatePicker months count from 0, hence monthValue - 1.
        page<EditWorkoutDateFragment>(editor).findViewById<DatePicker>(R.id.date_picker)
            .updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
        // From the date page, two taps pass the sport page and land on intensity.
        next(editor, 2)
        // Intensity by average heart rate: 160 bpm (picker steps of 5).
        val intensity = page<EditWorkoutHeartRateFragment>(editor)
        intensity.findViewById<View>(R.id.radio_heartrate).performClick()
        // The average heart rate picker's index is beats per minute divided by 5: 160 / 5 = 32.
        pick(intensity.findViewById(R.id.number_picker_average_heartrate), 160 / 5)
        next(editor, 1)
        // The duration picker also steps by 5 minutes: index 9 is 45 minutes, saved as 45 × 60 =
        // 2700 seconds.
        pick(page<EditWorkoutDurationFragment>(editor).findViewById(R.id.number_picker), 45 / 5)
        next(editor, 1)
        // 8 on the distance page becomes 8000 in the saved row, the same factor as 5.5 to 5500.
        editor.findViewById<TextView>(R.id.editText).text = "8"
        next(editor, 1)
        // Index 0 on this picker is the choice the save reads back as 100 per cent allocated to
        // meals.
        pick(page<EditWorkoutEnergyAllocationFragment>(editor).findViewById(R.id.number_picker), 0)
        editor.binding.doneButton.performClick()
        idle { editor.isFinishing }

        // Read directly after the editor finishes; the save has completed by then.
        val saved = off { db.userWorkoutDao().searchByLocalId(localId) }!!
        assertEquals(yesterday, saved.workoutDate)
        assertEquals(2700, saved.duration)
        assertEquals(160, saved.averageHeartRate)
        // 160 bpm lies above the 133–152 range the tracker shows for the medium zone at age 30,
        // and the zone comes out HIGH.
        assertEquals(UserWorkout.HeartRateZone.HIGH, saved.heartRateZone)
        assertEquals(8000, saved.distance)
        assertEquals(100, saved.energyPercentageAllocatedToMeals)
        // The editor's date goes back through the tracker to the day view.
        shadowOf(tracker).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent); idle()
        assertTrue(tracker.isFinishing)
        // The tracker finishes and passes on the editor's date under extra_workout_date.
        assertEquals(yesterday, shadowOf(tracker).resultIntent.getSerializableExtra("extra_workout_date"))
    }

    @Test
    fun notificationsOpenTheEditorAndTheRecommendedWorkout() {
        // new_workout carries no data and leads to the editor.
        assertEquals(EditWorkoutActivity::class.java.name, tapNotification("new_workout", null).component?.className)
        val localId = recommendedWorkout()
        // The payload carries the local id as a string; the router turns it into a long extra.
        val tracker = tapNotification("show_workout", localId.toString())
        assertEquals(WorkoutTrackerActivity::class.java.name, tracker.component?.className)
        // The default of 0 makes a missing extra fail the comparison.
        assertEquals(localId, tracker.getLongExtra("extra_workout_local_id", 0))
    }

    @Test
    fun importedWorkoutShowsItsDataAndTakesTheExtraCaloriesChoice() {
        // The insert's returned local id is the value of the block, and the !! fails if the insert
        // gave none.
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
        // Waits for the loaded energy rather than a loading flag; the imported 320 kcal is shown
        // as stored.
        idle { activity.findViewById<TextView>(R.id.text_burned_calories).text.toString() == "320" }
        assertEquals("131", activity.findViewById<TextView>(R.id.text_average_heart_rate).text.toString())
        // Shown because this workout has a distance.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.distance_container).visibility)

        activity.findViewById<View>(R.id.imported_workout_energy_as_extra_calories_radio_button).performClick()
        // Leaving the screen is what writes the choice.
        controller.pause().stop()
        val saved = await { off { db.userWorkoutDao().searchByLocalId(localId)?.takeIf { it.energyPercentageAllocatedToMeals == 100 } } }
        // The imported energy is kept as it was, not recomputed from the profile.
        assertEquals(320, saved.energyBurned)
    }

    @Test
    fun trainingHubConnectsMyFitness() {
        // Registers the login on the test server; the wrong-password test uses the same account.
        backend.server.myFitnessAccounts["runner@example.com"] = "pass1"
        val main = openTrainingHub()
        val hub = main.findViewById<View>(R.id.my_fitness_row)
        // Strava's state comes from the backend.
        idle { main.findViewById<View>(R.id.strava_row).isEnabled }

        // The row first triggers Main's permission request, then starts the connect screen.
        hub.performClick()
        // Main's permission request comes first.
        val started = await { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.component != null } }
        assertEquals(MyFitnessConfActivity::class.java.name, started.intent.component?.className)
        val conf = open<MyFitnessConfActivity>(started.intent)
        conf.findViewById<EditText>(R.id.et_my_fitness_user_name).setText("runner@example.com")
        conf.findViewById<EditText>(R.id.et_my_fitness_password).setText("pass1")
        conf.findViewById<View>(R.id.btn_my_fitness_allow).performClick()
        // The screen closes itself once the backend accepts the login.
        idle { conf.isFinishing }
        assertEquals(MyFitnessConfActivity.RESULT_CONNECTED, shadowOf(conf).resultCode)
        // Connecting stores the access token on the local user.
        assertNotNull(off { db.userDao().searchAll().blockingFirst().first() }!!.myFitnessAccessToken)

        // Delivers the connect screen's result to Main, which is what refreshes the row's badge.
        shadowOf(main).receiveResult(started.intent, MyFitnessConfActivity.RESULT_CONNECTED, null); idle()
        assertEquals(main.getString(R.string.training_hub_connected_badge),
            hub.findViewById<TextView>(R.id.textStatus).text.toString())
    }

    @Test
    fun wrongMyFitnessPasswordKeepsTheScreenOpen() {
        backend.server.myFitnessAccounts["runner@example.com"] = "pass1"
        // Opened directly, with no hub around it.
        val conf = open<MyFitnessConfActivity>(Intent(RuntimeEnvironment.getApplication(), MyFitnessConfActivity::class.java))
        conf.findViewById<EditText>(R.id.et_my_fitness_user_name).setText("runner@example.com")
        conf.findViewById<EditText>(R.id.et_my_fitness_password).setText("wrong")
        conf.findViewById<View>(R.id.btn_my_fitness_allow).performClick()
        // Waits until any toast is shown; the next line checks its text.
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals(conf.getString(R.string.myfitness_conf_error), ShadowToast.getTextOfLatestToast())
        // A refused login keeps the screen open for another try.
        assertTrue(!conf.isFinishing)
        // No token is stored for a refused login.
        assertEquals(null, off { db.userDao().searchAll().blockingFirst().first() }!!.myFitnessAccessToken)
    }

    @Test
    fun videoListPagesSearchesAndFilters() {
        // Publishes 22 titles under category Yoga and language "et". The list reaches 25 in all
        // below, so three more come from videos the server already holds, one of them the only
        // match for "core".
        backend.server.publishVideos("Yoga", "et", (1..22).map { "Yoga flow $it" })
        val main = openTrainingHub()
        main.findViewById<View>(R.id.fitq_card).performClick(); idle()
        val list = main.findViewById<RecyclerView>(R.id.recycler_videos)
        // A page is 20 of the 25 videos; scrolling to its end loads the rest.
        idle { list.adapter?.itemCount == 20 }
        // An explicit measure and layout at 1080 × 400 px makes the list bind rows for that
        // height, so titles and scrolling have children to work on.
        list.measure(exactly(1080), exactly(400)); list.layout(0, 0, 1080, 400)
        // Scrolling to the page's last row, index 19, and laying out again lets the list see its
        // end reached, which requests the next page.
        list.scrollToPosition(19); list.measure(exactly(1080), exactly(400)); list.layout(0, 0, 1080, 400)
        idle { list.adapter?.itemCount == 25 }

        // Searching waits for typing to pause.
        val search = main.findViewById<EditText>(R.id.edit_search)
        // idleFor moves the main looper's clock on by 600 ms, which is enough for the search to
        // run after typing stops.
        search.setText("core"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idle { list.adapter?.itemCount == 1 }
        search.setText(""); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // An empty query brings back the first page of 20.
        idle { list.adapter?.itemCount == 20 }
        // Category Yoga (the second), then English only: no English yoga videos.
        main.findViewById<View>(R.id.button_filter_category).performClick()
        // performIdentifierAction picks the menu entry by its item id, not by its position.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(1001, 0)
        // With 22 yoga videos, the filtered first page is again 20 rows; titles reads only the
        // laid-out rows, not the whole adapter.
        idle { list.adapter?.itemCount == 20 && titles(list).all { it.startsWith("Yoga") } }
        // The filter button shows the chosen category as its text.
        assertEquals("Yoga", main.findViewById<TextView>(R.id.button_filter_category).text.toString())
        main.findViewById<View>(R.id.button_filter_language).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(1000, 0)
        // The empty text shows in place of the list when nothing matches.
        idle { main.findViewById<View>(R.id.text_empty).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.button_filter_language).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(0, 0)
        // The third pick brings the 20-row page and the list itself back.
        idle { list.adapter?.itemCount == 20 && list.visibility == View.VISIBLE }
    }

    @Test
    fun videoOpensFromTheListAndIsTrackedWhileWatchedWithACommentAndFeedback() {
        val main = openTrainingHub()
        main.findViewById<View>(R.id.fitq_card).performClick(); idle()
        val list = main.findViewById<RecyclerView>(R.id.recycler_videos)
        // Any video will do; the first row is opened.
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        // Laid out so that position 0 has a view holder to click.
        list.measure(exactly(1080), exactly(400)); list.layout(0, 0, 1080, 400)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        // Tapping a row starts the detail screen with the video's id.
        val started = shadowOf(main).nextStartedActivity
        val id = started.getIntExtra("video_id", 0)
        // Keyed by host and path, matching what LocalHttps sends for https links; two seconds of
        // real audio so the player can reach the end.
        backend.server.files["assets.example/videos/$id.mp4"] = clip(2)
        val detail = open<VideoDetailActivity>(started)
        idle { detail.findViewById<View>(R.id.scroll_view).visibility == View.VISIBLE }
        // The detail screen shows the same title as the tapped row.
        assertEquals(row.findViewById<TextView>(R.id.text_title).text.toString(), detail.findViewById<TextView>(R.id.text_title).text.toString())

        detail.findViewById<EditText>(R.id.edit_comment).setText("Great session")
        detail.findViewById<View>(R.id.button_send_comment).performClick()
        val comments = detail.findViewById<RecyclerView>(R.id.recycler_comments)
        // The comment list grows to one entry once the post is answered.
        idle { comments.adapter?.itemCount == 1 }

        // Played to the end: the view is saved as complete and feedback is asked for.
        detail.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause).performClick()
        // runClock advances the looper clock so the two-second clip can play to the end, which
        // brings up the feedback dialog under the tag "feedback".
        val feedback = runClock { detail.supportFragmentManager.findFragmentByTag("feedback") as? DialogFragment }
        val dialog = feedback.dialog!!
        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        dialog.findViewById<EditText>(R.id.edit_feedback).setText("Hard but good")
        // Submitting closes the dialog and finishes the detail screen straight away, while the
        // request is still on its way.
        dialog.findViewById<View>(R.id.button_submit).performClick()
        // Sent, the feedback closes the video screen.
        assertTrue(detail.isFinishing)
        // The backend logs each request ending in its path and status code, such as ".../feedback
        // 204".
        idle { backend.server.requests.any { it.endsWith("/videos/$id/feedback 204") } }
        // The view is created with a POST and updated with a PATCH as playback goes on, both
        // answered with 200.
        assertTrue(backend.server.requests.any { it.startsWith("POST") && it.endsWith("/videos/$id/views 200") })
        assertTrue(backend.server.requests.any { it.startsWith("PATCH") && it.endsWith("/videos/$id/views 200") })
    }

    @Test
    fun sparqGeneratesAPlanRunsThroughItsVideosAndSavesTheCompletion() {
        // One two-second clip for each exercise the server's plan contains.
        listOf("squat", "push-up").forEach { backend.server.files["assets.example/sparq/$it.mp4"] = clip(2) }
        val main = openTrainingHub()
        main.findViewById<View>(R.id.button_sparq).performClick()
        // A controller again, because the test later sends the screen to the background and back.
        val controller = Robolectric.buildActivity(SparqTrainingActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val sparq = controller.get()
        // The screen first asks for today's workout; there is none yet: the API's error code shows.
        assertEquals("not_found", await { ShadowToast.getTextOfLatestToast() })
        // Five minutes (the slider's first step), easy.
        sparq.window.decorView.findViewsOf<SeekBar>().first().progress = 0
        // click matches the button by its exact text.
        click(sparq, sparq.getString(R.string.sparq_training_easy))
        click(sparq, sparq.getString(R.string.sparq_training_generate))
        // While the server chooses, only the generating text shows.
        assertTrue(sparq.getString(R.string.sparq_training_generating) in texts(sparq))
        // The plan lists the exercises the server chose.
        val rows = await { sparq.window.decorView.findViewsWith(R.id.textName).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Squat", "Push-up"), rows.map { (it as TextView).text.toString() })
        // Starting begins with the first exercise's video and the countdown.
        click(sparq, sparq.getString(R.string.sparq_training_start))

        // Each video loads, then a countdown; the first exercise, a rest, the second.
        val seen = LinkedHashSet<String>()
        // Advances the looper clock and records each stage label as it appears, stopping once the
        // until text is on screen. The set keeps each label once, so a stage seen over many rounds
        // counts once.
        val watch = { until: String -> runClock {
            texts(sparq).filter { it in listOf("Get ready", "Squat", "Rest", "Push-up") }.forEach { seen += it }
            Unit.takeIf { until in texts(sparq) }
        } }
        // The rest is shown once the first exercise has run to its end.
        watch("Rest")
        // Pausing the rest stops the next exercise's preview; playing again plays only the preview.
        val pause = sparq.window.decorView.findViewsOf<View>().first { it.contentDescription == sparq.getString(R.string.sparq_training_pause) }
        // One player per PlayerView on screen; the !! fails if a view has no player set.
        val players = sparq.window.decorView.findViewsOf<PlayerView>().map { it.player!! }
        pause.performClick()
        // Paused, neither player is set to play.
        assertEquals(listOf(false, false), players.map { it.playWhenReady })
        pause.performClick()
        // Playing again starts only the second player, which shows the next exercise's preview
        // during the rest.
        assertEquals(listOf(false, true), players.map { it.playWhenReady })
        // Home and back leaves it paused until continued.
        controller.pause().stop().restart().start().resume()
        // After returning from the background the screen is paused, so this click continues the
        // session.
        pause.performClick()
        // Continued, the clocks (the rest's and the session's) count 10 s in 10 s (each tick may wait for a frame, hence the half second).
        val clocks = { texts(sparq).filter { it.matches(Regex("\\d\\d:\\d\\d")) }.map { it.take(2).toInt() * 60 + it.takeLast(2).toInt() } }
        // Clocks are read as "MM:SS" and turned into seconds: "01:05" gives 1 × 60 + 5 = 65.
        val before = clocks()
        // 10.5 s of looper time: ten ticks, plus the margin a tick waiting for a frame may need.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_500))
        // Both clocks count down, so each value drops by 10, for example 65 to 55.
        assertEquals(before.map { it - 10 }, clocks())
        // Runs until the Save button shows, after the second exercise.
        watch(sparq.getString(R.string.sparq_training_save))
        // Compared as a set: every stage appeared at least once.
        assertEquals(setOf("Get ready", "Squat", "Rest", "Push-up"), seen)
        click(sparq, sparq.getString(R.string.sparq_training_save))
        // The done text shows once the server has stored the completion.
        await { Unit.takeIf { sparq.getString(R.string.sparq_training_done) in texts(sparq) } }
        // The completion is sent with a POST and answered with 200.
        assertTrue(backend.server.requests.any { it.startsWith("POST") && it.endsWith("/complete 200") })

        // Three plans a day: the fourth is refused and the choices come back.
        repeat(3) {
            // Each round asks for a new plan and waits until generating ends.
            click(sparq, sparq.getString(R.string.sparq_training_new_plan))
            click(sparq, sparq.getString(R.string.sparq_training_generate))
            await { Unit.takeIf { sparq.getString(R.string.sparq_training_generating) !in texts(sparq) } }
        }
        // After the rounds the last refusal's message is the latest toast.
        assertEquals(sparq.getString(R.string.sparq_training_weekly_limit), ShadowToast.getTextOfLatestToast())
        // Refused, the screen returns to the choices with Generate shown again.
        assertTrue(sparq.getString(R.string.sparq_training_generate) in texts(sparq))
    }

    @Test
    fun sparqOffersTodaysPlanAgainWhenReopened() {
        val main = openTrainingHub()
        main.findViewById<View>(R.id.button_sparq).performClick()
        // Built from the intent the button records, as Robolectric does not start it.
        val first = Robolectric.buildActivity(SparqTrainingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // No plan exists yet on this first opening.
        assertEquals("not_found", await { ShadowToast.getTextOfLatestToast() })
        first.window.decorView.findViewsOf<SeekBar>().first().progress = 0
        // No intensity is picked here, so the plan uses the screen's default.
        click(first, first.getString(R.string.sparq_training_generate))
        // Once rows show, the plan is stored on the server for today.
        await { first.window.decorView.findViewsWith(R.id.textName).takeIf { it.isNotEmpty() } }
        // Finishing the first screen leaves Main to start the second.
        first.finish()
        // Opened again, today's plan can be resumed, and the slider shows its five minutes.
        main.findViewById<View>(R.id.button_sparq).performClick()
        // A new screen for the same day; it asks the server for today's plan again.
        val again = Robolectric.buildActivity(SparqTrainingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await { Unit.takeIf { again.getString(R.string.sparq_training_resume) in texts(again) } }
        // The duration text formatted with 5 shows the plan's length on the slider.
        assertTrue(again.getString(R.string.sparq_training_duration, 5) in texts(again))
        click(again, again.getString(R.string.sparq_training_resume))
        val rows = await { again.window.decorView.findViewsWith(R.id.textName).takeIf { it.isNotEmpty() } }
        // Resuming shows the same exercises the server chose before.
        assertEquals(listOf("Squat", "Push-up"), rows.map { (it as TextView).text.toString() })
    }

    @Test
    fun gymwolfCardOpensTheAppOrElseItsStorePage() {
        val main = openTrainingHub()
        val card = main.findViewById<View>(R.id.gymwolf_card)
        // With the card's app not installed, the click opens its store page.
        card.performClick()
        // Picked out of the started intents: a background request may start another screen meanwhile.
        val started = { generateSequence { shadowOf(main).nextStartedActivity }.toList() }
        // The store page's link is the intent's data.
        assertTrue(started().any { it.dataString == "https://play.google.com/store/apps/details?id=com.gymwolf.app" })
        // Once installed, the app itself opens.
        val gymwolf = ComponentName("com.gymwolf.app", "com.gymwolf.app.MainActivity")
        // Registering an activity and a launcher filter for it lets a launch intent for that
        // package resolve.
        shadowOf(main.packageManager).addActivityIfNotPresent(gymwolf)
        shadowOf(main.packageManager).addIntentFilterForActivity(gymwolf, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        card.performClick()
        // The second click starts that activity directly.
        assertTrue(started().any { it.component == gymwolf })
    }

    @Test
    fun connectedMyFitnessTakesTheCalorieChoiceAndUnlinks() {
        // The local user from signIn.
        val user = off { db.userDao().searchAll().blockingFirst().first() }!!
        // A token makes the hub show the account as connected without going through the login.
        user.myFitnessAccessToken = "token-1"
        // syncToServer = false keeps the change local.
        off { GlobalContext.get().get<UserRepository>().saveUser(user, syncToServer = false).blockingGet() }
        val main = openTrainingHub()
        val row = main.findViewById<View>(R.id.my_fitness_row)
        // Waits for the hub to read the user and show the connected badge.
        idle { row.findViewById<TextView>(R.id.textStatus).text == main.getString(R.string.training_hub_connected_badge) }

        // The row opens the connection's card.
        row.performClick(); idle()
        // dialogWith finds the card by the checkbox only it holds.
        val card = dialogWith(R.id.checkboxMyFitness)
        // Ticking the box sets the user's energy percentage to 100 and saves it.
        card.findViewById<View>(R.id.checkboxMyFitness).performClick()
        await { off { db.userDao().searchAll().blockingFirst().first() }!!.takeIf { it.myFitnessWorkoutsEnergyPercentage == 100 } }
        // Unlinking first asks for confirmation in an alert dialog.
        card.findViewById<View>(R.id.myfitnessCardUnlinkButton).performClick(); idle()
        (dialogWith(android.R.id.message, main.getString(R.string.msg_unlink_myfitness)) as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The row goes back to offering a connection.
        idle { row.findViewById<TextView>(R.id.textStatus).text == main.getString(R.string.training_hub_connect) }
        val unlinked = off { db.userDao().searchAll().blockingFirst().first() }!!
        // Unlinking clears both the token and the percentage.
        assertEquals(null, unlinked.myFitnessAccessToken)
        assertEquals(null, unlinked.myFitnessWorkoutsEnergyPercentage)
    }

    @Test
    fun stravaConnectsAndDisconnectsAndTheHealthRowOpensTheAccount() {
        val app = RuntimeEnvironment.getApplication()
        // Started from the package's launch intent, as the launcher does, and kept as a controller
        // for the return from the browser.
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = controller.get()
        // workoutsTab waits for the home tab itself before switching.
        workoutsTab(main)
        val strava = main.findViewById<View>(R.id.strava_row)
        // The row is enabled only once the backend's Strava state has loaded.
        idle { strava.isEnabled }
        strava.performClick()
        // Strava's authorization page opens in the browser.
        val browser = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        // The browser link points to Strava's site.
        assertEquals("www.strava.com", browser.data?.host)
        // The test server records the account of the signed-in email as connected.
        backend.server.connectStrava(email, "Kipchoge")
        // Back in the app, the row shows the connection.
        controller.pause().stop().restart().start().resume(); idle()
        // The row's body ends with the connected account's name in parentheses.
        idle { strava.findViewById<TextView>(R.id.textBody).text.toString().endsWith("(Kipchoge)") }
        assertEquals(main.getString(R.string.training_hub_connected_badge), strava.findViewById<TextView>(R.id.textStatus).text.toString())
        // Tapping a connected row asks to disconnect.
        strava.performClick(); idle()
        (dialogWith(android.R.id.message, main.getString(R.string.training_hub_strava_disconnect_confirm)) as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Disconnecting brings back the connect text.
        idle { strava.findViewById<TextView>(R.id.textStatus).text == main.getString(R.string.training_hub_connect) }

        // The health row switches Main to the profile screen.
        main.findViewById<View>(R.id.health_row).performClick(); idle()
        // Shown by Main under the tag "ProfileFragment".
        assertTrue(main.supportFragmentManager.findFragmentByTag("ProfileFragment")?.isVisible == true)
    }

    @Test
    fun editingAWorkoutThatIsGoneClosesTheEditor() {
        // 404 is a local id that has no workout in the database.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditWorkoutActivity::class.java)
            .putExtra("extra_action", EditWorkoutAction.Edit(404L))
        // Loading finds nothing, and the editor closes itself.
        val activity = open<EditWorkoutActivity>(intent)
        idle { activity.isFinishing }
        // Nothing was saved, so the result is canceled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** Today's day (a 30-year-old man, 70 kg, 175 cm) and a recommended 40-minute medium run on it. */
    private fun recommendedWorkout(withDay: Boolean = true): Long = off {
        // The day with id 1 is inserted once; a test that already has it, or an imported workout's
        // day, is left as is.
        if (withDay && db.userDayDao().searchById(1) == null)
            db.userDayDao().insert(UserDay(id = 1, dayDate = today, age = 30, gender = User.Gender.MALE, weight = 70.0, height = 175))
        // The workout's local id comes from the insert; duration 0 and no done flag mark a workout
        // not yet performed.
        db.userWorkoutDao().insert(
            UserWorkout(isLocal = true, workoutDate = today, sportId = 7, isRecommended = true, recommendedDuration = 2400,
                recommendedHeartRateZone = UserWorkout.HeartRateZone.MEDIUM, duration = 0)
        )
    }!!

    /** As the day view opens a workout in the tracker. */
    private fun trackerIntent(localId: Long) = Intent(RuntimeEnvironment.getApplication(), WorkoutTrackerActivity::class.java)
        .putExtra("extra_workout_local_id", localId)

    /** Taps a push notification with Main open; returns what the router it starts opens. */
    private fun tapNotification(viewCode: String, viewData: String?): Intent {
        // A push payload arrives at the launch intent as extras, as built below.
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("view_code", viewCode).putExtra("view_data", viewData).putExtra("title", "Hello")
        // Main handles the payload on start and starts the router.
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Lets Main finish its start, including the router's start.
        idle()
        // Main is recorded as the running screen before the router is built.
        GlobalContext.get().get<AppSettings>().currentRunningActivity.set(MainActivity::class.java.name)
        // The sequence ends when nothing more has been started; first throws if the router was not
        // among the intents.
        val routerIntent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == RouterActivity::class.java.name }
        // The router is built from Main's intent, as Robolectric does not launch it.
        val router = open<RouterActivity>(routerIntent)
        // The router decides which screen to open; its intent is returned for the caller to check.
        return await { shadowOf(router).nextStartedActivity }
    }

    /**
     * The first page fragment of type F that the pager holds; requireView throws if that page has
     * no view yet.
     */
    private inline fun <reified F : Fragment> page(activity: FragmentActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().first().requireView()

    /**
     * Each tap is followed by a looper drain, so the page has changed before the next one.
     */
    private fun next(editor: EditWorkoutActivity, times: Int) = repeat(times) { editor.binding.nextButton.performClick(); idle() }

    /** Turns a picker to [index] as a swipe does: the picker reports the change to its listener. */
    private fun pick(picker: NumberPicker, index: Int) {
        // The previous value is passed to the listener as oldVal.
        val old = picker.value
        // Setting the value from code does not notify the listener.
        picker.value = index
        // The shadow exposes the listener the screen registered, so it is called directly.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, index); idle()
    }

    /**
     * EXACTLY makes the view take exactly px pixels in that dimension.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /**
     * Reads only the rows laid out on screen, not every item in the adapter.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_title).text.toString() }

    /**
     * Every view in the subtree of type V, the root included.
     */
    private inline fun <reified V : View> View.findViewsOf(): List<V> = allViews().filterIsInstance<V>()

    /**
     * Texts of every TextView on screen, buttons included, in tree order.
     */
    private fun texts(activity: Activity) = activity.window.decorView.findViewsOf<TextView>().map { it.text.toString() }

    /**
     * Depth first: a view comes before its children.
     */
    private fun View.allViews(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

    /** Lets the clock run (the screens' timers and the players) until [probe] gives a value. */
    private fun <T : Any> runClock(probe: () -> T?): T {
        // 6000 rounds of 200 ms give up to 20 minutes of looper time.
        repeat(6000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Returns as soon as the probe gives a value.
            probe()?.let { return it }
            // A short real pause lets background threads such as the players' catch up between
            // rounds.
            Thread.sleep(2)
        }
        error("Timed out")
    }

    /** [seconds] of silence as a WAV file (8 kHz, mono, mu-law): real media for the players. */
    private fun clip(seconds: Int): ByteArray {
        // One byte a sample at 8000 samples a second: 2 seconds make 16000 data bytes.
        val size = 8000 * seconds
        // The header is 46 bytes: 12 for RIFF and WAVE, 26 for the fmt chunk with its header, 8
        // for the data chunk's header.
        return ByteBuffer.allocate(46 + size).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size counts everything after its first 8 bytes: 38 + size.
            put("RIFF".toByteArray()); putInt(38 + size); put("WAVE".toByteArray())
            // An 18-byte fmt chunk in the WAV order: format tag, 1 channel, 8000 samples a second,
            // 8000 bytes a second, 1-byte blocks, 8 bits a sample, and no extension bytes.
            put("fmt ".toByteArray()); putInt(18); putShort(7); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8); putShort(0)
            // Data chunk: the sample count in bytes.
            put("data".toByteArray()); putInt(size)
            // One byte per sample, all with the same value.
            repeat(size) { put(0xFF.toByte()) }
        }.array()
    }

    /** https://host/path opens the backend stand-in's /host/path. */
    private object LocalHttps : URLStreamHandler() {
        override fun openConnection(u: URL): URLConnection =
            URL(u.toString().replaceFirst("https://", System.getProperty("geneto.server.url") + "/")).openConnection()
    }

    /** Main, then its Workouts tab: the training hub. */
    private fun openTrainingHub(): FragmentActivity {
        // launchMain fails unless the app opens on Main.
        val main = launchMain()
        workoutsTab(main)
        return main
    }

    /** Once Main has shown its home tab (after loading the user), the Workouts tab. */
    private fun workoutsTab(main: FragmentActivity) {
        // The Workouts item's click is not taken before the home tab shows.
        idle { main.supportFragmentManager.fragments.any { it is RecommendationFragment && it.isVisible } }
        main.findViewById<View>(R.id.itemWorkouts).performClick()
        // The hub is shown by Main under the tag "TrainingHubFragment".
        idle { main.supportFragmentManager.findFragmentByTag("TrainingHubFragment")?.isVisible == true }
    }

    private fun launchMain(): FragmentActivity {
        // StartApp launches the app as a user would and returns the screen it lands on.
        val main = StartApp.launch()
        // If the app lands elsewhere, the failure message lists the texts visible on that screen.
        assertEquals(StartApp.visibleTexts(main.window.decorView).toString(), "com.peldario.app.presentation.main.MainActivity", main.javaClass.name)
        return main as FragmentActivity
    }

    /**
     * setup takes the activity through creation, start and resume until it is visible.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun click(activity: Activity, text: String) {
        // Filled by findViewsWithText.
        val views = ArrayList<View>()
        // Matches views whose text contains the given one, ignoring case.
        activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        // Keeps only an exact match; first throws when none exists.
        views.first { (it as TextView).text.toString() == text }.performClick()
    }

    /**
     * The subtree's views with this id; a match is returned without searching inside it.
     */
    private fun View.findViewsWith(id: Int): List<View> = when {
        this.id == id -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsWith(id) }
        else -> emptyList()
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private fun <T : Any> off(block: () -> T?): T? =
        Single.fromCallable { Optional.ofNullable(block()) }.subscribeOn(Schedulers.io()).blockingGet().orElse(null)

    /**
     * Without until, a single drain of the main looper.
     */
    private fun idle(until: () -> Boolean = { true }) {
        // Drains the looper, then polls again until until() returns true.
        await { shadowOf(Looper.getMainLooper()).idle(); Unit.takeIf { until() } }
    }

    /** The shown dialog holding [id] (showing [text]): the app may have opened another one since. */
    private fun dialogWith(id: Int, text: String? = null): Dialog = await {
        // The latest shown dialog that is still open and holds the view; with text, the view must
        // be a TextView showing it.
        ShadowDialog.getShownDialogs().lastOrNull { dialog ->
            dialog.isShowing && dialog.findViewById<View>(id)?.let { text == null || (it as TextView).text.toString() == text } == true
        }
    }

    /** Runs the main looper until [probe] gives a value (work runs on Rx's io threads). */
    private fun <T : Any> await(probe: () -> T?): T {
        // 600 rounds with 25 ms sleeps each give up to about 15 seconds of real time.
        repeat(600) {
            // Runs the main looper's pending tasks, including those posted back from io threads.
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait.
            probe()?.let { return it }
            // The sleep leaves time for work on the io threads.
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
