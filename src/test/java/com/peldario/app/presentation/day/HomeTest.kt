/*
 * Robolectric tests that drive the Home tab's day and week views through their real widgets: row
 * taps, menus, dialogs, chart pages and the toolbar. After each interaction they check what landed
 * in the local database, what reached the stub backend, or which activity intent the app tried to
 * start. Each test starts from the state signInWithADay builds and ends with Koin stopped, while
 * one BackendRule serves the whole class. Database work goes through io so it runs off the main
 * thread. Every wait goes through await, which moves the main looper's clock on and polls a probe
 * until it yields a value. openDay also blocks until a full-sync job has succeeded, so assertions
 * see the synced screen.
 */
package com.peldario.app.presentation.day

import android.app.AlertDialog
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.MenuItem
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.ListView
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.UserWorkoutRequest
import com.peldario.app.data.remote.model.UserDayRequest
import com.peldario.app.data.remote.model.DayActivity
import com.peldario.app.data.remote.model.DayHabit
import com.peldario.app.data.remote.model.DayMealTimes
import com.peldario.app.data.remote.model.DayPattern
import com.peldario.app.data.remote.model.DayPlan
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.chart.dayscore.DayScoreFragment
import com.peldario.app.presentation.chart.weight.WeightChartFragment
import com.peldario.app.presentation.common.dialog.DialogContainerFragment
import com.peldario.app.presentation.common.dialog.survey.SurveyDialogFragment
import com.peldario.app.presentation.common.dialog.sync.SyncDialogFragment
import com.peldario.app.presentation.common.widget.maintoolbar.EnergyBalanceWidget
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarView
import com.peldario.app.presentation.day.view.DayHabitItemView
import com.peldario.app.presentation.day.view.MealItemView
import com.peldario.app.presentation.day.view.WorkoutItemView
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.EditMeal
import com.peldario.app.presentation.meal.copy.CopyMealAction
import com.peldario.app.presentation.meal.copy.CopyMealActivity
import com.peldario.app.presentation.meal.copy.CopyMealResult
import com.peldario.app.presentation.meal.copy.CopyMealSource
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.peldario.app.presentation.subscription.paywall.PaywallActivity
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity
import com.peldario.app.presentation.weightchatbot.WeightChatbotActivity
import com.peldario.app.presentation.workout.editworkout.EditWorkoutAction
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutActivity
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerActivity
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.callback.JobManagerCallback
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter
import com.peldario.app.TestSession
import com.peldario.app.TestSession.openHome
import com.peldario.app.TestSession.page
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
import java.util.concurrent.CountDownLatch

