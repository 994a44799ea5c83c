package com.peldario.app.presentation.day

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.peldario.app.StartApp
import com.peldario.app.TestSession
import com.peldario.app.data.Food
import com.peldario.app.data.Sport
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.presentation.chart.macros.RecommendedMacrosFragment
import com.peldario.app.presentation.chart.scales.ScalesFragment
import com.peldario.app.presentation.chart.steps.StepsChartFragment
import com.peldario.app.presentation.recommendation.RecommendationFragment
import com.peldario.app.presentation.steps.EditStepCountActivity
import com.peldario.app.presentation.week.WeekFragment
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import java.time.Duration

/** The Home tab's day and week views, their charts and the step count editor, opened from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val db by lazy { GlobalContext.get().get<AppDatabase>() }
    private val today = LocalDate.now()

    /** A signed-in user with today's day: 2000 kcal planned, an oatmeal breakfast and a run, both already on the server. */
    @Before
    fun signInWithADay() {
        // Not yet synced, so the app's sync sends this profile up instead of taking the server's bare one.
        TestSession.signIn { it.copy(weight = 70.0, isModified = true) }
        io<Unit> {
            db.userDayDao().insert(UserDay(id = 1, dayDate = today, weight = 70.0, manualTargetEnergy = 2000))
            val foodLocalId = db.foodDao().insert(Food(name = "Oatmeal", shortName = "Oatmeal"))
            val mealLocalId = db.userMealDao().insert(UserMeal(id = 9, mealDate = today, mealType = UserMeal.MealType.BREAKFAST_1))
            db.userMealDao().insertUserMealFoods(listOf(UserMealFood(userMealLocalId = mealLocalId, foodLocalId = foodLocalId, weight = 200.0)))
            db.sportDao().insert(listOf(Sport(id = 7, code = "running", name = "Running")))
            db.userWorkoutDao().insert(UserWorkout(id = 5, workoutDate = today, sportId = 7, duration = 1800))
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun dayViewShowsTheDaysMealsAndWorkouts() {
        val day = openDay()
        val meals = texts(day.requireView().findViewById(R.id.mealsList))
        assertTrue(meals.toString(), "Oatmeal" in meals)
        val workouts = texts(day.requireView().findViewById(R.id.workoutsList))
        assertTrue(workouts.toString(), workouts.any { it.contains("Running") } && workouts.any { it.contains("30") })
    }

    @Test
    fun waterPlusAndMinusChangeTheDaysWater() {
        val day = openDay()
        day.requireView().findViewById<View>(R.id.plus_button).performClick()
        await("250 ml stored") { water().takeIf { it == 250 } }
        await("count shown") { texts(day.requireView().findViewById(R.id.waterIntakeItem)).firstOrNull { it.startsWith("250") } }
        day.requireView().findViewById<View>(R.id.minus_button).performClick()
        await("taken back") { water().takeIf { it == 0 } }
    }

    @Test
    fun waterMinusDoesNothingOnAnEmptyDay() {
        val day = openDay()
        day.requireView().findViewById<View>(R.id.minus_button).performClick()
        TestSession.idle()
        assertEquals(null, storedDay().consumedWater)
    }

    @Test
    fun markingAMealConsumedIsStored() {
        val day = openDay()
        day.requireView().findViewById<ViewGroup>(R.id.mealsList).getChildAt(0).findViewById<View>(R.id.menuButton).performClick()
        TestSession.idle()
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(0)
        await("meal consumed") { io { db.userMealDao().searchByDateSingle(today).blockingGet() }.firstOrNull { it.isConsumed } }
    }

    @Test
    fun choosingAnotherDateOnTheCalendarBarShowsThatDay() {
        val day = openDay()
        val week = day.requireView().findViewById<ViewGroup>(R.id.calendarBar).findViewById<ViewGroup>(R.id.list).getChildAt(0) as ViewGroup
        val cell = (0 until week.childCount).map { week.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.value).text.toString() != today.dayOfMonth.toString() }
        cell.performClick()
        val shown = await("another date") { (day.arguments?.getSerializable("argument_date") as LocalDate).takeIf { it != today } }
        assertEquals(shown.dayOfMonth.toString(), cell.findViewById<TextView>(R.id.value).text.toString())
        await("that day's empty meal list") { texts(day.requireView().findViewById(R.id.mealsList)).takeIf { "Oatmeal" !in it } }
    }

    @Test
    fun weekViewMovesOnAWeek() {
        val home = openHome()
        home.requireView().findViewById<View>(R.id.weekRadioButton).performClick()
        val week = await("week view") { home.childFragmentManager.findFragmentByTag("WeekFragment") as? WeekFragment }
        val header = await("week header") { week.view?.findViewById<TextView>(R.id.headerText)?.takeIf { it.text.isNotBlank() } }
        val thisWeek = header.text.toString()
        week.requireView().findViewById<View>(R.id.previousButton).performClick()
        val lastWeek = await("last week") { header.text.toString().takeIf { it != thisWeek } }
        week.requireView().findViewById<View>(R.id.nextButton).performClick()
        await("back to this week") { header.text.toString().takeIf { it == thisWeek } }
        assertNotEquals(thisWeek, lastWeek)
    }

    @Test
    fun chartPagesShowTheStoredDay() {
        val day = openDay()
        val scales = await("scales page") { day.childFragmentManager.fragments.filterIsInstance<ScalesFragment>().firstOrNull()?.view }
        await("scales against 2000 kcal") { scales.findViewById<TextView>(R.id.resultText).text.toString().takeIf { it.contains("2000") } }
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val macros = await("macros page") { day.childFragmentManager.fragments.filterIsInstance<RecommendedMacrosFragment>().firstOrNull()?.view }
        await("carbs against the target") { macros.findViewById<TextView>(R.id.text_carbs_value).text.toString().takeIf { it.contains("/") } }
    }

    @Test
    fun stepCountEnteredByHandIsStored() {
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 4
        val steps = await("steps page") { day.childFragmentManager.fragments.filterIsInstance<StepsChartFragment>().firstOrNull()?.view }
        steps.findViewById<View>(R.id.button_manual).performClick()
        val intent: Intent = await("editor started") { shadowOf(day.requireActivity()).nextStartedActivityForResult?.intent }
        val editor = Robolectric.buildActivity(EditStepCountActivity::class.java, intent).setup().get()
        editor.findViewById<EditText>(R.id.input_steps_count).setText("8000")
        editor.findViewById<View>(R.id.button_steps_plus).performClick()
        editor.findViewById<View>(R.id.button_save).performClick()
        await("steps stored") { storedDay().steps?.takeIf { it == 8100 } }
        await("editor closed") { editor.isFinishing.takeIf { it } }
        assertEquals(UserDay.StepsSource.MANUAL, storedDay().stepsSource)
    }

    private fun water() = storedDay().consumedWater

    private fun storedDay() = io { db.userDayDao().searchByDateSingle(today).blockingGet() }

    /** Room refuses the main thread; the test's own reads and writes run on the io scheduler. */
    private fun <T : Any> io(work: () -> T): T = Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet()

    private fun openHome(): RecommendationFragment {
        val activity = StartApp.launch() as FragmentActivity
        return await("home tab") {
            activity.supportFragmentManager.fragments.filterIsInstance<RecommendationFragment>().firstOrNull()?.takeIf { it.view != null }
        }
    }

    private fun openDay(): DayFragment {
        val home = openHome()
        val day = await("day view") { home.childFragmentManager.findFragmentByTag("DayFragment") as? DayFragment }
        await("day's rows") { day.view?.findViewById<ViewGroup>(R.id.mealsList)?.takeIf { it.childCount > 1 } }
        return day
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Any> await(what: String, probe: () -> T?): T {
        // Frames, animations and posted work run as the main looper's clock moves on; io work runs meanwhile.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            runCatching(probe).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        error("Timed out waiting for $what")
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
