/*
 * Drives the scripted hypertension report conversation: start() loads the user in the background
 * while it plays two intro messages, waits for an acknowledge button, then shows the risk graphic
 * and level-specific texts. The chart step either builds a RiskChartDataSet from the test's chart
 * data and the loaded user's age, or falls back to text-only outros. Steps are chained through the
 * base presenter's delayed, andThen and run helpers.
 */
package com.peldario.app.presentation.genetestreport.hypertension

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.ActiveGeneticTest.Level.HIGH
import com.peldario.app.data.ActiveGeneticTest.Level.LOW
import com.peldario.app.data.ActiveGeneticTest.Level.MEDIUM
import com.peldario.app.data.GeneticTestReportType
import com.peldario.app.data.User
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartDataSet
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HypertensionGeneTestChatbotPresenter(
    private val loadUserUseCase: LoadUserUseCase,
    logger: Logger,
    override val view: HypertensionGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val riskLevel: ActiveGeneticTest.ExtendedLevel
) : BaseGeneTestChatbotPresenter(logger, view),
    HypertensionGeneTestChatbotContract.Presenter {

    /**
     * Set only by a successful load; it stays null if loading fails or has not finished when the
     * chart is built, and then the chart's selected age becomes 0.
     */
    private var user: User? = null

    override fun start() {
        // The user load is not awaited: the conversation below starts at once, so it races with
        // the load. A load error shows the error view but does not stop the script.
        disposables += loadUserUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showProgress() }
            .subscribe(
                { user = it },
                { view.showError() }
            )

        // Tests without a hypertension report skip the whole conversation and call finish()
        // instead.
        if (!test.availableReports.hypertension) {
            finish()
        } else {
            delayed { view.showBotText(R.string.gtr_hypertension_intro1) }
                .andThen(delayed { view.showBotText(R.string.gtr_hypertension_intro2) })
                .andThen(delayed {
                    // Nothing past the intros runs until the user presses the acknowledge button;
                    // the graphic is shown first, then two texts chosen by the coarse level from
                    // toLevel(), then the chart step.
                    riskLevel.let { level ->
                        view.askToPressButton(R.string.gtr_acknowledge) {
                            view.showBotGraphic(GeneticTestReportType.HYPERTENSION, level.toReportLevel())
                            when (level.toLevel()) {
                                LOW -> {
                                    delayed { view.showBotText(R.string.gtr_hypertension_result_low1) }
                                        .andThen(delayed { view.showBotText(R.string.gtr_hypertension_result_low2) })
                                        .andThen(delayed { showHypertensionChart() })
                                        .run()
                                }

                                MEDIUM -> {
                                    delayed { view.showBotText(R.string.gtr_hypertension_result_medium1) }
                                        .andThen(delayed { view.showBotText(R.string.gtr_hypertension_result_medium2) })
                                        .andThen(delayed { showHypertensionChart() })
                                        .run()
                                }

                                HIGH -> {
                                    delayed { view.showBotText(R.string.gtr_hypertension_risk_high_1) }
                                        .andThen(delayed { view.showBotText(R.string.gtr_hypertension_risk_high_2) })
                                        .andThen(delayed { showHypertensionChart() })
                                        .run()
                                }
                            }
                        }
                    }
                })
                .run()
        }
    }

    // Without chart data only a text outro for the risk level is shown
    private fun showHypertensionChart() {
        // also returns the non-null chart data, so the elvis branch runs only when
        // nutritionHypertensionRiskChartData is null. The data set is built when the flow reaches
        // this step, so a user loaded by then supplies the age.
        test.nutritionHypertensionRiskChartData?.also { chartData ->
            val chartDataSet = RiskChartDataSet(
                selectedAge = user?.age ?: 0,
                testRiskLevel = riskLevel,
                data = chartData
            )
            // On the chart path a second acknowledge press comes before two more texts and the
            // risk chart, and the script ends with the view's showMyCharacteristics.
            runDelayed {
                view.askToPressButton(R.string.gtr_acknowledge) {
                    delayed { view.showBotText(R.string.gtr_hypertension_intro3) }
                        .andThen(delayed { view.showBotText(R.string.gtr_hypertension_intro4) })
                        .andThen(delayed {
                            view.showRiskGraphic(
                                type = GeneticTestReportType.HYPERTENSION,
                                level = chartDataSet.riskLevel,
                                dataSet = chartDataSet
                            )
                        })
                        .andThen(delayed { view.showMyCharacteristics() })
                        .run()
                }
            }
        } ?: let {
            // The LOW text-only path ends after its third message; unlike the chart path it does
            // not call showMyCharacteristics.
            when (riskLevel.toLevel()) {
                LOW -> {
                    delayed { view.showBotText(R.string.gtr_hypertension_risk_low1) }
                        .andThen(delayed { view.showBotText(R.string.gtr_hypertension_risk_low2) })
                        .andThen(delayed { view.showBotText(R.string.gtr_hypertension_risk_low3) })
                        .run()
                }

                // MEDIUM and HIGH share one outro, so their text-only endings are identical.
                MEDIUM, HIGH -> {
                    showMediumAndHighRiskOutro()
                }
            }
        }
    }

    /**
     * Reached only from the text-only branch; plays four fixed messages in order.
     */
    private fun showMediumAndHighRiskOutro() {
        delayed { view.showBotText(R.string.gtr_hypertension_risk_high_7) }
            .andThen(delayed { view.showBotText(R.string.gtr_hypertension_risk_high_8) })
            .andThen(delayed { view.showBotText(R.string.gtr_hypertension_risk_high_9) })
            .andThen(delayed { view.showBotText(R.string.gtr_hypertension_risk_high_10) })
            .run()
    }
}
