/*
 * Tests the day view's chart pages, which are ViewPager pages 1 to 5, as well as the week view and
 * the home screen's switch between the two. One BackendRule serves the whole class. Before each
 * test, @Before signs in a profile, posts today's day with a manual energy target to the server,
 * and stores a 200 g bread breakfast in the local database only. Tests open the day or week view
 * through TestSession, select a page, and poll with await until the views show figures derived
 * from that breakfast or from server data posted in the test. Koin is stopped after each test.
 */
package com.peldario.app.presentation.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.peldario.app.TestSession
import com.peldario.app.TestSession.await
import com.peldario.app.TestSession.openDay
import com.peldario.app.TestSession.openHome
import com.peldario.app.TestSession.page
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.Food
import com.peldario.app.data.Sport
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.user.ChangeStepsEnergyBonusUseCase
import com.peldario.app.data.remote.model.UserDayRequest
import com.peldario.app.data.remote.model.UserWorkoutRequest
import com.peldario.app.presentation.chart.calories.ConsumedCaloriesFragment
import com.peldario.app.presentation.chart.dayscore.DayScoreFragment
import com.peldario.app.presentation.chart.macros.RecommendedMacrosFragment
import com.peldario.app.presentation.chart.macros.SatFatContributorsBottomSheet
import com.peldario.app.presentation.chart.steps.StepsChartFragment
import com.peldario.app.presentation.chart.weight.WeightChartFragment
import com.peldario.app.presentation.common.widget.linechart.LineChartView
import com.peldario.app.presentation.day.DayFragment
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.EditMeal
import com.peldario.app.presentation.recommendation.RecommendationFragment
import com.peldario.app.presentation.week.WeekDayItemView
import com.peldario.app.presentation.week.WeekFragment
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate

