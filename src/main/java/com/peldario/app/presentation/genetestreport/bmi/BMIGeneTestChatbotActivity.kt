/*
 * Runs the BMI part of a genetic test report as a chatbot screen. Koin builds the presenter from
 * this activity and the "extra_test" intent extra. The presenter is started in onCreate and
 * stopped in onDestroy. Between those two calls it calls the ask and show methods here. Each ask
 * method adds one tappable option whose click calls the matching presenter handler.
 */
package com.peldario.app.presentation.genetestreport.bmi

import com.peldario.app.data.ActiveGeneticTest
import android.os.Bundle
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import com.peldario.app.data.GeneticTestReportType
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartDataSet
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BMIGeneTestChatbotActivity : BaseGeneTestChatbotActivity(), BMIGeneTestChatbotContract.View {

    /**
     * Koin's inject is lazy, so the presenter and its intent extra are resolved only on first
     * access. onCreate checks the same "extra_test" key before that access happens.
     */
    val presenter by inject<BMIGeneTestChatbotContract.Presenter> { parametersOf(this, intent.getParcelableExtra<ActiveGeneticTest>("extra_test")) }
    /**
     * This is set only after start has run. onDestroy reads it so that stop is never called on a
     * rejected screen. It also keeps the lazy presenter from being created on such a screen.
     */
    private var presenterStarted = false

    override fun askToShowBmiResults() {
        // The option is added before the toolbar is shown, so the toolbar opens with this choice
        // already in it.
        binding.chatbot.addOption(R.string.grt_my_results) {
            presenter.onShowBmiGraphic()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToCalculateBmi() {
        binding.chatbot.addOption(R.string.gtr_part_bmi_calculate_BMI_button) {
            presenter.onAskToCalculateBmiPressed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the test extra fails the check, onCreate returns early. presenterStarted stays false,
        // so onDestroy skips stop.
        if (!hasRequiredArguments(intent.getParcelableExtra("extra_test"))) {
            return
        }

        presenter.start()
        presenterStarted = true
    }

    override fun askToContinueAfterBmiRiskChart() {
        binding.chatbot.addOption(R.string.gtr_show_more_2) {
            presenter.onContinueAfterBmiRiskChart()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowUnderweightActivityAdvice() {
        // The four advice options share one label and differ only in which presenter handler they
        // call.
        binding.chatbot.addOption(R.string.gtr_part_bmi_risk_activity_advice_button) {
            presenter.onShowUnderweightActivityAdvicePressed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowNormalWeightActivityAdvice() {
        binding.chatbot.addOption(R.string.gtr_part_bmi_risk_activity_advice_button) {
            presenter.onShowNormalWeightActivityAdvicePressed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowLowRiskNormalWeightActivityAdvice() {
        binding.chatbot.addOption(R.string.gtr_part_bmi_risk_activity_advice_button) {
            presenter.onShowLowRiskNormalWeightActivityAdvicePressed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowOverweightActivityAdvice() {
        binding.chatbot.addOption(R.string.gtr_part_bmi_risk_activity_advice_button) {
            presenter.onShowOverweightActivityAdvicePressed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowHowToGetStartedWithWeightLoss() {
        binding.chatbot.addOption(R.string.gtr_part_bmi_how_to_start_with_weight_loss_button) {
            presenter.onShowHowToGetStartedWithWeightLossPressed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun onDestroy() {
        if (presenterStarted) {
            presenter.stop()
        }
        super.onDestroy()
    }

    override fun askToShowBmiRiskChart() {
        // This shows only the intro text. The chart itself is drawn by showRiskChart.
        showBotText(R.string.gtr_part_bmi_risk_chart_intro)
    }

    override fun showRiskChart(dataSet: RiskChartDataSet) {
        // The chart is drawn and the continue option is added at once, so a way forward always
        // follows the chart.
        showRiskGraphic(GeneticTestReportType.BMI, dataSet.riskLevel, dataSet)
        askToContinueAfterBmiRiskChart()
    }

    override fun showWeightLossCalorieDefinition() {
        showBotText(R.string.gtr_part_bmi_weight_loss_calorie_definition)
    }

    override fun showWeightLossRecommendations() {
        showBotText(R.string.gtr_part_bmi_weight_loss_recommendations)
    }
}
