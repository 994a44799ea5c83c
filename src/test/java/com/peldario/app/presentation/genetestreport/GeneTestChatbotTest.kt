package com.peldario.app.presentation.genetestreport

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.peldario.app.TestSession
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.Tag
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotActivity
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The gene-test results screen as the profile opens it, and the chatbots it opens for the stored result. */
@RunWith(RobolectricTestRunner::class)
class GeneTestChatbotTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun stopApp() = stopKoin()

    private val db get() = GlobalContext.get().get<AppDatabase>()

    private fun storedTest(
        result: ActiveGeneticTest = ActiveGeneticTest(id = 5, status = ActiveGeneticTest.Status.DONE,
            nutritionType2DiabetesRisk = ActiveGeneticTest.ExtendedLevel.MEDIUM),
        generateMeals: Boolean = false
    ): ActiveGeneticTest {
        TestSession.signIn { it.copy(activeGeneticTest = result, generateMeals = generateMeals, targetCarbsEnergyPercentage = 40,
            targetProteinsEnergyPercentage = 30, targetFatsEnergyPercentage = 30) }
        return storedUser().activeGeneticTest!!
    }

    private fun storedUser() = db.userDao().searchAll().subscribeOn(Schedulers.io()).blockingFirst().single()

    @Test
    fun resultsOpenTheDiabetesChatbotWhichTalksThroughTheFirstAnswers() {
        val results = Robolectric.buildActivity(GeneTestResultsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GeneTestResultsActivity::class.java).putExtra("extra_test", storedTest()))
            .setup().get()
        results.findViewById<android.view.View>(R.id.diabetesPartButton).performClick()
        val chat = Robolectric.buildActivity(DiabetesGeneTestChatbotActivity::class.java,
            shadowOf(results).nextStartedActivity).setup().get()

        tap(chat, R.string.gtr_continue)
        tap(chat, R.string.grt_my_results)
        // Medium risk without chart data: the level text, then the first info part and its question.
        awaitOption(chat, R.string.gtr_want_more_suggestions)
        // The chat holds the bot's texts and the user's answers; the risk graphic is no text.
        assertEquals(listOf(R.string.gtr_part_diabetes_intro_text1, R.string.gtr_continue, R.string.gtr_part_diabetes_intro_text2,
            R.string.gtr_part_diabetes_intro_text3, R.string.grt_my_results, R.string.gtr_part_diabetes_medium_text1,
            R.string.gtr_part_diabetes_medium_text2).map(chat::getString), chatTexts(chat))
    }

    @Test
    fun acceptingTheDiabetesCarbohydrateChangeStoresTheNewShares() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DiabetesGeneTestChatbotActivity::class.java)
            .putExtra("extra_test", storedTest())
        val chat = Robolectric.buildActivity(DiabetesGeneTestChatbotActivity::class.java, intent).setup().get()
        listOf(R.string.gtr_continue, R.string.grt_my_results, R.string.gtr_want_more_suggestions,
            R.string.gtr_continue, R.string.gtr_accept_new_mealplan_generation).forEach { tap(chat, it) }
        // The user has no generated meals, so the chat goes on to the snacks question.
        awaitOption(chat, R.string.gtr_accept_new_mealplan_generation)
        val user = storedUser()
        assertEquals(listOf(50, 20, 30), listOf(user.targetCarbsEnergyPercentage, user.targetProteinsEnergyPercentage, user.targetFatsEnergyPercentage))
    }

    @Test
    fun answeringNoAtHighCeliacRiskLeavesGlutenOutOfTheMenu() {
        Single.fromCallable { db.tagDao().insert(listOf(Tag(7, "Gluten", null, "gluten", Tag.TagType.CONTAINS, null, null, null))) }
            .subscribeOn(Schedulers.io()).blockingGet()
        val test = storedTest(ActiveGeneticTest(id = 6, status = ActiveGeneticTest.Status.DONE,
            nutritionCeliacRisk = ActiveGeneticTest.Level.HIGH), generateMeals = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), CeliacGeneTestChatbotActivity::class.java).putExtra("extra_test", test)
        val chat = Robolectric.buildActivity(CeliacGeneTestChatbotActivity::class.java, intent).setup().get()
        listOf(R.string.gtr_want_to_know_more, R.string.gtr_continue, R.string.gtr_continue,
            R.string.gtr_dismiss_new_mealplan_generation).forEach { tap(chat, it) }
        // Saved, the chat offers a new meal plan for the changed menu.
        awaitOption(chat, R.string.gtr_accept_new_mealplan_generation)
        assertEquals(listOf(7), storedUser().excludedTagIds)
    }

    private fun chatTexts(chat: android.app.Activity): List<String> {
        val messages = chat.findViewById<ViewGroup>(R.id.chatTextContainer)
        return (0 until messages.childCount).map { messages.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
    }

    private fun tap(chat: android.app.Activity, label: Int) = awaitOption(chat, label).performClick()

    private fun awaitOption(chat: android.app.Activity, label: Int): TextView {
        val options = chat.findViewById<ViewGroup>(R.id.optionsToolbar)
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            (0 until options.childCount).map { options.getChildAt(it) as TextView }
                .firstOrNull { it.text == chat.getString(label) }?.let { return it }
            Thread.sleep(25)
        }
        error("No option " + chat.getString(label))
    }
}
