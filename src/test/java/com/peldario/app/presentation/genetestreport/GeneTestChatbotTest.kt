/*
 * Robolectric tests that drive the gene-test chatbot screens through their option buttons, then
 * check the texts, bold spans and stored data they leave behind. Some tests go the whole way from
 * sign-in, through the Account tab's results card, via openResults, with a stub backend reporting
 * the lab's result. Others start a chatbot activity directly with an ActiveGeneticTest stored by
 * storedTest. Every step goes through tap and awaitOption, which idle the main looper until the
 * wanted option appears, so the chat's posted steps have time to run. A fresh stub backend is made
 * for each test, and the app is stopped after each one.
 */
package com.peldario.app.presentation.genetestreport

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.os.Parcelable
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peldario.app.StartApp
import com.peldario.app.TestSession
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.view.GenetestReportGraphicCard
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The gene-test results as the Account tab's card opens them for the lab's result, and the chatbots they open. */
@RunWith(RobolectricTestRunner::class)
class GeneTestChatbotTest {

    /**
     * A fresh stub backend per test, so reported gene tests, tags and exclusions from one test
     * never reach another.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Stops the app after each test so the next sign-in starts again.
     */
    @After
    fun stopApp() = TestSession.stopApp()

    /**
     * Looked up through Koin on each use rather than held in a field, so it always reads the
     * database of the app context that is current at the call.
     */
    private val db get() = GlobalContext.get().get<AppDatabase>()

    /**
     * Signs in a user carrying [result] and reads it back from the database, so the test handed to
     * a chatbot is the one actually stored. By default it is a finished test with medium type 2
     * diabetes risk.
     */
    private fun storedTest(
        result: ActiveGeneticTest = ActiveGeneticTest(id = 5, status = ActiveGeneticTest.Status.DONE,
            nutritionType2DiabetesRisk = ActiveGeneticTest.ExtendedLevel.MEDIUM),
        generateMeals: Boolean = false
    ): ActiveGeneticTest {
        // The 40/30/30 energy shares are the baseline that the diabetes test expects to see
        // changed to 50/20/30.
        TestSession.signIn { it.copy(activeGeneticTest = result, generateMeals = generateMeals, targetCarbsEnergyPercentage = 40,
            targetProteinsEnergyPercentage = 30, targetFatsEnergyPercentage = 30) }
        // The !! fails the test if the stored user has no genetic test.
        return storedUser().activeGeneticTest!!
    }

    /**
     * single() fails unless exactly one user is stored, so every caller relies on one signed-in
     * user.
     */
    private fun storedUser() = db.userDao().searchAll().subscribeOn(Schedulers.io()).blockingFirst().single()

    @Test
    fun theAccountTabsCardOpensTheResultsAndTheDiabetesChatbotWhichTalksThroughTheFirstAnswers() {
        // Only a medium diabetes risk is reported, with no chart data.
        val results = openResults("nutrition_t2d_risk" to "medium")
        results.findViewById<View>(R.id.diabetesPartButton).performClick()
        // Builds the chatbot activity from the intent that the results screen started when the
        // button was clicked.
        val chat = next(results)

        tap(chat, R.string.gtr_continue)
        tap(chat, R.string.grt_my_results)
        // Medium risk without chart data: the level text, then the first info part and its question.
        awaitOption(chat, R.string.gtr_want_more_suggestions)
        // The chat holds the bot's texts and the user's answers; the risk graphic is no text.
        assertEquals(listOf(R.string.gtr_part_diabetes_intro_text1, R.string.gtr_continue, R.string.gtr_part_diabetes_intro_text2,
            R.string.gtr_part_diabetes_intro_text3, R.string.grt_my_results, R.string.gtr_part_diabetes_medium_text1,
            R.string.gtr_part_diabetes_medium_text2).map(chat::getString), chatTexts(chat))
        // The graphic shows the report's names beside its placeholders.
        val messages = chat.findViewById<ViewGroup>(R.id.chatTextContainer)
        // Keeps only the children that are report graphic cards; single() fails unless there is
        // exactly one.
        val graphic = (0 until messages.childCount).map { messages.getChildAt(it) }.filterIsInstance<GenetestReportGraphicCard>().single()
        // visibleTexts must return a single entry: the label and the type label joined by a
        // newline.
        assertEquals(listOf(chat.getString(R.string.gtr_part_diabetes_result_card_label) + "\n" + chat.getString(R.string.gtr_part_diabetes_result_card_type_label)),
            StartApp.visibleTexts(graphic))
    }

