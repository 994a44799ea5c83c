package com.peldario.app.presentation.genetestreport

import androidx.annotation.StringRes
import com.peldario.app.data.GeneticTestReportLevel
import com.peldario.app.data.GeneticTestReportType
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartDataSet

/**
 * What every gene-test chatbot screen shows: the bot's messages, the user's answers as options, the
 * report graphics and the risk charts.
 */
interface BaseGeneTestChatbotContract {

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun navigateBack()
        fun navigateToTrainingHub()

        fun showBotText(@StringRes textRes: Int)
        fun showBotText(text: String)
        /** The whole text with the listed parts of it in bold. */
        fun showBotTextWithBold(@StringRes textRes: Int, boldTextRes: Collection<Int>)
        fun writeFromChatbot(@StringRes textRes: Int)

        /** One option; tapping it echoes its text as the user's answer and runs [action]. */
        fun askToPressButton(@StringRes textRes: Int, action: () -> Unit)
        fun askToPressButtons(buttonTextsAndActions: List<Pair<Int, () -> Unit>>)
        fun showActionButtons(buttonTextsAndActions: Pair<Int, () -> Unit>)
        /** The answers 1 to 8 as options; the user's choice is echoed. */
        fun askOneToEight(answers: Map<Int, Int>, showNumbers: Boolean)

        fun showBotGraphic(type: GeneticTestReportType, level: GeneticTestReportLevel)
        fun showRiskGraphic(type: GeneticTestReportType, level: GeneticTestReportLevel, dataSet: RiskChartDataSet)
    }
}
