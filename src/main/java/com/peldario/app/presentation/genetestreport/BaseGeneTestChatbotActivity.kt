/*
 * Hosts every gene-test report as one chat. Bot messages, the user's replies, graphic cards and
 * risk-chart cards are appended to the chatbot view, and answer buttons are added as options
 * before the options toolbar is shown. The presenter drives the screen through the View contract.
 * Subclasses check their launch extras with hasRequiredArguments before starting the presenter.
 * The up arrow, navigateBack and the default finish button all close the activity.
 */
package com.peldario.app.presentation.genetestreport

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.GeneticTestReportLevel
import com.peldario.app.data.GeneticTestReportType
import com.peldario.app.databinding.ActivityGeneTestReportBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.genetestreport.view.GeneTestReportRiskChartCard
import com.peldario.app.presentation.genetestreport.view.GenetestReportGraphicCard
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartConfiguration
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartDataSet
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartLevelColorsProvider
import com.peldario.app.presentation.workouts.WorkoutsActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject

/**
 * The chat screen every gene-test report runs in: the bot writes into [ActivityGeneTestReportBinding.chatbot]
 * and the user answers through its options. Each report's activity starts its presenter once
 * [hasRequiredArguments] accepts the launch extras.
 */
abstract class BaseGeneTestChatbotActivity : BaseActivity(), BaseGeneTestChatbotContract.View {

    /**
     * Set in onCreate; every view method reads it, so subclasses must call super.onCreate before
     * any of them runs.
     */
    lateinit var binding: ActivityGeneTestReportBinding

    /**
     * This and chartConfiguration are injected lazily and used only when a risk chart card is
     * built.
     */
    private val colorsProvider: RiskChartLevelColorsProvider by inject()
    private val chartConfiguration: RiskChartConfiguration by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneTestReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Making the toolbar the action bar routes its up arrow to onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up closes the screen; any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * A report opened without its test closes at once.
     */
    fun hasRequiredArguments(testIntent: ActiveGeneticTest?): Boolean {
        // finish only schedules the close, so the caller must still honour the false result and
        // not start its presenter.
        if (testIntent == null) finish()
        return testIntent != null
    }

    /**
     * A report opened without its test or without the level or genotype it explains closes at once.
     */
    fun hasRequiredArguments(testIntent: ActiveGeneticTest?, riskLevelIntent: Parcelable?): Boolean {
        // Both extras are needed; for example, a test without a level returns false and closes the
        // screen.
        val present = testIntent != null && riskLevelIntent != null
        if (!present) finish()
        return present
    }

    override fun showLoading() {
        // The spinner belongs to the chatbot view, not to the activity layout.
        binding.chatbot.progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.chatbot.progress.visibility = View.GONE
    }

    override fun showError() {
        Toast.makeText(this, R.string.gtr_error, Toast.LENGTH_SHORT).show()
    }

    override fun navigateBack() {
        finish()
    }

    override fun navigateToTrainingHub() {
        startActivity(Intent(this, WorkoutsActivity::class.java))
        finish()
    }

    override fun showBotText(textRes: Int) {
        showBotText(getString(textRes))
    }

    override fun showBotText(textRes: Int, vararg formatArgs: Any) {
        showBotText(getString(textRes, *formatArgs))
    }

    /**
     * Both resource overloads resolve their string and end up here.
     */
    override fun showBotText(text: String) {
        // Inflated with the container as parent only for layout params, and not attached;
        // addToLayout adds it.
        val chip = binding.chatbot.layoutInflater.inflate(R.layout.chip_chat_bot, binding.chatbot.chatTextContainer, false) as TextView
        chip.text = text
        binding.chatbot.addToLayout(chip)
    }

    override fun showBotTextWithBold(textRes: Int, boldTextRes: Collection<Int>) {
        // Resolves the message and each bold resource to text before handing them on.
        binding.chatbot.showBotTextWithBold(getString(textRes), boldTextRes.map(::getString))
    }

    override fun showBotTextWithBold(text: String, boldTexts: Collection<String>) {
        binding.chatbot.showBotTextWithBold(text, boldTexts)
    }