/** The Home tab's day and week views, their charts and the step count editor, opened from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Looked up from Koin's global context on first use, not when JUnit constructs the test
     * instance; every use here comes after TestSession.signIn has run in setup.
     */
    private val db by lazy { GlobalContext.get().get<AppDatabase>() }
    /**
     * JUnit builds a new instance for each test, so this is fixed once per test and every date
     * comparison within a test uses the same day.
     */
    private val today = LocalDate.now()

    /** A signed-in user as the wizard leaves him (1759 kcal a day) with today's day, an oatmeal breakfast and a run, both already on the server. */
    @Before
    fun signInWithADay() {
        // Not yet synced, so the app's sync sends this profile up instead of taking the server's bare one; the server's days carry it.
        TestSession.signIn(edit = TestSession::wizardProfile)
        io<Unit> {
            // The server's own day, so that a download of the days replaces it rather than adds a second one (stored as the app
            // stores downloaded days: the app, signed in, may be downloading it already).
            val day = GlobalContext.get().get<BackOffice>().postUserDays(null, UserDayRequest(UserDay(dayDate = today)))!!.blockingGet().userDay
            db.userDayDao().insertOrUpdateUserDays(listOf(day))
            // insert returns the new row's local id, which is the key the meal's food entry below
            // must point to.
            val foodLocalId = db.foodDao().insert(Food(name = "Oatmeal", shortName = "Oatmeal"))
            // The meal is keyed locally by mealLocalId; the food link on the next line uses that,
            // not the server id 9.
            val mealLocalId = db.userMealDao().insert(UserMeal(id = 9, mealDate = today, mealType = UserMeal.MealType.BREAKFAST_1))
            // 200 g of the oatmeal, joined to the meal and the food by their local ids only.
            db.userMealDao().insertUserMealFoods(listOf(UserMealFood(userMealLocalId = mealLocalId, foodLocalId = foodLocalId, weight = 200.0)))
            // Sport id 7 is what the workout below and later workouts refer to, so the day view
            // can name them Running.
            db.sportDao().insert(listOf(Sport(id = 7, code = "running", name = "Running")))
            // dayViewShowsTheDaysMealsAndWorkouts expects this duration of 1800 to be shown with a
            // 30 in the workout row.
            db.userWorkoutDao().insert(UserWorkout(id = 5, workoutDate = today, sportId = 7, duration = 1800))
        }
    }

    /**
     * Stops the global context whose objects (database, job manager, backend client) every test
     * looks up, so none of them carry over into the next test.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun dayViewShowsTheDaysMealsAndWorkouts() {
        val day = openDay()
        // texts gathers every non-blank TextView under the list, so the food name matches wherever
        // the row shows it.
        val meals = texts(day.requireView().findViewById(R.id.mealsList))
        assertTrue(meals.toString(), "Oatmeal" in meals)
        val workouts = texts(day.requireView().findViewById(R.id.workoutsList))
        // Both the sport name from the Sport row and the 30 derived from the 1800 duration must
        // appear among the workout rows' texts.
        assertTrue(workouts.toString(), workouts.any { it.contains("Running") } && workouts.any { it.contains("30") })
    }

    @Test
    fun waterPlusAndMinusChangeTheDaysWater() {
        val day = openDay()
        // One plus tap is expected to take the day from no water to 250 ml.
        day.requireView().findViewById<View>(R.id.plus_button).performClick()
        await("250 ml stored") { water().takeIf { it == 250 } }
        // The water item's label starts with the stored amount once the view has caught up with
        // the database.
        await("count shown") { texts(day.requireView().findViewById(R.id.waterIntakeItem)).firstOrNull { it.startsWith("250") } }
        // Minus after one plus returns the day to 0, not to null as it stays on a day that never
        // had water.
        day.requireView().findViewById<View>(R.id.minus_button).performClick()
        await("taken back") { water().takeIf { it == 0 } }
    }

    @Test
    fun waterMinusDoesNothingOnAnEmptyDay() {
        val day = openDay()
        day.requireView().findViewById<View>(R.id.minus_button).performClick()
        // There is no change to poll for, so the test lets pending work settle once and then
        // checks that consumedWater is still null rather than 0.
        TestSession.idle()
        assertEquals(null, storedDay().consumedWater)
    }

    @Test
    fun markingAMealConsumedIsStored() {
        val day = openDay()
        // The first row of the meals list is the setup's only meal, the oatmeal breakfast.
        day.requireView().findViewById<ViewGroup>(R.id.mealsList).getChildAt(0).findViewById<View>(R.id.menuButton).performClick()
        // The first entry of the meal's menu dialog is expected to be the consume action.
        shadowOf(await("meal menu") { TestSession.shownDialog<AlertDialog>() }).clickOnItem(0)
        // Passes once any of today's stored meals has isConsumed set.
        await("meal consumed") { io { db.userMealDao().searchByDateSingle(today).blockingGet() }.firstOrNull { it.isConsumed } }
    }

    @Test
    fun choosingAnotherDateOnTheCalendarBarShowsThatDay() {
        val day = openDay()
        // The calendar bar's list is read through its first child, whose children are taken as the
        // day cells.
        val week = day.requireView().findViewById<ViewGroup>(R.id.calendarBar).findViewById<ViewGroup>(R.id.list).getChildAt(0) as ViewGroup
        // The first cell whose day number is not today's; any other date works, since only today
        // has a meal.
        val cell = (0 until week.childCount).map { week.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.value).text.toString() != today.dayOfMonth.toString() }
        cell.performClick()
        // The fragment's argument_date argument is expected to switch to the tapped date.
        val shown = await("another date") { (day.arguments?.getSerializable("argument_date") as LocalDate).takeIf { it != today } }
        // The picked date's day of month must equal the label of the cell that was tapped.
        assertEquals(shown.dayOfMonth.toString(), cell.findViewById<TextView>(R.id.value).text.toString())
        // Only today holds the oatmeal meal, so its absence shows that the other day's data is
        // displayed.
        await("that day's empty meal list") { texts(day.requireView().findViewById(R.id.mealsList)).takeIf { "Oatmeal" !in it } }
    }

    @Test
    fun weekViewMovesOnAWeek() {
        val home = openHome()
        // The week radio button swaps the day view for a WeekFragment under the home fragment's
        // child fragment manager.
        home.requireView().findViewById<View>(R.id.weekRadioButton).performClick()
        val week = await("week view") { home.childFragmentManager.findFragmentByTag("WeekFragment") as? WeekFragment }
        // The header is read only once it has text, so thisWeek is never captured as an empty
        // string.
        val header = await("week header") { week.view?.findViewById<TextView>(R.id.headerText)?.takeIf { it.text.isNotBlank() } }
        val thisWeek = header.text.toString()
        week.requireView().findViewById<View>(R.id.previousButton).performClick()
        // Previous must change the header text; the same TextView is polled, since the button
        // updates it in place.
        val lastWeek = await("last week") { header.text.toString().takeIf { it != thisWeek } }
        week.requireView().findViewById<View>(R.id.nextButton).performClick()
        // Next must restore exactly the original header text, so previous and next are inverse
        // steps.
        await("back to this week") { header.text.toString().takeIf { it == thisWeek } }
        assertNotEquals(thisWeek, lastWeek)
    }

    @Test
    fun chartPagesShowTheStoredDay() {
        val day = openDay()
        // The scales page is found without moving the pager, so it is among the pages present when
        // the day opens.
        val scales = await("scales page") { day.childFragmentManager.fragments.filterIsInstance<ScalesFragment>().firstOrNull()?.view }
        // 1759 is the daily target of the wizard profile the setup signs in with.
        await("scales against 1759 kcal") { scales.findViewById<TextView>(R.id.resultText).text.toString().takeIf { it.contains("1759") } }
        // Pager positions used in these tests: 1 day score, 2 recommended macros, 3 weight chart,
        // 4 steps chart.
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val macros = page<RecommendedMacrosFragment>(day)
        // A slash in the carbs value means it is shown against a target, as in consumed / target.
        await("carbs against the target") { macros.findViewById<TextView>(R.id.text_carbs_value).text.toString().takeIf { it.contains("/") } }
    }

    @Test
    fun stepCountEnteredByHandIsStored() {
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 4
        val steps = page<StepsChartFragment>(day)
        steps.findViewById<View>(R.id.button_manual).performClick()
        // The steps chart starts the editor for a result; Robolectric only records that intent, so
        // the next line builds the editor from it by hand.
        val intent: Intent = await("editor started") { shadowOf(day.requireActivity()).nextStartedActivityForResult?.intent }
        val editor = Robolectric.buildActivity(EditStepCountActivity::class.java, intent).setup().get()
        // The field and the plus button are shown large enough to type in and to tap.
        val finger = 48 * editor.resources.displayMetrics.density
        // Polled because layout happens as the looper runs; the width check also fails while a
        // view is still hidden or unmeasured.
        await("editor laid out") { listOf(R.id.input_steps_count, R.id.button_steps_plus).map { editor.findViewById<View>(it) }.takeIf { it.all { v -> v.isShown && v.width >= finger && v.height > 0 } } }
        editor.findViewById<EditText>(R.id.input_steps_count).setText("8000")
        editor.findViewById<View>(R.id.button_steps_plus).performClick()
        editor.findViewById<View>(R.id.button_save).performClick()
        // The expected 8100 means the plus button adds 100 to the typed 8000 before save.
        await("steps stored") { storedDay().steps?.takeIf { it == 8100 } }
        // The editor finishes itself after saving, without any back press.
        await("editor closed") { editor.isFinishing.takeIf { it } }
        // A hand-entered count is recorded with the MANUAL source.
        assertEquals(UserDay.StepsSource.MANUAL, storedDay().stepsSource)
    }

    @Test
    fun mealRowOpensItsEditorAndItsMenuCopiesTheMeal() {
        val day = openDay()
        val shadow = shadowOf(day.requireActivity())
        // single() assumes the setup's oatmeal breakfast is still today's only stored meal after
        // the start-up sync.
        val mealId = io { db.userMealDao().searchByDateSingle(today).blockingGet().single().localId }
        // Tapping the row itself, rather than its menu button, opens the meal editor.
        day.requireView().findViewById<ViewGroup>(R.id.mealsList).getChildAt(0).performClick()
        val editor = await("meal editor") { shadow.nextStartedActivity }
        assertEquals(AddMealActivity::class.java.name, editor.component?.className)
        // The editor is handed the meal's local id wrapped in EditMeal.
        assertEquals(EditMeal(mealId), editor.getParcelableExtra("extra_action"))
        mealMenu(day, R.id.menu_copy)
        // The copy screen is started for a result and recognised by its class name.
        val copy = await("copy screen") { shadow.nextStartedActivityForResult?.intent?.takeIf { it.component?.className == CopyMealActivity::class.java.name } }
        assertEquals(CopyMealAction(CopyMealSource.MEAL_LOG, false, mealId, UserMeal.MealType.BREAKFAST_1), copy.getParcelableExtra("EXTRA_ACTION"))
        // No other activity may be started by the copy action; an intent for the copy screen
        // itself is let through by the takeIf.
        assertEquals(null, shadow.nextStartedActivity?.takeIf { it.component?.className != CopyMealActivity::class.java.name })
        // A success result naming a new meal id (mealId + 1) and LUNCH_3 is delivered back to the
        // day's activity as the copy screen would send it.
        shadow.receiveResult(copy, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", CopyMealResult.Success(mealId + 1, UserMeal.MealType.LUNCH_3)))
        // The success result is answered with the text_meal_copied toast.
        await("copied message") { ShadowToast.getTextOfLatestToast()?.takeIf { it == day.getString(R.string.text_meal_copied) } }
    }

    @Test
    fun replacingAMealWithARecipeAndDeletingItAreStored() {
        // The stew's local id, returned by insert, is what the recipe search sends back below.
        val stew = io { db.foodDao().insert(Food(name = "Bean stew", shortName = "Bean stew", kcal = 100.0)) }
        val day = openDay()
        val shadow = shadowOf(day.requireActivity())
        mealMenu(day, R.id.menu_replace)
        val search = await("recipe search") { shadow.nextStartedActivityForResult?.intent }
        assertEquals(SearchFoodActivity::class.java.name, search.component?.className)
        // The food search is opened in its recipe mode, as signalled by the recipe_selected extra.
        assertTrue(search.getBooleanExtra("recipe_selected", false))
        // The search result carries the stew's local food id.
        shadow.receiveResult(search, Activity.RESULT_OK, Intent().putExtra("extra_food_id", stew))
        await("stew shown") { texts(day.requireView().findViewById(R.id.mealsList)).takeIf { "Bean stew" in it } }
        val meal = io { db.userMealDao().searchByDateSingle(today).blockingGet().single() }
        // Replace swaps the meal's foods: the meal keeps exactly one entry, the stew, and the
        // oatmeal link is gone.
        assertEquals(listOf(stew), io { db.userMealFoodDao().searchListSingle(meal.localId).blockingGet() }.map { it.foodLocalId })
        // The row is now titled by the stew, so the menu is found under that title.
        mealMenu(day, R.id.menu_delete, "Bean stew")
        // Deleting removes the meal from the date query, not just from the list.
        await("meal gone") { io { db.userMealDao().searchByDateSingle(today).blockingGet() }.takeIf { it.isEmpty() } }
        await("row gone") { texts(day.requireView().findViewById(R.id.mealsList)).takeIf { "Bean stew" !in it } }
    }

    @Test
    fun aPlannedMealOpensInTheEditorWithItsPlannedGrams() {
        // Meals generated for 2000 kcal a day: the server plans the day, each meal's food weighed for its share.
        io { userRepository().saveUser(userRepository().loadUser().blockingFirst().copy(generateMeals = true, manualTargetEnergy = 2000), false).blockingGet() }
        val day = openDay()
        // Polled with the synchronous query inside io, until a recommended LUNCH_3 meal has been
        // stored.
        val lunch = await("planned lunch") { io { db.userMealDao().searchByDateSync(today) }.firstOrNull { it.isRecommended && it.mealType == UserMeal.MealType.LUNCH_3 } }
        // single() expects the planned lunch to hold exactly one food.
        val planned = io { db.userMealFoodDao().searchList(lunch.localId) }.single()
        // The meal row is titled by the food's short name, so that is the name mealRow looks for.
        val name = io { db.foodDao().searchByLocalIdSync(planned.foodLocalId)!! }.shortName!!
        await("lunch row") { mealRow(day, name) }.performClick()
        // The editor is started for a result, so it is built by hand from the recorded intent.
        val edit = Robolectric.buildActivity(AddMealActivity::class.java, await("meal editor") { shadowOf(day.requireActivity()).nextStartedActivityForResult }.intent).setup().get()
        val row = await("food row") { edit.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.foods_list).findViewHolderForAdapterPosition(0)?.itemView }
        // Grams are shown as the planned weight cut to an integer with a unit: 152.6 becomes "152
        // g".
        assertTrue(texts(row).toString(), "${planned.weight.toInt()} g" in texts(row))
    }

    @Test
    fun workoutRowsOpenTheTrackerOrTheImportedWorkout() {
        // A second, local-only workout carrying a Google Fit id; insert returns the local id the
        // imported-workout screen must receive.
        val fitId = io { db.userWorkoutDao().insert(UserWorkout(workoutDate = today, sportId = 7, duration = 600, googleFitId = "fit-1")) }
        val day = openDay()
        val shadow = shadowOf(day.requireActivity())
        val rows = await("two workouts") { workoutRows(day).takeIf { it.size >= 2 } }
        // The setup's workout shows its menu button and opens the tracker.
        rows.first { it.binding.menuButton.visibility == View.VISIBLE }.performClick()
        assertEquals(WorkoutTrackerActivity::class.java.name, await("tracker") { shadow.nextStartedActivity }.component?.className)
        // The Fit workout is told apart by its menu button not being visible, and opens the
        // imported-workout screen.
        rows.first { it.binding.menuButton.visibility != View.VISIBLE }.performClick()
        val imported = await("imported workout") { shadow.nextStartedActivity }
        assertEquals(ImportedWorkoutActivity::class.java.name, imported.component?.className)
        // -1 is the default, so a missing extra cannot pass as the right id.
        assertEquals(fitId, imported.getLongExtra("extra_workout_local_id", -1))
    }

    @Test
    fun workoutMenuMarksItDoneEditsAndDeletesItThenTheEmptyDayOffersAWorkout() {
        val day = openDay()
        val shadow = shadowOf(day.requireActivity())
        // The setup's run is today's only stored workout; its local id is followed through done,
        // edit and delete.
        val workoutId = io { db.userWorkoutDao().searchByDateSync(today).single().localId }
        workoutMenu(day, R.id.menu_done)
        // Marking done first asks, in a dialog fragment under this tag, how to allocate the
        // workout's energy.
        val ask = await("allocation question") { day.childFragmentManager.findFragmentByTag("DayFragment.TAG_ALLOCATE_WORKOUT_ENERGY_DIALOG") as? DialogContainerFragment }
        await("question shown") { ask.dialog?.takeIf { it.isShowing } }
        ask.rootBinding.buttonPositive.performClick()
        await("question closed") { ask.isAdded.not().takeIf { it } }
        // Confirming the question stores the workout as done with all of its energy (100 %)
        // allocated to meals.
        await("done, its energy given to meals") { TestSession.io { db.userWorkoutDao().searchByLocalId(workoutId) }?.takeIf { it.isDone && it.energyPercentageAllocatedToMeals == 100 } }
        workoutMenu(day, R.id.menu_edit)
        val edit = await("workout editor") { shadow.nextStartedActivity }
        // Edit hands the editor the same local id wrapped in EditWorkoutAction.Edit.
        assertEquals(EditWorkoutAction.Edit(workoutId), edit.getParcelableExtra("extra_action"))
        workoutMenu(day, R.id.menu_delete)
        // Once no workout is left, the list shows a placeholder row titled with
        // day_workout_listitem_placeholder_title.
        val add = await("add row") { workoutRows(day).firstOrNull { it.binding.title.text == day.getString(R.string.day_workout_listitem_placeholder_title) } }
        // Passes whether delete keeps the row flagged isDeleted or removes it entirely, in which
        // case the null becomes true.
        assertTrue(TestSession.io { db.userWorkoutDao().searchByLocalId(workoutId) }?.isDeleted ?: true)
        add.performClick()
        val create = await("new workout editor") { shadow.nextStartedActivity }
        // The placeholder opens the editor in create mode for today, with "Day" as the second
        // argument.
        assertEquals(EditWorkoutAction.Create(today, "Day"), create.getParcelableExtra("extra_action"))
    }

    @Test
    fun dayPlanHabitIsMarkedDoneAndAMealTimeIsMoved() {
        val api = GlobalContext.get().get<BackOffice>()
        // The same zone id is used to put the plan and to read it back, so both refer to the same
        // local day.
        val zone = TimeZone.getDefault().id
        val stretch = DayHabit(id = "stretch", type = "custom", name = "Stretch", enabled = true)
        // One pattern for today's weekday number with only breakfast at 07:30, plus the stretch
        // habit scheduled for 23:59.
        val pattern = DayPattern(today.dayOfWeek.value, DayMealTimes("07:30", null, null), null, listOf(DayActivity("stretch", "custom", "23:59")))
        // The plan is stored on the stub backend before the day opens, so the day view loads it.
        io { api.putDayPlan(DayPlan(true, zone, listOf(pattern), habits = listOf(stretch)))!!.blockingGet() }
        val day = openDay()
        val habit = await("habit row") { day.requireView().findViewById<ViewGroup>(R.id.dayHabitsList).getChildAt(0) as? DayHabitItemView }
        assertTrue(texts(habit).toString(), "Stretch" in texts(habit))
        // The plan's only meal time is breakfast, and the day view's activity title is expected to
        // name it.
        assertEquals("Breakfast", day.requireView().findViewById<TextView>(R.id.activity_title).text.toString())
        habit.markButton.performClick()
        // Ticking the habit stores a completion on the server under the habit's id as entry key.
        await("completion stored") { io { api.getDayPlan(today.toString(), zone)!!.blockingGet() }.dayPlan.completions.firstOrNull { it.entryKey == "stretch" } }
        val done = await("habit ticked") { (day.requireView().findViewById<ViewGroup>(R.id.dayHabitsList).getChildAt(0) as? DayHabitItemView)?.takeIf { it.markButton.isChecked } }
        // A completed habit's time label is prefixed with "✓ ".
        assertTrue(done.timeLabel.text.toString(), done.timeLabel.text.startsWith("✓ "))
        val time = await("breakfast time") { mealRow(day).findViewById<TextView>(R.id.day_plan_time).takeIf { it.text == "07:30" } }
        time.performClick()
        val picker = await("time picker") { TestSession.shownDialog<TimePickerDialog>() }
        // The picker's time is changed to 08:15 directly, then confirmed with its positive button.
        picker.updateTime(8, 15)
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        await("moved time shown") { mealRow(day).findViewById<TextView>(R.id.day_plan_time).takeIf { it.text == "08:15" } }
        // The moved time is saved on the server under the meal:breakfast key for today's weekday,
        // not only shown.
        assertEquals("08:15", io { api.getDayPlan(today.toString(), zone)!!.blockingGet() }.dayPlan.time("meal:breakfast", today.dayOfWeek.value))
        mealRow(day).findViewById<View>(R.id.day_plan_time).performClick()
        (await("time picker again") { TestSession.shownDialog<TimePickerDialog>()?.takeIf { it !== picker } }).getButton(TimePickerDialog.BUTTON_NEUTRAL).performClick()
        // The neutral button of a freshly opened picker drops the change and brings back the
        // pattern's 07:30.
        await("planned time restored") { mealRow(day).findViewById<TextView>(R.id.day_plan_time).takeIf { it.text == "07:30" } }
    }

    @Test
    fun dayScoreAndWaterInfoSheetsOpen() {
        // The server scores a day 20 points for each meal or workout logged on it.
        io { GlobalContext.get().get<BackOffice>().postUserWorkout(UserWorkoutRequest(UserWorkout(workoutDate = today, sportId = 7, duration = 1800)))!!.blockingGet() }
        val day = openDay()
        day.requireView().findViewById<View>(R.id.waterIntakeInfoButton).performClick()
        // The water info sheet is added to the activity's fragment manager, not the day
        // fragment's.
        await("water info") { day.requireActivity().supportFragmentManager.findFragmentByTag("WaterIntakeInfoDialogFragment")?.takeIf { it.isAdded } }
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val page = await("day score page") { day.childFragmentManager.fragments.filterIsInstance<DayScoreFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The score circle must read 20 for this day.
        await("score") { page.requireView().findViewById<TextView>(R.id.day_score_circle).text.toString().takeIf { it == "20" } }
        page.requireView().findViewById<View>(R.id.day_score_info_button).performClick()
        // The score sheet is a child of the score page's own fragment manager.
        val sheet = await("score sheet") { page.childFragmentManager.findFragmentByTag("DayScoreInfoBottomSheet")?.view }
        // The sheet's subtitle must end with the current score out of 100.
        assertTrue(sheet.findViewById<TextView>(R.id.day_score_info_subtitle).text.endsWith("praegu 20 / 100"))
    }

    @Test
    fun stepsNudgeClosesForTheDayAndTheIntroSheetTurnsTheBonusOn() {
        val day = openDay()
        val nudge = day.requireView().findViewById<View>(R.id.stepsNudgeBanner)
        await("nudge") { nudge.takeIf { it.isShown } }
        nudge.findViewById<View>(R.id.stepsNudgeClose).performClick()
        // Closing the nudge hides it at once, so no waiting is needed before checking GONE.
        assertEquals(View.GONE, nudge.visibility)
        // Closing the nudge then shows an intro sheet, recognised among shown dialogs by its
        // enable button.
        val sheet = await("intro sheet") { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.intro_enable_button) != null } }
        sheet.findViewById<View>(R.id.intro_enable_button).performClick()
        // Enabling asks for confirmation in an AppCompat alert that shows a baseline value.
        val confirm = await("confirmation") { ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().firstOrNull { it.isShowing && it.findViewById<View>(R.id.confirm_baseline_value) != null } }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming sets stepsEnergyBonusEnabled on the stored user.
        await("bonus on") { io { userRepository().loadUser().blockingFirst() }.takeIf { it.stepsEnergyBonusEnabled } }
    }

    @Test
    fun adBannerOpensThePaywall() {
        // The banner JSON supplies the title, message and button text shown on the day view.
        remoteConfig("main_ad_banner" to """{"title":"Go premium","message":"All plans","buttonTitle":"See plans","buttonActionUrl":"https://www.geneto.example/plans"}""")
        val day = openDay()
        val banner = await("banner") { day.requireView().findViewById<View>(R.id.mainAdBanner).takeIf { it.isShown } }
        assertEquals("Go premium", banner.findViewById<TextView>(R.id.textTitle).text.toString())
        // The banner's button opens the paywall activity, checked by its class name.
        banner.findViewById<View>(R.id.button).performClick()
        assertEquals(PaywallActivity::class.java.name, await("paywall") { shadowOf(day.requireActivity()).nextStartedActivity }.component?.className)
    }

    @Test
    fun surveyAnswerIsSentAndTheSurveyIsNotAskedAgain() {
        // A survey with id s1 and a single Yes button.
        remoteConfig("survey" to """{"id":"s1","title":"Enjoying it?","message":"Tell us","buttons":[{"title":"Yes","event":"yes"}]}""")
        val day = openDay()
        val fm = day.requireActivity().supportFragmentManager
        val survey = await("survey") { (fm.findFragmentByTag("SurveyDialogFragment") as? SurveyDialogFragment)?.takeIf { it.dialog?.isShowing == true } }
        (survey.binding.rootView as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single { it.text == "Yes" } }.performClick()
        // The stub backend records each request as text; the answer is a POST whose path contains
        // app-submissions.
        await("answer sent") { backend.server.requests.firstOrNull { it.startsWith("POST") && "app-submissions" in it } }
        // Answering removes the survey fragment from the activity's fragment manager.
        await("survey closed") { fm.findFragmentByTag("SurveyDialogFragment").let { if (it == null) true else null } }
        val week = day.requireView().findViewById<ViewGroup>(R.id.calendarBar).findViewById<ViewGroup>(R.id.list).getChildAt(0) as ViewGroup
        (0 until week.childCount).map { week.getChildAt(it) }.first { it.findViewById<TextView>(R.id.value).text.toString() != today.dayOfMonth.toString() }.performClick()
        // Showing another day makes the day view load again, a point where a pending survey could
        // be asked.
        await("another day") { texts(day.requireView().findViewById(R.id.mealsList)).takeIf { "Oatmeal" !in it } }
        TestSession.idle()
        // The answered survey is not shown again.
        assertEquals(null, fm.findFragmentByTag("SurveyDialogFragment"))
    }

    @Test
    fun sentimentAnswerIsSent() {
        val day = openDay()
        // The check-in prompt is a dialog fragment under the day fragment's child fragment
        // manager.
        val prompt = await("check-in") { (day.childFragmentManager.findFragmentByTag("SentimentCheckinDialog") as? DialogContainerFragment)?.takeIf { it.dialog?.isShowing == true } }
        (prompt.rootBinding.content.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        val api = GlobalContext.get().get<BackOffice>()
        // The option tapped above, child index 3 of the prompt's first content group, must be
        // stored on the server as score 4.
        await("answer stored") { io { api.getSentimentCheckins(1)!!.blockingGet() }.sentimentCheckins.firstOrNull { it.score == 4 } }
    }

    @Test
    fun toolbarShowsTheDateAndOpensTheSyncDialogAndFeedback() {
        // The server keeps failing until this is set back to 0 below, so the app's data stays
        // unsynced.
        backend.server.backOfficeDownFor = 1_000_000
        // The server is down, so the start-up sync doesn't finish.
        val day = TestSession.openDay()
        val toolbar = day.requireView().findViewById<MainToolbarView>(R.id.mainToolbar)
        // The date widget's label starts with today's day of month, before any space.
        assertEquals(today.dayOfMonth.toString(), toolbar.binding.dateWidget.toolbarDayOfMonth.text.split(" ").first())
        // With the data unsynced the toolbar shows its sync button.
        val sync = await("sync button") { toolbar.binding.syncMenuItem.takeIf { it.isShown } }
        sync.performClick()
        val dialog = await("sync dialog") { (day.requireActivity().supportFragmentManager.findFragmentByTag("SyncDialogFragment") as? SyncDialogFragment)?.dialog as? androidx.appcompat.app.AlertDialog }
        // The sync dialog lists the unsynced settings.
        await("unsynced settings") { dialog.findViewById<View>(R.id.settings_text)?.takeIf { it.isShown } }
        // The server comes back before the dialog's sync is confirmed, so that sync can succeed.
        backend.server.backOfficeDownFor = 0
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A successful sync clears the stored user's isModified flag.
        await("synced") { io { userRepository().loadUser().blockingFirst() }.takeIf { !it.isModified } }
        toolbar.binding.feedbackMenuItem.performClick()
        val feedback = await("feedback") { shadowOf(day.requireActivity()).nextStartedActivity?.takeIf { it.component?.className == UserFeedbackActivity::class.java.name } }
        // Feedback from the toolbar is filed as a day_feedback report.
        assertEquals(UserFeedbackAction.FeedbackReport("day_feedback"), feedback.getParcelableExtra("EXTRA_ACTION"))
        // Collapsing the app bar without animation swaps in the toolbar's energy-balance summary.
        day.requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(false, false)
        val summary = await("collapsed summary") { toolbar.binding.widgetContainer.getChildAt(0) as? EnergyBalanceWidget }
        // Shown as 1759 kcal left, the same figure as the wizard profile's daily target.
        await("1759 kcal left") { summary.binding.resultValue.text.toString().takeIf { it.contains("1759") && summary.isShown } }
    }

    @Test
    fun audioTrainingRowOpensItsLink() {
        val day = openDay()
        // The audio-training row's title and link come from the stub server's configuration, read
        // under audiotraining_name1 and audiotraining_url1.
        val row = await("audio training") { workoutRows(day).firstOrNull { it.binding.title.text == backend.server.conf.get("audiotraining_name1").asString } }
        row.performClick()
        // Tapping the row fires an ACTION_VIEW intent rather than opening an app screen.
        val open = await("link") { shadowOf(day.requireActivity()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(backend.server.conf.get("audiotraining_url1").asString, open.dataString)
    }

    @Test
    fun weightPageUpdateButtonOpensTheWeighIn() {
        val day = openDay()
        day.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 3
        val page = page<WeightChartFragment>(day)
        // The weight page's button opens the weigh-in screen.
        page.findViewById<View>(R.id.button).performClick()
        val weighIn = await("weigh-in") { shadowOf(day.requireActivity()).nextStartedActivity }
        assertEquals(WeightChatbotActivity::class.java.name, weighIn.component?.className)
        // The weigh-in is told that it was opened from "Day Carousel".
        assertEquals("Day Carousel", weighIn.getStringExtra("extra_source"))
    }

    /**
     * Home's day view once the app's start-up sync has run: it brings the units that a replaced meal is weighed in, and stores
     * the server's user, over a setting changed meanwhile.
     */
    private fun openDay(): DayFragment {
        // Counted down once a full sync has succeeded; await polls its count.
        val synced = CountDownLatch(1)
        // Registered before the day opens, so a sync that starts during opening is not missed.
        GlobalContext.get().get<JobManager>().addCallback(object : JobManagerCallbackAdapter() {
            // Only successful runs of a job whose single-instance id contains FULL_SYNC count;
            // failed runs and jobs without such an id are ignored.
            override fun onJobRun(job: Job, resultCode: Int) { if ("FULL_SYNC" in job.singleInstanceId.orEmpty() && resultCode == JobManagerCallback.RESULT_SUCCEED) synced.countDown() }
        })
        val day = TestSession.openDay()
        // If no full sync succeeds, await gives up after its 1000 rounds and the test fails.
        await("start-up sync") { Unit.takeIf { synced.count == 0L } }
        return day
    }

    /** Opens the ⋮ menu of today's logged meal and picks [itemId]. */
    private fun mealMenu(day: DayFragment, itemId: Int, title: String = "Oatmeal") {
        // The row is found by its exact title, then its own menu button is tapped.
        mealRow(day, title).binding.menuButton.performClick()
        val menu = await("meal menu") { TestSession.shownDialog<AlertDialog>() }
        // The position is found by matching each entry's MenuItem id, so reordering the menu does
        // not break callers; a missing id throws.
        shadowOf(menu).clickOnItem((0 until menu.listView.adapter.count).first { (menu.listView.adapter.getItem(it) as MenuItem).itemId == itemId })
    }

    /**
     * The first MealItemView whose title equals title; none throws, which await treats as not
     * ready yet and which fails the test when called outside await.
     */
    private fun mealRow(day: DayFragment, title: String = "Oatmeal") = day.requireView().findViewById<ViewGroup>(R.id.mealsList).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<MealItemView>().first { it.binding.title.text.toString() == title }
    }

    /**
     * Only WorkoutItemView children of the workouts list are kept; children of any other type are
     * dropped.
     */
    private fun workoutRows(day: DayFragment): List<WorkoutItemView> =
        day.requireView().findViewById<ViewGroup>(R.id.workoutsList).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.filterIsInstance<WorkoutItemView>()

    /** Opens the ⋮ popup of the day's (one) menu-bearing workout and picks [itemId] from the shown list. */
    private fun workoutMenu(day: DayFragment, itemId: Int) {
        // Uses the first workout row whose menu button is visible and taps that button.
        await("workout row") { workoutRows(day).firstOrNull { it.binding.menuButton.visibility == View.VISIBLE } }.binding.menuButton.performClick()
        // The popup is not a dialog, so every window root is searched for a ListView and the last
        // shown one found is taken as the menu.
        val list = await("workout menu") {
            val windows = WindowManagerGlobal.getInstance()
            windows.viewRootNames.mapNotNull { listIn(windows.getRootView(it)) }.lastOrNull { it.isShown }
        }
        // performItemClick is given a null view and id 0; only the position found by MenuItem id
        // matters here.
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }, 0)
    }

    /**
     * Depth-first search returning the first ListView found, or null if the tree has none.
     */
    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    private fun userRepository() = GlobalContext.get().get<UserRepository>()

    /** Values the remote config console would publish, set over the app's own defaults. */
    private fun remoteConfig(vararg values: Pair<String, String>) {
        // Getting the service from Koin creates it if needed before the test's values are written.
        GlobalContext.get().get<FirebaseRemoteConfigService>()
        val config = Firebase.remoteConfig
        await("remote config") {
            // Tasks.await blocks and must not run on the main thread, so it goes through io.
            io { Tasks.await(config.setDefaultsAsync(mapOf(*values))); Unit }
            // The round passes only when every key reads back its given value, otherwise the
            // defaults are set again.
            values.all { (key, value) -> config.getString(key) == value }.takeIf { it }
        }
    }

    private fun water() = storedDay().consumedWater

    /**
     * Today's stored day, read through io since Room refuses the main thread.
     */
    private fun storedDay() = io { db.userDayDao().searchByDateSingle(today).blockingGet() }

    /** Room refuses the main thread; the test's own reads and writes run on the io scheduler. */
    private fun <T : Any> io(work: () -> T): T = Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Depth-first, in child order; blank texts are skipped and EditTexts count as TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the probe's first non-null value; null or a thrown error counts as not ready, and
     * after 1000 rounds (about 20 s of looper time) it fails naming what.
     */
    private fun <T : Any> await(what: String, probe: () -> T?): T {
        // Frames, animations and posted work run as the main looper's clock moves on; io work runs meanwhile.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // runCatching catches every Throwable, so a probe's missing view or failed lookup
            // simply means another round.
            runCatching(probe).getOrNull()?.let { return it }
            // Real time for io-thread work, since idleFor only moves the main looper's clock.
            Thread.sleep(20)
        }
        error("Timed out waiting for $what")
    }

    /**
     * One stub backend for the whole class; tests reach its server to count requests, make it fail
     * or read its configuration.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
