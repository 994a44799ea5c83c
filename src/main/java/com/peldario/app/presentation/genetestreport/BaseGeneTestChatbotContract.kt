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
        fun showBotText(@StringRes textRes: Int, vararg formatArgs: Any)
        /** The whole text with the listed parts of it in bold. */
        fun showBotTextWithBold(@StringRes textRes: Int, boldTextRes: Collection<Int>)
        fun showBotTextWithBold(text: String, boldTexts: Collection<String>)
        fun writeFromChatbot(@StringRes textRes: Int)

        /** One option; tapping it echoes its text as the user's answer and runs [action]. */
        fun askToPressButton(@StringRes textRes: Int, action: () -> Unit)
        fun askToPressButtons(buttonTextsAndActions: List<Pair<Int, () -> Unit>>)
        fun showActionButtons(buttonTextsAndActions: Pair<Int, () -> Unit>)
        /** The answers 1 to 8 as options; the user's choice is echoed. */
        fun askOneToEight(answers: Map<Int, Int>, showNumbers: Boolean)

        fun showBotGraphic(type: GeneticTestReportType, level: GeneticTestReportLevel)
        fun showRiskGraphic(type: GeneticTestReportType, level: GeneticTestReportLevel, dataSet: RiskChartDataSet)

        fun showProgress(show: Boolean = true)
        /** Removes every message shown so far. */
        fun clearChat()
        /** Removes the bot's last message. */
        fun hideBotText()
        /** A text written as the user's own answer. */
        fun showOwnText(@StringRes textRes: Int)
        fun showUserText(@StringRes textRes: Int)
        /** A title card for the report section. */
        fun showCard(@StringRes textRes: Int)
        /** An option that closes the report, labelled [textRes] or a plain "finish". */
        fun showAskToFinish(@StringRes textRes: Int?)
        fun showActionLeftRightFloatingContainer(
            @StringRes leftTextRes: Int,
            leftAction: () -> Unit,
            @StringRes rightTextRes: Int,
            rightAction: () -> Unit
        )
        fun showButtonsFloatingContainer(@StringRes textRes: Int, action: () -> Unit)
    }
}
