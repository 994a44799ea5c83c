package com.peldario.app.presentation.family

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.TestSession
import com.peldario.app.data.User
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.util.Optional

/** My family and the weight chat, opened as the app opens them, with the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class FamilyTest {

    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()
    private val today = LocalDate.now()

    @Before
    fun signIn() {
        TestSession.signIn("family@example.com") {
            it.copy(firstName = "Ann", age = 35, gender = User.Gender.FEMALE, weight = 80.0, height = 170)
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun addedFamilyMemberIsListed() {
        val family = Robolectric.buildActivity(MyFamilyConfigurationActivity::class.java).setup().get()
        family.findViewById<View>(R.id.btn_add_family_member).performClick()
        val started = shadowOf(family).nextStartedActivityForResult

        val wizard = Robolectric.buildActivity(FamilyMemberWizardActivity::class.java, started.intent).setup().get()
        val pager = wizard.findViewById<View>(R.id.viewPager)
        idle { pager.findViewById<EditText>(R.id.name_edit_text) != null }
        pager.findViewById<EditText>(R.id.name_edit_text).setText("Mia")
        wizard.findViewById<View>(R.id.nextButton).performClick()
        idle { pager.findViewById<View>(R.id.female_button)?.isShown == true }
        pager.findViewById<View>(R.id.female_button).performClick()
        // The other pages keep their defaults up to the energy summary, where Done saves.
        val finish = wizard.findViewById<View>(R.id.finishButton)
        repeat(12) { if (finish.visibility != View.VISIBLE) { wizard.findViewById<View>(R.id.nextButton).performClick(); idle() } }
        finish.performClick()
        await { wizard.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)

        shadowOf(family).receiveResult(started.intent, Activity.RESULT_OK, null)
        val list = family.findViewById<RecyclerView>(R.id.rv_my_family)
        await { list.adapter!!.itemCount.takeIf { it == 1 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mia", row.findViewById<TextView>(R.id.tv_family_member_name).text.toString())
        val stored = off { db.familyMemberDao().searchNotDeleted().single() }!!
        assertEquals(User.Gender.FEMALE, stored.gender)
    }

    @Test
    fun weightTypedInTheChatIsStoredForToday() {
        off { db.userDayDao().insert(UserDay(id = 1, dayDate = today, weight = 80.0, measuredWeight = 80.0)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), WeightChatbotActivity::class.java)
            .putExtra("extra_source", "Day Carousel")
        val chat = Robolectric.buildActivity(WeightChatbotActivity::class.java, intent).setup().get()
        val options = chat.findViewById<ViewGroup>(R.id.optionsToolbar)
        // Greeting, today's weight, then cancel and confirm.
        await { options.takeIf { it.childCount == 2 } }
        options.getChildAt(1).performClick()
        val input = chat.findViewById<View>(R.id.input_toolbar)
        await { input.takeIf { it.visibility == View.VISIBLE } }
        chat.findViewById<EditText>(R.id.input_edit_text).setText("72.5")
        chat.findViewById<View>(R.id.input_done).performClick()

        val day = await { off { db.userDayDao().searchByDate(today).blockingGet() }?.takeIf { it.measuredWeight == 72.5 } }
        assertEquals(72.5, day.weight!!, 0.0)
        assertEquals(72.5, off { db.userDao().searchAll().blockingFirst().first() }!!.weight!!, 0.0)
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private fun <T : Any> off(block: () -> T?): T? =
        Single.fromCallable { Optional.ofNullable(block()) }.subscribeOn(Schedulers.io()).blockingGet().orElse(null)

    private fun idle(until: () -> Boolean = { true }) {
        await { shadowOf(Looper.getMainLooper()).idle(); Unit.takeIf { until() } }
    }

    /** Runs the main looper until [probe] gives a value (the chat waits a second between messages). */
    private fun <T : Any> await(probe: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(25)
        }
        error("Timed out")
    }
}