    /** BMI: the risk text and the BMI calculation follow the chart; lactose: "yes" leaves it out; cholesterol: "show more" without generated meals. */
    @Test
    fun chatsOfTheBmiLactoseAndCholesterolResultsTakeTheUsersAnswers() {
        // The chart data gives two age points, 30 and 50, each with the same low, medium and high
        // averages.
        val results = openResults("nutrition_bmi_risk" to "high", "nutrition_lactose_intolerance_risk" to "high", "nutrition_ldl_risk" to "high",
            "nutrition_bmi_risk_chart_data" to listOf(30, 50).map { mapOf("age" to it, "low_avg" to 0.2, "medium_avg" to 0.3, "high_avg" to 0.4) }) {
            // Changed on the phone: the start-up sync sends the weight and height before it takes the server's copy.
            it.copy(isModified = true, weight = 70.0, height = 175)
        }
        results.findViewById<View>(R.id.bmiPartButton).performClick()
        val bmi = next(results)
        tap(bmi, R.string.gtr_show_more_2)
        tap(bmi, R.string.gtr_part_bmi_calculate_BMI_button)
        awaitOption(bmi, R.string.gtr_part_bmi_risk_activity_advice_button)
        // The BMI result is formatted from the weight of 70 and height of 175 set in the edit: 70
        // / 1.75² = 70 / 3.0625 ≈ 22.86, shown as 22.9. Only the first five texts are compared.
        assertEquals(listOf(bmi.getString(R.string.gtr_part_bmi_risk_chart_intro), bmi.getString(R.string.gtr_show_more_2),
            bmi.getString(R.string.gtr_part_bmi_risk_high), bmi.getString(R.string.gtr_part_bmi_calculate_BMI_button),
            bmi.getString(R.string.gtr_part_bmi_calculate_BMI_result_weight_normal, 22.9)), chatTexts(bmi).take(5))
        // Each bold part is found in its sentence.
        assertEquals(listOf(R.string.gtr_part_bmi_calculate_BMI_result_weight_normal_bold, R.string.gtr_part_bmi_risk_high_weight_normal_1_text_bold)
            .map(bmi::getString), boldTexts(bmi))

        // The tags (lactose, fast carbs) are the backend's, from the start-up sync; the exclusions reach the backend.
        val tags = TestSession.await("the backend's tags") {
            // Returns null until both a lactose tag and a fast-carbs tag are stored, which keeps
            // await polling.
            db.tagDao().searchContainsTags().subscribeOn(Schedulers.io()).blockingGet().takeIf { it.any(Tag::isLactose) && it.any(Tag::isFastCarbs) }
        }
        // Waits until the backend's copy of the user excludes the stored tag that matches [tag];
        // single fails if no tag or more than one tag matches.
        val excluded = { tag: (Tag) -> Boolean -> TestSession.await("exclusion on the backend") {
            // The backend call is run through TestSession.io and blocked on until it returns.
            TestSession.io { GlobalContext.get().get<BackOffice>().user!!.blockingGet() }.user.excludedTagIds.takeIf { tags.single(tag).id in it }
        } }
        results.findViewById<View>(R.id.lactosePartButton).performClick()
        val lactose = next(results)
        tap(lactose, R.string.gtr_part_lactose_show_results_button)
        tap(lactose, R.string.gtr_accept_new_mealplan_generation)
        // Answering the lactose chat's meal-plan question must send the lactose tag's exclusion to
        // the backend.
        excluded(Tag::isLactose)

        results.findViewById<View>(R.id.cholesterolPartButton).performClick()
        val cholesterol = next(results)
        tap(cholesterol, R.string.gtr_accept_new_mealplan_generation)
        // Awaiting the next option gives the chat time to post its fast-carbs message before the
        // last text is checked.
        awaitOption(cholesterol, R.string.gtr_show_more_2)
        assertEquals(cholesterol.getString(R.string.gtr_cholesterol_fast_carbs_removed), chatTexts(cholesterol).last())
        excluded(Tag::isFastCarbs)
    }