/** The chart pages under the day and week views and the week view itself, opened from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ChartsTest {

    private val koin get() = GlobalContext.get()
    /**
     * Resolved on first use rather than when the test object is built.
     */
    private val db by lazy { koin.get<AppDatabase>() }
    /**
     * Taken from the clock, so all server and local rows are dated relative to the day the test
     * runs.
     */
    private val today = LocalDate.now()

    /** A man of 70 kg, 175 cm and 30 years with 2000 kcal planned today (on the server), who ate 200 g of bread at breakfast. */
    @Before
    fun signInWithAnEatenBreakfast() {
        // The lambda edits the signed-in user. The weight goal of 65 kg shows up again on the
        // calories page.
        TestSession.signIn {
            it.copy(gender = User.Gender.MALE, weight = 70.0, height = 175, age = 30, weightGoal = 65.0, weightChangeWeeklyRate = -0.5, isModified = true)
        }
        TestSession.io {
            // A day carries the profile its energy is computed from.
            val day = UserDay(dayDate = today, gender = User.Gender.MALE, weight = 70.0, height = 175, age = 30, manualTargetEnergy = 2000)
            // Posted to the server, not stored locally. The calories page waits for this day
            // before it shows the basal figure.
            koin.get<BackOffice>().postUserDays(null, UserDayRequest(day))!!.blockingGet()
            // Per 100 g: 150 kcal, 25 g carbs (5 g sugars), 5 g fat (2 g saturated, 1.5 g mono-, 1 g polyunsaturated).
            val bread = db.foodDao().insert(Food(name = "Bread", shortName = "Bread", kcal = 150.0, carbs = 25.0, proteins = 5.0, fats = 5.0,
                saturatedFats = 2.0, monounsaturatedFats = 1.5, polyunsaturatedFats = 1.0, sugars = 5.0))
            // Only stored locally. The server's score in the day score test therefore counts only
            // the workout posted there.
            val meal = db.userMealDao().insert(UserMeal(id = 9, mealDate = today, mealType = UserMeal.MealType.BREAKFAST_1, isConsumed = true))
            // 200 g of bread is twice the per-100 g values: 300 kcal, 50 g carbs (10 g sugars) and
            // 10 g fat (4 g saturated, 3 g mono-, 2 g polyunsaturated).
            db.userMealDao().insertUserMealFoods(listOf(UserMealFood(userMealLocalId = meal, foodLocalId = bread, weight = 200.0)))
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun dayScorePageShowsTheServersScore() {
        // The server scores a day 20 points for each meal or workout logged on it.
        TestSession.io { koin.get<BackOffice>().postUserWorkout(UserWorkoutRequest(UserWorkout(workoutDate = today, sportId = 7, duration = 1800)))!!.blockingGet() }
        // Only the workout reached the server, because the breakfast is local only. That gives one
        // entry of 20 points.
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val page = page<DayScoreFragment>(day)
        await("score") { page.findViewById<TextView>(R.id.day_score_circle).text.toString().takeIf { it == "20" } }
    }

    @Test
    fun macroPanelsSplitTheEatenCarbsAndFats() {
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val page = page<RecommendedMacrosFragment>(day)
        // 50 g of carbs, which is 200 g of bread at 25 g per 100 g.
        await("carbs") { page.findViewById<TextView>(R.id.text_carbs_value).text.toString().takeIf { it.startsWith("50 /") } }
        // The first bar opens the carbs panel. Its back button must be pressed before the third
        // bar can open the fats panel.
        page.findViewById<View>(R.id.first_bar).performClick()
        assertEquals("10.0 g", text(page, R.id.carb_panel_sugars_value))
        // Starch is the carbs left after sugars: 50 − 10 = 40 g.
        assertEquals("40.0 g", text(page, R.id.carb_panel_starch_value))
        page.findViewById<View>(R.id.carb_panel_back).performClick()
        page.findViewById<View>(R.id.third_bar).performClick()
        // Of the 10 g of fat, 4 g is saturated, 3 g mono- and 2 g polyunsaturated, which leaves 10
        // − 4 − 3 − 2 = 1 g as other.
        assertEquals(listOf("4.0 g", "3.0 g", "2.0 g", "1.0 g"),
            listOf(R.id.fat_panel_saturated_value, R.id.fat_panel_mono_value, R.id.fat_panel_poly_value, R.id.fat_panel_other_value).map { text(page, it) })
        page.findViewById<View>(R.id.fat_panel_contributors_link).performClick()
        // The sheet is added to the day fragment's child manager under the tag
        // "SatFatContributorsSheet". The test waits until its view exists.
        val sheet = await("contributors sheet") {
            day.childFragmentManager.findFragmentByTag("SatFatContributorsSheet")?.let { it as SatFatContributorsBottomSheet }?.view
        }
        val row = sheet.findViewById<ViewGroup>(R.id.container_contributors).getChildAt(0)
        // Bread is the only contributor, named together with its meal. Its row shows the 4 g of
        // saturated fat.
        assertEquals("Bread (Breakfast)", text(row, R.id.textName))
        assertEquals("4,0 g", text(row, R.id.text_grams))
    }

    @Test
    fun weightPageShowsTheStoredWeightsOfTheChosenPeriod() {
        TestSession.io {
            // Weights are posted at 3, 20 and 200 days ago, so each wider period takes in one more
            // of them.
            listOf(3L to 71.0, 20L to 72.0, 200L to 73.0).forEach { (daysAgo, kg) ->
                koin.get<BackOffice>().postUserDays(null, UserDayRequest(UserDay(dayDate = today.minusDays(daysAgo), measuredWeight = kg)))!!.blockingGet()
            }
        }
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 3
        val page = page<WeightChartFragment>(day)
        val chart = page.findViewById<LineChartView>(R.id.chart)
        val tabs = page.findViewById<TabLayout>(R.id.tab_layout)
        // Tab 0 covers only the weight from 3 days ago. Tab 1 adds the one from 20 days ago, and
        // tab 2 the one from 200 days ago, always listed oldest first.
        await("the week's weight") { chart.chartValues.map { it.value }.takeIf { it == listOf(71f) } }
        tabs.getTabAt(1)!!.view.performClick()
        await("the month's weights") { chart.chartValues.map { it.value }.takeIf { it == listOf(72f, 71f) } }
        tabs.getTabAt(2)!!.view.performClick()
        await("the year's weights") { chart.chartValues.map { it.value }.takeIf { it == listOf(73f, 72f, 71f) } }
    }

    @Test
    fun tappingTheWeightChartLabelsTheTappedWeight() {
        TestSession.io {
            listOf(3L to 71.0, 20L to 72.0, 200L to 73.0).forEach { (daysAgo, kg) ->
                koin.get<BackOffice>().postUserDays(null, UserDayRequest(UserDay(dayDate = today.minusDays(daysAgo), measuredWeight = kg)))!!.blockingGet()
            }
        }
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 3
        val page = page<WeightChartFragment>(day)
        val chart = page.findViewById<LineChartView>(R.id.chart)
        page.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.view.performClick()
        // The test also waits for a non-zero width, because the bitmap drawn into below needs a
        // real size.
        await("the year's weights") { chart.chartValues.map { it.value }.takeIf { it == listOf(73f, 72f, 71f) && chart.width > 0 } }
        // The oldest weight is the leftmost point, one padding in from the chart's edge; its value shows in the bubble, drawn last.
        val x = chart.resources.getDimension(R.dimen.weight_horizontal_padding)
        val oldest = chart.context.getString(R.string.weight_label_format_decimal, 73f)
        // The tap and the redraw are repeated on each poll, so a tap made before the chart was
        // ready is simply tried again.
        await("the oldest weight's label") {
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, chart.height / 2f, 0)) }
            shadowOf(Looper.getMainLooper()).idle()
            val drawn = mutableListOf<String>()
            // A Canvas that only records the strings passed to drawText. The last one drawn is the
            // bubble's label.
            chart.draw(object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
            })
            drawn.last().takeIf { it == oldest }
        }
    }

    @Test
    fun weightPageWithoutWeightsOffersToAddOne() {
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 3
        val page = page<WeightChartFragment>(day)
        // With no weights stored, the page shows its call-to-action button instead of a chart.
        await("call to action") { page.findViewById<View>(R.id.call_to_action_button).takeIf { it.isShown } }
    }

    @Test
    fun stepsPageOffersHealthConnectWhichThisHostLacks() {
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 4
        val page = page<StepsChartFragment>(day)
        // Page 4 shows its disabled-state view until step tracking is turned on.
        await("the offer") { page.findViewById<View>(R.id.view_google_fit_disabled).takeIf { it.isShown } }
        page.findViewById<View>(R.id.button_enable).performClick()
        val dialog = await("Health Connect dialog") {
            (day.childFragmentManager.findFragmentByTag("GoogleFitDialogFragment") as? DialogFragment)?.dialog?.takeIf { it.isShowing }
        }
        dialog.findViewById<View>(R.id.enable_button).performClick()
        // Robolectric has no Health Connect service, so the app reports it as out of reach.
        await("error shown") { ShadowToast.getTextOfLatestToast()?.takeIf { it == page.context.getString(R.string.google_fit_error) } }
        // The setting must stay off or unset after the failed attempt.
        assertNotEquals(true, koin.get<UserSettings>().googleFitEnabled.get())
    }

    @Test
    fun consumedCaloriesPageBalancesTheDay() {
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 5
        val page = page<ConsumedCaloriesFragment>(day)
        // Eaten 300 kcal against a basal rate of 10 * 70 + 6.25 * 175 - 5 * 30 + 5 = 1649 kcal (once the server's day is in).
        await("the day's balance") {
            // Eaten: 200 g × 150 kcal per 100 g = 300 kcal. The basal figure uses a minus sign
            // character, not a hyphen.
            listOf(text(page, R.id.consumed_calories_text), text(page, R.id.bmr_calories_text)).takeIf { it == listOf("+300 kcal", "−1649 kcal") }
        }
        // Both weights come from the profile set in @Before: the current 70 kg and the goal of 65
        // kg.
        assertEquals(listOf("70.0 kg", "65.0 kg"), listOf(text(page, R.id.current_weight_text), text(page, R.id.weight_goal_text)))
    }

    @Test
    fun weekDayRowsOpenTheMealAndTheWorkout() {
        val workoutId = TestSession.io {
            // The sport is stored so that the week row can show the workout's sport name, which
            // the click below looks for.
            db.sportDao().insert(listOf(Sport(id = 7, code = "running", name = "Running")))
            db.userWorkoutDao().insert(UserWorkout(id = 5, workoutDate = today, sportId = 7, duration = 1800))
        }
        val week = openWeek()
        // Today has two rows: the bread breakfast from @Before and the running workout above.
        val rows = await("today's rows") { itemRows(week.requireView()).takeIf { it.size == 2 } }
        rows.first { it.binding.name.text.toString() == "Bread" }.performClick()
        // Rows start their editors for a result, so the check reads nextStartedActivityForResult.
        val mealIntent = await("meal editor") { shadowOf(week.requireActivity()).nextStartedActivityForResult?.intent }
        assertEquals(AddMealActivity::class.java.name, mealIntent.component?.className)
        // single() also checks that today has exactly one meal.
        val mealId = TestSession.io { db.userMealDao().searchByDateSingle(today).blockingGet().single().localId }
        assertEquals(EditMeal(mealId), mealIntent.getParcelableExtra("extra_action"))
        rows.first { it.binding.name.text.contains("Running") }.performClick()
        val workoutIntent = await("workout tracker") { shadowOf(week.requireActivity()).nextStartedActivityForResult?.intent }
        assertEquals(WorkoutTrackerActivity::class.java.name, workoutIntent.component?.className)
        // The -1 default means that a missing extra cannot match the stored key.
        assertEquals(workoutId, workoutIntent.getLongExtra("extra_workout_local_id", -1))
    }

    @Test
    fun switchingToTheWeekWhileTheGenerateButtonFadesInKeepsTheApp() {
        val home = openHome()
        val day = await("day view") { (home.childFragmentManager.findFragmentByTag("DayFragment") as? DayFragment)?.takeIf { it.view != null } }
        // Starts the button's fade-in right before the switch, so the animation is still running
        // when the day view is removed.
        day.showGenerateMealsButton()
        home.requireView().findViewById<View>(R.id.weekRadioButton).performClick()
        await("week view") { (home.childFragmentManager.findFragmentByTag("WeekFragment") as? WeekFragment)?.view }
        // 300 ms lets any pending animation work run against the removed fragment. Its view must
        // be null and the app must not crash.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(null, day.view)
    }

    @Test
    fun dayTabOfTheWeekViewOpensTheDayView() {
        val week = openWeek()
        week.requireView().findViewById<View>(R.id.dayRadioButton).performClick()
        val home = week.parentFragment as RecommendationFragment
        await("day view in the week's place") {
            (home.childFragmentManager.findFragmentByTag("DayFragment") as? DayFragment)?.view
                ?.takeIf { home.childFragmentManager.findFragmentByTag("WeekFragment") == null }
        }
    }

    @Test
    fun stepsBonusWeekCardShowsTheWeekForABonusUser() {
        // Turns on the steps energy bonus for the user before the week opens, which is when the
        // card is shown.
        TestSession.io { koin.get<ChangeStepsEnergyBonusUseCase>().execute(true).blockingGet() }
        val week = openWeek()
        val card = await("bonus card") { week.requireView().findViewById<View>(R.id.stepsBonusWeekCard).takeIf { it.isShown } }
        // Seven bars, and nothing in @Before logs steps, so the week counts 0 bonus days.
        assertEquals(7, card.findViewById<ViewGroup>(R.id.week_bars_container).childCount)
        assertEquals("0 days with a bonus", text(card, R.id.week_total_days))
    }

    private fun openWeek(): WeekFragment {
        val home = openHome()
        // The test waits for the day view first, so the week toggle's click lands on a home screen
        // that has finished loading.
        await("day view") { (home.childFragmentManager.findFragmentByTag("DayFragment") as? DayFragment)?.view }
        home.requireView().findViewById<View>(R.id.weekRadioButton).performClick()
        return await("week view") { (home.childFragmentManager.findFragmentByTag("WeekFragment") as? WeekFragment)?.takeIf { it.view != null } }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Collects every WeekDayItemView in the tree depth-first, in child order. It does not search
     * inside an item once found.
     */
    private fun itemRows(view: View): List<WeekDayItemView> = when (view) {
        is WeekDayItemView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { itemRows(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