    override fun writeFromChatbot(textRes: Int) {
        // Same as showBotText with a resource.
        showBotText(textRes)
    }

    override fun askToPressButton(textRes: Int, action: () -> Unit) {
        // Each call adds one option and then shows the toolbar.
        binding.chatbot.addOption(textRes, action)
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToPressButtons(buttonTextsAndActions: List<Pair<Int, () -> Unit>>) {
        // Buttons are added in list order, then the toolbar is shown once.
        buttonTextsAndActions.forEach { (textRes, action) -> binding.chatbot.addOption(textRes, action) }
        binding.chatbot.showOptionsToolbar()
    }

    override fun showActionButtons(buttonTextsAndActions: Pair<Int, () -> Unit>) {
        // Adds only the one button its pair describes.
        askToPressButton(buttonTextsAndActions.first, buttonTextsAndActions.second)
    }

    override fun askOneToEight(answers: Map<Int, Int>, showNumbers: Boolean) {
        // Buttons follow ascending key order; for example, keys 3, 1 and 2 show the texts of keys
        // 1, 2 and 3.
        answers.toSortedMap().values.forEach { textRes -> binding.chatbot.addOption(textRes) {} }
        binding.chatbot.showOptionsToolbar()
    }

    override fun showBotGraphic(type: GeneticTestReportType, level: GeneticTestReportLevel) {
        binding.chatbot.addToLayout(GenetestReportGraphicCard(this, type, level))
    }

    override fun showRiskGraphic(type: GeneticTestReportType, level: GeneticTestReportLevel, dataSet: RiskChartDataSet) {
        // Diabetes, cholesterol and hypertension have their own chart types; any other report type
        // gets the BMI chart.
        val chartType = when (type) {
            GeneticTestReportType.DIABETES -> GeneTestReportRiskChartCard.RiskChartType.DIABETES
            GeneticTestReportType.CHOLESTEROL -> GeneTestReportRiskChartCard.RiskChartType.CHOLESTEROL
            GeneticTestReportType.HYPERTENSION -> GeneTestReportRiskChartCard.RiskChartType.HYPERTENSION
            else -> GeneTestReportRiskChartCard.RiskChartType.BMI
        }
        binding.chatbot.addToLayout(
            GeneTestReportRiskChartCard(this, chartType, level, dataSet, colorsProvider, chartConfiguration)
        )
    }

    override fun showProgress(show: Boolean) {
        if (show) showLoading() else hideLoading()
    }

    override fun clearChat() {
        // Removes every message and card added to the chat text container.
        binding.chatbot.chatTextContainer.removeAllViews()
    }

    override fun hideBotText() {
        val container = binding.chatbot.chatTextContainer
        // Removes only the container's last child, whatever kind it is; an empty chat is left as
        // is.
        if (container.childCount > 0) container.removeViewAt(container.childCount - 1)
    }

    override fun showOwnText(textRes: Int) {
        // Built like the bot chip, but from the user's chip layout and set straight from the
        // resource.
        val chip = binding.chatbot.layoutInflater.inflate(R.layout.chip_chat_user, binding.chatbot.chatTextContainer, false) as TextView
        chip.setText(textRes)
        binding.chatbot.addToLayout(chip)
    }

    override fun showUserText(textRes: Int) {
        showOwnText(textRes)
    }

    override fun showCard(textRes: Int) {
        // Passes the text as both the message and its only bold part.
        binding.chatbot.showBotTextWithBold(getString(textRes), listOf(getString(textRes)))
    }

    override fun showAskToFinish(textRes: Int?) {
        // Without a text the button shows gtr_finish; tapping it closes the screen.
        askToPressButton(textRes ?: R.string.gtr_finish) { finish() }
    }

    override fun showActionLeftRightFloatingContainer(
        leftTextRes: Int,
        leftAction: () -> Unit,
        rightTextRes: Int,
        rightAction: () -> Unit
    ) {
        // Left is added before right, both as ordinary toolbar options.
        askToPressButtons(listOf(leftTextRes to leftAction, rightTextRes to rightAction))
    }

    override fun showButtonsFloatingContainer(textRes: Int, action: () -> Unit) {
        // Same as askToPressButton.
        askToPressButton(textRes, action)
    }
}
