/*
 * Defines the contract between the BMI chatbot activity, which acts as View, and its presenter.
 * Most View ask methods put an option on screen. Tapping it calls the Presenter handler for the
 * same topic, and the Presenter replies by calling further View methods. Control passes back and
 * forth between the two for each step of the conversation.
 */
package com.peldario.app.presentation.genetestreport.bmi

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartDataSet

interface BMIGeneTestChatbotContract {

    interface View : BaseGeneTestChatbotContract.View {

        fun askToShowBmiResults()

        fun askToCalculateBmi()

        fun askToContinueAfterBmiRiskChart()

        fun askToShowUnderweightActivityAdvice()

        fun askToShowNormalWeightActivityAdvice()

        fun askToShowLowRiskNormalWeightActivityAdvice()

        fun askToShowOverweightActivityAdvice()

        fun askToShowHowToGetStartedWithWeightLoss()

        /**
         * Unlike most ask methods, this one has no paired Presenter handler.
         */
        fun askToShowBmiRiskChart()

        /** The BMI risk chart, then the option to go on. */
        fun showRiskChart(dataSet: RiskChartDataSet)

        fun showWeightLossCalorieDefinition()

        fun showWeightLossRecommendations()

        /**
         * The Presenter can close the screen through this call.
         */
        fun finish()

    }

    interface Presenter : BasePresenter {

        fun onShowBmiGraphic()

        fun onAskToCalculateBmiPressed()

        fun onContinueAfterBmiRiskChart()

        fun onShowUnderweightActivityAdvicePressed()

        fun onShowNormalWeightActivityAdvicePressed()

        fun onShowLowRiskNormalWeightActivityAdvicePressed()

        fun onShowOverweightActivityAdvicePressed()

        fun onShowHowToGetStartedWithWeightLossPressed()

    }
}