    @Test
    fun acceptingTheDiabetesCarbohydrateChangeStoresTheNewShares() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DiabetesGeneTestChatbotActivity::class.java)
            .putExtra("extra_test", storedTest())
        val chat = Robolectric.buildActivity(DiabetesGeneTestChatbotActivity::class.java, intent).setup().get()
        // Each tap waits for its option to appear before clicking it.
        listOf(R.string.gtr_continue, R.string.grt_my_results, R.string.gtr_want_more_suggestions,
            R.string.gtr_continue, R.string.gtr_accept_new_mealplan_generation).forEach { tap(chat, it) }
        // The user has no generated meals, so the chat goes on to the snacks question.
        awaitOption(chat, R.string.gtr_accept_new_mealplan_generation)
        val user = storedUser()
        // The carbs share rises from 40 to 50 and the proteins share falls from 30 to 20, while
        // fats stay at 30.
        assertEquals(listOf(50, 20, 30), listOf(user.targetCarbsEnergyPercentage, user.targetProteinsEnergyPercentage, user.targetFatsEnergyPercentage))
    }

    @Test
    fun answeringNoAtHighCeliacRiskLeavesGlutenOutOfTheMenu() {
        // The gluten tag with id 7 is inserted before sign-in, so the celiac chat has a tag to
        // exclude.
        Single.fromCallable { db.tagDao().insert(listOf(Tag(7, "Gluten", null, "gluten", Tag.TagType.CONTAINS, null, null, null))) }
            .subscribeOn(Schedulers.io()).blockingGet()
        // generateMeals is true here, unlike in the diabetes test.
        val test = storedTest(ActiveGeneticTest(id = 6, status = ActiveGeneticTest.Status.DONE,
            nutritionCeliacRisk = ActiveGeneticTest.Level.HIGH), generateMeals = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), CeliacGeneTestChatbotActivity::class.java).putExtra("extra_test", test)
        val chat = Robolectric.buildActivity(CeliacGeneTestChatbotActivity::class.java, intent).setup().get()
        listOf(R.string.gtr_want_to_know_more, R.string.gtr_continue, R.string.gtr_continue,
            R.string.gtr_dismiss_new_mealplan_generation).forEach { tap(chat, it) }
        // Saved, the chat offers a new meal plan for the changed menu.
        awaitOption(chat, R.string.gtr_accept_new_mealplan_generation)
        // The answer excludes only the gluten tag.
        assertEquals(listOf(7), storedUser().excludedTagIds)
        assertEquals(listOf(R.string.gtr_part_celiac_title, R.string.gtr_part_celiac_scroller_4_bold).map(chat::getString), boldTexts(chat))
    }

    @Test
    fun aMediumCholesterolRiskIsToldOnce() {
        val test = storedTest(ActiveGeneticTest(id = 7, status = ActiveGeneticTest.Status.DONE,
            nutritionHighLDLCholesterolRisk = ActiveGeneticTest.Level.MEDIUM))
        // The risk level is also passed on its own, and the cast picks putExtra's Parcelable
        // overload for the enum value.
        val intent = Intent(RuntimeEnvironment.getApplication(), CholesterolGeneTestChatbotActivity::class.java)
            .putExtra("extra_test", test).putExtra("extra_risk_level", ActiveGeneticTest.Level.MEDIUM as Parcelable)
        val chat = Robolectric.buildActivity(CholesterolGeneTestChatbotActivity::class.java, intent).setup().get()
        listOf(R.string.gtr_dismiss_new_mealplan_generation, R.string.gtr_show_more_2).forEach { tap(chat, it) }
        val recommendation = chat.getString(R.string.gtr_cholesterol_risk_medium_recommendation)
        // Polls until the recommendation text is shown, so the count below sees the whole
        // medium-risk part of the chat.
        TestSession.await("the recommendation") { chatTexts(chat).takeIf { recommendation in it } }
        // The medium-risk text must appear exactly once, even after show more is answered.
        assertEquals(1, chatTexts(chat).count { it == chat.getString(R.string.gtr_cholesterol_risk_medium) })
    }

    @Test
    fun aLowLactoseRiskEndsTheSectionAfterItsText() {
        val test = storedTest(ActiveGeneticTest(id = 8, status = ActiveGeneticTest.Status.DONE,
            nutritionLactoseRisk = ActiveGeneticTest.Level.LOW))
        val intent = Intent(RuntimeEnvironment.getApplication(), LactoseGeneTestChatbotActivity::class.java).putExtra("extra_test", test)
        val chat = Robolectric.buildActivity(LactoseGeneTestChatbotActivity::class.java, intent).setup().get()
        tap(chat, R.string.gtr_part_lactose_show_results_button)
        // Waits until the activity finishes itself; takeIf returns null while it is still running.
        TestSession.await("the section's end") { chat.isFinishing.takeIf { it } }
        assertEquals(chat.getString(R.string.gtr_part_lactose_intro_good_mitigation), chatTexts(chat).last())
    }

    /** A user whose gene test the lab reported ([results]) starts the app and opens the results from the Account tab's card. */
    private fun openResults(vararg results: Pair<String, Any?>, edit: (User) -> User = { it }): Activity {
        // A random address gives each call its own user on the stub backend.
        val email = "${UUID.randomUUID()}@example.com"
        TestSession.signIn(email, edit)
        // The lab's result is reported to the backend after sign-in, before the home screen is
        // opened.
        backend.server.reportGeneTest(email, "done", *results)
        val main = TestSession.openHome().requireActivity() as MainActivity
        main.binding.bottomButtonBar.binding.itemAccount.performClick()
        // Polls until the Account tab's ProfileFragment shows its results button, returning null
        // meanwhile; await then returns the button, which is clicked.
        TestSession.await("gene-test card") {
            main.supportFragmentManager.findFragmentByTag("ProfileFragment")?.view?.findViewById<View>(R.id.viewResultsButton)?.takeIf { it.isShown }
        }.performClick()
        // The results screen is built from the intent that the click started.
        return next(main)
    }

    /** Opens the screen [from] started last. */
    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity): Activity {
        // Main may ask for permissions meanwhile (an implicit intent).
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.last { it.component != null }
        // Drains all queued started intents and keeps the last explicit one; last throws if none
        // has a component. The class is loaded by name, and setup takes the activity through
        // create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The parts of the chat's messages set in bold. */
    private fun boldTexts(chat: Activity): List<String> {
        val messages = chat.findViewById<ViewGroup>(R.id.chatTextContainer)
        // Only TextView children whose text is a Spanned can carry spans; plain texts are skipped.
        return (0 until messages.childCount).mapNotNull { (messages.getChildAt(it) as? TextView)?.text as? Spanned }.flatMap { text ->
            text.getSpans(0, text.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        }
    }

    private fun chatTexts(chat: android.app.Activity): List<String> {
        val messages = chat.findViewById<ViewGroup>(R.id.chatTextContainer)
        // Only TextView children count, so the graphic card and any other views are left out.
        return (0 until messages.childCount).map { messages.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
    }

    /**
     * Fails through awaitOption if the option never appears.
     */
    private fun tap(chat: android.app.Activity, label: Int) = awaitOption(chat, label).performClick()

    private fun awaitOption(chat: android.app.Activity, label: Int): TextView {
        val options = chat.findViewById<ViewGroup>(R.id.optionsToolbar)
        // Up to 600 rounds with a 25 ms sleep each, about 15 seconds plus idle time, before giving
        // up.
        repeat(600) {
            // Idling the main looper runs the chat's posted steps, so new options can be added
            // before the options are searched.
            shadowOf(Looper.getMainLooper()).idle()
            (0 until options.childCount).map { options.getChildAt(it) as TextView }
                .firstOrNull { it.text == chat.getString(label) }?.let { return it }
            // The sleep lets work on background schedulers, such as database writes, move on
            // between rounds.
            Thread.sleep(25)
        }
        // Throws IllegalStateException naming the text of the missing option.
        error("No option " + chat.getString(label))
    }
}
