/*
 * Exercises the family member wizard, the family list, the syncing of members, the weight chat and
 * a member's share of a shopping list, all under Robolectric with the app's Koin graph. Each test
 * gets its own backend, signs in Ann first and stops the app after. The main looper is pumped by
 * hand: idle and await repeat looper runs until a probe holds, and off moves Room calls onto the
 * io scheduler. fullSync waits on a JobManager callback for a full sync to succeed, and
 * throughTheWizard clicks Next until Done shows.
 */
package com.peldario.app.presentation.family

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.peldario.app.TestSession
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Food
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.SaveFamilyMemberUseCase
import com.peldario.app.presentation.shoppinglist.create.CreateShoppingListActivity
import com.peldario.app.service.sync.Sync
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.callback.JobManagerCallback
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter
import java.util.concurrent.CountDownLatch
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.presentation.family.wizard.FamilyMemberWizardActivity
import com.peldario.app.presentation.weightchatbot.WeightChatbotActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.util.Optional

/** My family and the weight chat, opened as the app opens them, with the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class FamilyTest {

    /**
     * The rule is made for each test instance, so the request log counted in the rename test
     * belongs to that test's backend.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * koin and db are getters, so each use looks up the current GlobalContext rather than one
     * taken when the class was built.
     */
    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()
    /**
     * Fixed once per test instance; the date pickers and the day rows below are all keyed to this
     * value.
     */
    private val today = LocalDate.now()

    @Before
    fun signIn() {
        // The block is given the signed-in user and returns a copy with Ann's name, age, gender,
        // weight and height filled in.
        TestSession.signIn("family@example.com") {
            it.copy(firstName = "Ann", age = 35, gender = User.Gender.FEMALE, weight = 80.0, height = 170)
        }
    }

    @After
    fun stopApp() = TestSession.stopApp()

    @Test
    fun addedFamilyMemberIsListed() {
        val family = Robolectric.buildActivity(MyFamilyConfigurationActivity::class.java).setup().get()
        family.findViewById<View>(R.id.btn_add_family_member).performClick()
        // The wizard start is only recorded; its intent is kept so the wizard's result can be
        // delivered back to the family screen below.
        val started = shadowOf(family).nextStartedActivityForResult

        val wizard = Robolectric.buildActivity(FamilyMemberWizardActivity::class.java, started.intent).setup().get()
        val pager = wizard.findViewById<View>(R.id.viewPager)
        // The pager's pages appear only after looper runs, so the test idles until the name field
        // exists.
        idle { pager.findViewById<EditText>(R.id.name_edit_text) != null }
        pager.findViewById<EditText>(R.id.name_edit_text).setText("Mia")
        wizard.findViewById<View>(R.id.nextButton).performClick()
        // isShown also needs every parent to be visible, so this waits until the gender page is
        // actually on screen, not just inflated.
        idle { pager.findViewById<View>(R.id.female_button)?.isShown == true }
        pager.findViewById<View>(R.id.female_button).performClick()
        wizard.findViewById<View>(R.id.nextButton).performClick()
        // Mia is 14: the goal and activity pages join; the others keep their defaults.
        idle { pager.findViewById<View>(R.id.date_picker)?.isShown == true }
        // DatePicker months are 0-based, hence monthValue - 1. The date is exactly 14 years before
        // today, so Mia is 14 today.
        pager.findViewById<DatePicker>(R.id.date_picker).updateDate(today.year - 14, today.monthValue - 1, today.dayOfMonth)
        // throughTheWizard returns the last maintenance subtitle it saw, which must be the
        // maintenance text formatted with Mia's name.
        assertEquals(wizard.getString(R.string.wizard_weight_maintenance_x_should_eat, "Mia"), throughTheWizard(wizard))
        // takeIf turns false into null, so await keeps pumping until the wizard is finishing.
        await { wizard.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)

        // Delivers the wizard's OK result the way the framework would on return; after this the
        // list must come to hold exactly one row.
        shadowOf(family).receiveResult(started.intent, Activity.RESULT_OK, null)
        val list = family.findViewById<RecyclerView>(R.id.rv_my_family)
        await { list.adapter!!.itemCount.takeIf { it == 1 } }
        // An explicit measure and layout gives row 0 a view holder;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mia", row.findViewById<TextView>(R.id.tv_family_member_name).text.toString())
        // single() fails if the wizard stored no live member or more than one.
        val stored = off { db.familyMemberDao().searchNotDeleted().single() }!!
        // Gender and age are compared as one pair; the age of 14 comes from the date picked above.
        assertEquals(User.Gender.FEMALE to 14, stored.gender to stored.age)
    }

    @Test
    fun theNextButtonCountsTheYoungerMembersPages() {
        val family = Robolectric.buildActivity(MyFamilyConfigurationActivity::class.java).setup().get()
        family.findViewById<View>(R.id.btn_add_family_member).performClick()
        val wizard = Robolectric.buildActivity(FamilyMemberWizardActivity::class.java, shadowOf(family).nextStartedActivityForResult.intent).setup().get()
        val pager = wizard.findViewById<View>(R.id.viewPager)
        idle { pager.findViewById<EditText>(R.id.name_edit_text) != null }
        pager.findViewById<EditText>(R.id.name_edit_text).setText("Leo")
        wizard.findViewById<View>(R.id.nextButton).performClick()
        idle { pager.findViewById<View>(R.id.male_button)?.isShown == true }
        pager.findViewById<View>(R.id.male_button).performClick()
        wizard.findViewById<View>(R.id.nextButton).performClick()
        idle { pager.findViewById<View>(R.id.date_picker)?.isShown == true }
        // Leo is 7: the activity pages leave, 8 pages are left.
        pager.findViewById<DatePicker>(R.id.date_picker).updateDate(today.year - 7, today.monthValue - 1, today.dayOfMonth)
        idle()
        // The button must read page 3 of 8, formatted through wizard_next, once the 7-year-old's
        // date has changed the set of pages.
        assertEquals(wizard.getString(R.string.wizard_next, 3, 8), wizard.findViewById<TextView>(R.id.nextButton).text.toString())
    }

    @Test
    fun aRenamedMemberIsPatchedOnceAndThenNoMore() {
        // Mia was added, then edited, offline; a sync uploads her.
        off { db.familyMemberDao().insert(FamilyMember(isLocal = true, isModified = true, name = "Mia", gender = User.Gender.FEMALE)) }
        // This first sync runs on the row inserted with isLocal and isModified set.
        fullSync()
        val family = Robolectric.buildActivity(MyFamilyConfigurationActivity::class.java).setup().get()
        val list = family.findViewById<RecyclerView>(R.id.rv_my_family)
        // Measure and layout are repeated inside the probe because row 0 may appear only after
        // several looper runs. Clicking it starts the wizard for this member.
        await { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val wizard = Robolectric.buildActivity(FamilyMemberWizardActivity::class.java, shadowOf(family).nextStartedActivityForResult.intent).setup().get()
        // await pumps the looper until the name field exists, then the new name is typed over it.
        await { wizard.findViewById<EditText>(R.id.name_edit_text) }.setText("Mia Tamm")
        throughTheWizard(wizard)
        await { wizard.isFinishing.takeIf { it } }
        // Two syncs run after the edit, and only one PATCH to a family member path may be counted,
        // so the second sync must send no PATCH.
        repeat(2) { fullSync() }
        // The count spans the whole test, including the first sync made before the edit.
        assertEquals(1, backend.server.requests.count { it.startsWith("PATCH") && "/family_members/" in it })
        assertEquals("Mia Tamm", off { db.familyMemberDao().searchNotDeleted().single() }!!.name)
    }

    @Test
    fun weightTypedInTheChatIsStoredForToday() {
        // Today's day row holds 80.0 as both weight and measured weight before the chat opens.
        off { db.userDayDao().insert(UserDay(id = 1, dayDate = today, weight = 80.0, measuredWeight = 80.0)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), WeightChatbotActivity::class.java)
            .putExtra("extra_source", "Day Carousel")
        val chat = Robolectric.buildActivity(WeightChatbotActivity::class.java, intent).setup().get()
        val options = chat.findViewById<ViewGroup>(R.id.optionsToolbar)
        // Greeting, today's weight, then cancel and confirm.
        await { options.takeIf { it.childCount == 2 } }
        // Index 1 is the second of the two options; after the click the input toolbar must become
        // visible.
        options.getChildAt(1).performClick()
        val input = chat.findViewById<View>(R.id.input_toolbar)
        await { input.takeIf { it.visibility == View.VISIBLE } }
        chat.findViewById<EditText>(R.id.input_edit_text).setText("72.5")
        chat.findViewById<View>(R.id.input_done).performClick()

        // The day is read again on each pass until measuredWeight is 72.5, so the chat's delayed
        // save is waited for and not assumed.
        val day = await { off { db.userDayDao().searchByDate(today).blockingGet() }?.takeIf { it.measuredWeight == 72.5 } }
        assertEquals(72.5, day.weight!!, 0.0)
        // The user's own weight must follow the chat entry too; blockingFirst takes the first list
        // the user query emits.
        assertEquals(72.5, off { db.userDao().searchAll().blockingFirst().first() }!!.weight!!, 0.0)
    }

    @Test
    fun aMemberOutlastsTwoSyncsAndHasHerShareInAShoppingList() {
        // The member is saved through the use case rather than the DAO. Her manualTargetEnergy of
        // 1000 is the figure the shopping share is worked from.
        off { koin.get<SaveFamilyMemberUseCase>().saveFamilyMember(FamilyMember(name = "Mia", manualTargetEnergy = 1000)).blockingGet() }
        // singleOrNull gives null for no member or several, which keeps await polling until
        // exactly one member with an id exists.
        await { off { db.familyMemberDao().searchNotDeleted().singleOrNull()?.id } }
        // The server stamps its rows by the second: the syncs' lists are asked for after the member's.
        Thread.sleep(1100)
        repeat(2) { fullSync() }
        // Neither sync may drop Mia or duplicate her.
        assertEquals(listOf("Mia"), off { db.familyMemberDao().searchNotDeleted() }!!.map { it.name })

        // One off block does all the inserts on the io scheduler and yields the breakfast's local
        // id, which is used later to look up its family members.
        val breakfast = off {
            // Ann's targetEnergy is set to 2000 to match the 1000 given to Mia.
            db.userDao().insert(db.userDao().searchAll().blockingFirst().first().copy(targetEnergy = 2000))
            val oats = db.foodDao().insert(Food(name = "Oat flakes", shortName = "Oat flakes", category = "grain", kcal = 370.0))
            // The grams unit came with the syncs.
            db.foodUnitDao().insert(listOf(FoodUnit(foodLocalId = oats, unitId = db.unitDao().searchByCodeSync("g").id, weight = 1.0, isDefault = true)))
            // also inserts the oats row under the meal's new local id, while the expression still
            // yields that id.
            db.userMealDao().insert(UserMeal(isLocal = true, mealDate = today, mealType = UserMeal.MealType.BREAKFAST_1))
                .also { db.userMealFoodDao().insert(listOf(UserMealFood(isLocal = true, userMealLocalId = it, foodLocalId = oats, weight = 100.0))) }
        }!!
        val screen = Robolectric.buildActivity(CreateShoppingListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Row 1 is clicked; the next step waits for a family member container inside that same
        // row.
        await { list.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        val chips = await { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ViewGroup>(R.id.familyMemberContainer) }
        // Each chip is cast to TextView, and the one reading Mia is clicked.
        await { (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.firstOrNull { it.text.toString() == "Mia" } }.performClick()
        // The save waits until the meal's family member link is stored.
        await { off { db.mealFamilyMemberDao().searchAllByUserMealLocalId(breakfast) }!!.takeIf { it.isNotEmpty() } }
        screen.findViewById<View>(R.id.save_button).performClick()
        // Ann's 100 g and Mia's share by her energy target, 1000 of Ann's 2000 kcal.
        val stored = await { koin.get<UserSettings>().shoppingList.takeIf { it.isSet() }?.get() }
        // Oats work out as 100 g for Ann plus 100 × 1000 / 2000 = 50 g for Mia, which gives 150,
        // and this is the only item.
        assertEquals(listOf("Oat flakes" to 150), stored.items.map { it.name to it.weight })
    }

    /** Next, one page on each time, to the last page, then Done; gives what the maintenance page said on the way. */
    private fun throughTheWizard(wizard: Activity): String? {
        val pager = wizard.findViewById<ViewPager2>(R.id.viewPager)
        var maintenance: String? = null
        // Each pass must move the pager by exactly one page, so a Next click that does not advance
        // fails the assertion instead of looping forever.
        while (wizard.findViewById<View>(R.id.finishButton).visibility != View.VISIBLE) {
            val page = pager.currentItem
            wizard.findViewById<View>(R.id.nextButton).performClick()
            idle()
            assertEquals(page + 1, pager.currentItem)
            // After each step the subtitle is read from any page that has it; a later reading
            // overwrites an earlier one.
            pager.findViewById<TextView>(R.id.text_weight_maintenance_subtitle)?.let { maintenance = it.text.toString() }
        }
        wizard.findViewById<View>(R.id.finishButton).performClick()
        return maintenance
    }

    /** Runs a full sync, as the app's start runs one, to its end. */
    private fun fullSync() {
        // The latch counts down only when a job whose singleInstanceId contains FULL_SYNC reports
        // RESULT_SUCCEED; other jobs and failed runs are ignored.
        val done = CountDownLatch(1)
        val callback = object : JobManagerCallbackAdapter() {
            override fun onJobRun(job: Job, resultCode: Int) {
                if (job.singleInstanceId?.contains("FULL_SYNC") == true && resultCode == JobManagerCallback.RESULT_SUCCEED) done.countDown()
            }
        }
        // The callback is added before the sync starts, so a fast finish is not missed.
        koin.get<JobManager>().addCallback(callback)
        koin.get<Sync>().fullSync()
        // await checks the latch between looper runs and 25 ms sleeps, up to its try limit.
        await { Unit.takeIf { done.count == 0L } }
        // The callback is removed so that callbacks do not pile up across repeated syncs.
        koin.get<JobManager>().removeCallback(callback)
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private fun <T : Any> off(block: () -> T?): T? =
        Single.fromCallable { Optional.ofNullable(block()) }.subscribeOn(Schedulers.io()).blockingGet().orElse(null)

    /**
     * With the default condition this runs the looper once; otherwise it repeats through await
     * until the condition holds. Unit.takeIf maps true to a value and false to null.
     */
    private fun idle(until: () -> Boolean = { true }) {
        await { shadowOf(Looper.getMainLooper()).idle(); Unit.takeIf { until() } }
    }

    /** Runs the main looper until [probe] gives a value (the chat waits a second between messages). */
    private fun <T : Any> await(probe: () -> T?): T {
        // Up to 1000 tries with 25 ms sleeps, roughly 25 s plus the looper's own time, before
        // "Timed out". The non-local return leaves as soon as probe gives a non-null value.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(25)
        }
        error("Timed out")
    }
}
