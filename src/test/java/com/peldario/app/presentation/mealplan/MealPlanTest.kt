/*
 * Drives the meal-plan editor and the meal-plan settings wizard under Robolectric against the
 * backend held by the class rule, then checks the screens, the local database and the backend
 * account. Before each test a fresh account is signed up with a random address and its token is
 * stored. The conf is fetched, a local user with a 2000 energy target, a 50/20/30
 * carbs/proteins/fats split and meal generation on is written, and an empty local day for today is
 * added. Koin is stopped after every test, while the one backend rule serves every test of the
 * class.
 */
package com.peldario.app.presentation.mealplan

import com.peldario.app.TestSession
import com.peldario.app.TestSession.await
import com.peldario.app.TestSession.io
import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.Tag
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.presentation.mealplan.editor.MealPlanEditorActivity
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.service.sync.conf.ConfGetLogic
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.util.UUID

/** The meal plan: the editor regenerates the day's plan, the settings wizard saves a change and plans anew. */
@RunWith(RobolectricTestRunner::class)
class MealPlanTest {

    /**
     * These are getters, so each access reaches the Koin graph of the running test, which stopKoin
     * tears down after every test.
     */
    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance per test, so this date is taken once per test and setup and
     * assertions agree on it even across midnight.
     */
    private val today = LocalDate.now()

    @Before
    fun signIn() = io {
        // The sign-up must finish before the token is stored and the conf fetched; the !! fails
        // the setup at once if emailSignUp returns null, and blockingGet waits for the answer.
        val tokens = koin.get<BackOffice>().emailSignUp(
            EmailUserRequest(EmailUser(email = "${UUID.randomUUID()}@example.com", password = "secret12", acceptedTermsVersion = 1))
        )!!.blockingGet()
        koin.get<UserSettings>().token.set(tokens.token)
        koin.get<ConfGetLogic>().completable().blockingAwait()
        // The three percentages add up to 100; the expected 55/15/30 in the third test starts from
        // them.
        db.userDao().insert(tokens.user.copy(targetEnergy = 2000, generateMeals = true,
            targetCarbsEnergyPercentage = 50, targetProteinsEnergyPercentage = 20, targetFatsEnergyPercentage = 30))
        // A local day row with no meals, so the editor meets an empty day and plans it when it
        // opens.
        db.userDayDao().insert(UserDay(isLocal = true, dayDate = today))
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theEditorPlansTheDayAndRegeneratesAllButTheLockedMeal() {
        // As the day screen opens it.
        val day = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // start only fires an intent from the plain activity; the editor is then built from that
        // captured intent, so it gets whatever start put in it.
        MealPlanEditorActivity.start(day, today)
        val editor = Robolectric.buildActivity(MealPlanEditorActivity::class.java, shadowOf(day).nextStartedActivity).setup().get()
        val list = editor.findViewById<RecyclerView>(R.id.list_view)
        // An empty day is planned on opening: breakfast, lunch and dinner, then the add and settings rows.
        val first = await("planned day") { titles(list).takeIf { it.size == 3 && list.adapter?.itemCount == 5 } }

        // The test relies on this thumbnail click to lock breakfast: the check on second[0] below
        // expects that row to keep its title through regeneration.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.thumbnailContainer).performClick()
        // Deleting the second row (lunch) leaves two titled rows, after which the load-meals
        // button must be shown.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.deleteButton).performClick()
        await("lunch deleted") { titles(list).takeIf { it.size == 2 } }
        editor.findViewById<android.view.View>(R.id.load_meals_button).also { assertTrue(it.isShown) }.performClick()

        // titles keeps only rows with a title view, so three titles among five items means three
        // meals plus the two extra rows. The third title must differ from before, so the old list
        // is not taken for the regenerated one.
        val second = await("regenerated day") { titles(list).takeIf { it.size == 3 && list.adapter?.itemCount == 5 && it[2] != first[2] } }
        assertEquals(first[0], second[0])
        // The deleted lunch must come back as a different meal.
        assertNotEquals(first[1], second[1])
    }

    @Test
    fun aSnackSwitchedOnIsSavedAndTheNewPlanHasIt() {
        // A recommended breakfast already planned today is what leads to the new-plan dialog
        // awaited below.
        io { db.userMealDao().insert(UserMeal(isLocal = true, mealDate = today, mealType = UserMeal.MealType.BREAKFAST_1, isRecommended = true)) }
        val wizard = Robolectric.buildActivity(MealPlanSettingsActivity::class.java,
            android.content.Intent(app, MealPlanSettingsActivity::class.java).putExtra("extra_source", "Profile")).setup().get()
        // The pager's adapter is awaited before any page is touched.
        val pager = await("pages") { wizard.findViewById<ViewPager>(R.id.view_pager).takeIf { it.adapter != null } }
        // Three next clicks from page 0 reach page 3, where the snack checkbox is; each idle lets
        // the page change settle before the next click.
        repeat(3) { wizard.findViewById<android.view.View>(R.id.next_button).performClick(); idle() }
        assertEquals(3, pager.currentItem)
        await("snack page") { wizard.findViewById<CheckBox>(R.id.snack1_check_box)?.takeIf { it.isShown } }.performClick()
        wizard.findViewById<android.view.View>(R.id.next_button).performClick()
        await("last page") { wizard.findViewById<android.view.View>(R.id.finish_button).takeIf { it.isShown } }.performClick()

        // Meals are planned already: the new settings offer a new plan, which is accepted. Offline the
        // plan can't be made: the no-connection error shows and the save is offered again.
        val offer = { await("new plan offered") { TestSession.shownDialog<AlertDialog>()?.takeIf { it.isShowing &&
            it.findViewById<TextView>(android.R.id.message)?.text == wizard.getString(R.string.mp_dialog_new_meal_plan_text) } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // The current network info is kept so the same connection can be restored after the
        // offline attempt.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        // With no active network the accepted offer ends in the no-connection toast instead of a
        // new plan.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        offer()
        await("no-connection error") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == wizard.getString(R.string.no_connection) } }
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // The retry dialog is told apart by its positive button text, since the offer dialog is an
        // AlertDialog as well.
        await("save offered again") { TestSession.shownDialog<AlertDialog>()?.getButton(DialogInterface.BUTTON_POSITIVE)?.takeIf { it.text == wizard.getString(R.string.meal_plan_settings_retry) } }.performClick()
        // Retrying brings the new-plan offer back; accepting it while online lets the save finish
        // and the wizard close.
        offer()
        await("settings saved") { wizard.takeIf { it.isFinishing } }
        // single() also checks that exactly one user row exists.
        assertTrue(io { db.userDao().searchAll().blockingFirst().single() }.isSnack1Enabled)
        // The first snack checkbox is expected to add a SNACK_2 meal; the day's meals are polled
        // because planning may end after the wizard closes.
        val types = await("snack planned") { io { db.userMealDao().searchByDateSync(today) }.map { it.mealType }.takeIf { UserMeal.MealType.SNACK_2 in it } }
        // The three main meals must be in the new plan too; the type list is the failure message.
        assertTrue(types.toString(), types.containsAll(listOf(UserMeal.MealType.BREAKFAST_1, UserMeal.MealType.LUNCH_3, UserMeal.MealType.DINNER_5)))
    }

    @Test
    fun macroProportionsARecipeTypeAndAnExclusionAreSaved() {
        io {
            // Tag 11 is a CONTAINS tag, offered as an exclusion; tag 12 is a RECIPE_TYPE tag,
            // offered in the recipe-type picker.
            db.tagDao().insert(listOf(Tag(11, "Gluten", "Gluten", "gluten", Tag.TagType.CONTAINS, null, null, null),
                Tag(12, "Vegan", "Vegan", "vegan", Tag.TagType.RECIPE_TYPE, null, null, null)))
        }
        val wizard = Robolectric.buildActivity(MealPlanSettingsActivity::class.java,
            android.content.Intent(app, MealPlanSettingsActivity::class.java).putExtra("extra_source", "Profile")).setup().get()
        val pager = await("pages") { wizard.findViewById<ViewPager>(R.id.view_pager).takeIf { it.adapter != null } }
        // Each step clicks next and runs the main looper's queue so the pager has moved before the
        // next lookup.
        val next = { wizard.findViewById<android.view.View>(R.id.next_button).performClick(); idle() }

        // One step right on the carbs bar: 55 % carbs, the proteins give way.
        await("macro page") { wizard.findViewById<SeekBar>(R.id.carbs_bar)?.takeIf { it.isShown } }
            .onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        next()
        // The carbs bar sits on page 0, so one next lands on page 1.
        assertEquals(1, pager.currentItem)
        // maxValue 1 means two picker entries, which the test waits for before choosing entry 1.
        val picker = await("recipe types") { wizard.findViewById<NumberPicker>(R.id.number_picker)?.takeIf { it.maxValue == 1 } }
        picker.value = 1
        // Setting value from code does not call the picker's change listener, so the listener is
        // called here by hand with old value 0 and new value 1.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, 1)
        next()
        val tags = await("exclusions") { wizard.findViewById<android.view.ViewGroup>(R.id.tags_container)?.takeIf { it.isShown && it.childCount > 0 } }
        (0 until tags.childCount).map { tags.getChildAt(it) as CheckBox }.first { it.text.toString() == "Gluten" }.performClick()
        // Two more pages are passed unchanged to reach the page with the finish button.
        next(); next()
        await("last page") { wizard.findViewById<android.view.View>(R.id.finish_button).takeIf { it.isShown } }.performClick()

        await("settings saved") { wizard.takeIf { it.isFinishing } }
        val user = io { db.userDao().searchAll().blockingFirst().single() }
        // 50 carbs plus one step of 5 gives 55; proteins drop from 20 to 15 so the sum stays 100,
        // and fats stay 30.
        assertEquals(listOf(55, 15, 30), listOf(user.targetCarbsEnergyPercentage, user.targetProteinsEnergyPercentage, user.targetFatsEnergyPercentage))
        // Entry 1 of the picker must map to tag 12.
        assertEquals(12, user.preferredRecipeTypeTagId)
        assertEquals(listOf(11), user.excludedTagIds)
        // The sync that follows sends them to the backend.
        val sent = await("settings on the backend") { io { koin.get<BackOffice>().user!!.blockingGet() }.user.takeIf { it.excludedTagIds == listOf(11) } }
        assertEquals(12 to 55, sent.preferredRecipeTypeTagId to sent.targetCarbsEnergyPercentage)
    }

    /** The titles of the meal rows on screen, in list order (the awaits also check the row count). */
    private fun titles(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0))
        .mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.title)?.text?.toString() }

    /**
     * Runs all tasks now queued on the main looper, so work posted by a click has run before the
     * next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()



    /**
     * A class rule is applied once around all tests of the class and must be a static field, hence
     * JvmField inside the companion.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
