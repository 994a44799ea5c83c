/*
 * Runs the BMI section of a genetic test report as a scripted chatbot conversation. start loads
 * the user once in the background and, when the report offers BMI, opens with the risk chart; each
 * later view callback moves the dialogue on. The user's weight and height give a BMI, which falls
 * into one of three categories. That category, combined with the test's genetic risk level, picks
 * the texts, optional card and next prompt. The only shared state is the user field, filled in
 * asynchronously and read by later steps. Every step is queued through the base class's
 * runDelayed, chainDelayed or delayed helpers.
 */
package com.peldario.app.presentation.genetestreport.bmi

import android.content.res.Resources
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.roundToNearest
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.User
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartDataSet
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The test object supplies the BMI availability flag, the risk level and the chart data, and they
 * are read from it at each use rather than copied.
 */
class BMIGeneTestChatbotPresenter(
    private val resources: Resources,
    private val userRepository: UserRepository,
    override val logger: Logger,
    override val view: BMIGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest
) : BaseGeneTestChatbotPresenter(logger, view), BMIGeneTestChatbotContract.Presenter {

    /**
     * Null until the load in start succeeds, and it stays null if that load fails.
     * onAskToCalculateBmiPressed finishes when it is null, and showBmiRiskChart falls back to age
     * 0.
     */
    private var user: User? = null

    /**
     * The user load is subscribed before the availability check, so it starts even when the screen
     * finishes straight away.
     */
    override fun start() {
        // Only the first emitted user is taken. A load error is logged and the loading indicator
        // hidden, which leaves user null for the rest of the screen.
        disposables += userRepository.loadUser()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .subscribe(
                {
                    // Assigned on the Android main thread because of observeOn above.
                    user = it
                    view.hideLoading()
                },
                {
                    logger.log(it)
                    view.hideLoading()
                }
            )

        // finish if the BMI report is not available
        if (!test.availableReports.bmi) {
            // Returning here stops the opening chart from being scheduled after finish.
            finish()
            return
        }

        // showBmiRiskChart can still finish the view itself if the risk level or chart data is
        // missing.
        runDelayed {
            showBmiRiskChart()
        }
    }

    /**
     * Re-shows the chart through the same path start uses.
     */
    override fun onShowBmiGraphic() {
        runDelayed {
            showBmiRiskChart()
        }
    }

    override fun onContinueAfterBmiRiskChart() {
        runDelayed {
            // A null risk level skips the risk text; the BMI calculation prompt still follows.
            test.nutritionBmiRisk?.let {
                // This when is an expression with no else branch, so it must cover every
                // ExtendedLevel entry. Adding a level would stop this from compiling until a text
                // is mapped for it.
                view.showBotText(when (it) {
                    ActiveGeneticTest.ExtendedLevel.VERY_HIGH -> R.string.gtr_part_bmi_risk_very_high
                    ActiveGeneticTest.ExtendedLevel.HIGH -> R.string.gtr_part_bmi_risk_high
                    ActiveGeneticTest.ExtendedLevel.MEDIUM -> R.string.gtr_part_bmi_risk_medium
                    ActiveGeneticTest.ExtendedLevel.LOW -> R.string.gtr_part_bmi_risk_low
                    ActiveGeneticTest.ExtendedLevel.VERY_LOW -> R.string.gtr_part_bmi_risk_very_low
                })
            }
            view.askToCalculateBmi()
        }
    }

    override fun onAskToCalculateBmiPressed() {
        // Execution continues after finish. With user null, weight and height are null too, so the
        // block below is skipped and nothing more is queued.
        if (user == null) {
            // user not loaded - finish
            finish()
        }
        val userWeight = user?.weight
        // The BMI formula below divides this by 100 to get metres, so the value is treated as
        // centimetres. toInt drops any fractional part.
        val userHeight = user?.height?.toInt()
        val nutritionBmiRisk = test.nutritionBmiRisk

        // If any of the three is missing, no result is shown and no further prompt is queued, so
        // the conversation stops at this point.
        if (userWeight != null && userHeight != null && nutritionBmiRisk != null) {

            // calculate BMI
            val weightDouble: Double = userWeight.toDouble()
            val heightDouble: Double = userHeight / 100.0
            // Weight divided by height in metres squared, rounded with a 0.1 step. For example, 70
            // and 175 give 1.75 m, then 70 / 3.0625 = 22.857 before rounding, which lands in the
            // normal band.
            val bmi = roundToNearest(weightDouble / Math.pow(heightDouble, 2.0), 0.1)

            // pick result texts and category by BMI
            val longText: String
            val shortText: String
            val category: SimpleBMICategory
            // The bands are below 18.5, 18.5 up to 25, 25 up to 30, and 30 or more. The last two
            // share a category and differ only in their texts. The rounded value is compared, not
            // the raw one.
            when {
                bmi < 18.5 -> {
                    // The long text takes the BMI as its format argument. The short text is the
                    // fragment passed as the bold part to showBotTextWithBold.
                    longText = resources.getString(R.string.gtr_part_bmi_calculate_BMI_result_weight_underweight, bmi)
                    shortText = resources.getString(R.string.gtr_part_bmi_calculate_BMI_result_weight_underweight_bold)
                    category = SimpleBMICategory.UNDERWEIGHT
                }
                bmi < 25 -> {
                    longText = resources.getString(R.string.gtr_part_bmi_calculate_BMI_result_weight_normal, bmi)
                    shortText = resources.getString(R.string.gtr_part_bmi_calculate_BMI_result_weight_normal_bold)
                    category = SimpleBMICategory.NORMAL
                }
                bmi < 30 -> {
                    longText = resources.getString(R.string.gtr_part_bmi_calculate_BMI_result_weight_overweight, bmi)
                    shortText = resources.getString(R.string.gtr_part_bmi_calculate_BMI_result_weight_overweight_bold)
                    category = SimpleBMICategory.OVERWEIGHT_OR_OBESE
                }
                else -> {
                    longText = resources.getString(R.string.gtr_part_bmi_calculate_BMI_result_weight_obese, bmi)
                    shortText = resources.getString(R.string.gtr_part_bmi_calculate_BMI_result_weight_obese_bold)
                    category = SimpleBMICategory.OVERWEIGHT_OR_OBESE
                }
            }

            runDelayed {
                // show BMI result & risk explanation
                view.showBotTextWithBold(longText, listOf(shortText))

                // Each pair of risk level and category gives a fixed chain. It shows one or two
                // risk texts, an optional card, then the prompt matching the category: underweight
                // advice, normal-weight advice, or getting started with weight loss.
                when (nutritionBmiRisk) {
                    ActiveGeneticTest.ExtendedLevel.VERY_LOW -> {
                        when (category) {
                            SimpleBMICategory.UNDERWEIGHT -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_very_low_text) },
                                    { view.askToShowUnderweightActivityAdvice() }
                                )
                            }
                            // Only the VERY_LOW and MEDIUM normal-weight branches insert a card
                            // before the prompt.
                            SimpleBMICategory.NORMAL -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_very_low_text) },
                                    { view.showCard(R.string.gtr_part_bmi_act_1_result_very_low_card) },
                                    { view.askToShowNormalWeightActivityAdvice() }
                                )
                            }
                            SimpleBMICategory.OVERWEIGHT_OR_OBESE -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_very_low_text) },
                                    { view.askToShowHowToGetStartedWithWeightLoss() }
                                )
                            }
                        }
                    }
                    ActiveGeneticTest.ExtendedLevel.LOW -> {
                        when (category) {
                            SimpleBMICategory.UNDERWEIGHT -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_low_1_text) },
                                    { view.askToShowUnderweightActivityAdvice() }
                                )
                            }
                            SimpleBMICategory.NORMAL -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_low_1_text) },
                                    { view.showBotText(R.string.gtr_part_bmi_risk_low_2_text) },
                                    { view.askToShowNormalWeightActivityAdvice() }
                                )
                            }
                            SimpleBMICategory.OVERWEIGHT_OR_OBESE -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_low_1_text) },
                                    { view.askToShowHowToGetStartedWithWeightLoss() }
                                )
                            }
                        }
                    }
                    ActiveGeneticTest.ExtendedLevel.MEDIUM -> {
                        when (category) {
                            SimpleBMICategory.UNDERWEIGHT -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_medium_text) },
                                    { view.askToShowUnderweightActivityAdvice() }
                                )
                            }
                            SimpleBMICategory.NORMAL -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_medium_text) },
                                    { view.showCard(R.string.gtr_part_bmi_act_2_result_medium_card) },
                                    { view.askToShowNormalWeightActivityAdvice() }
                                )
                            }
                            SimpleBMICategory.OVERWEIGHT_OR_OBESE -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_medium_text) },
                                    { view.askToShowHowToGetStartedWithWeightLoss() }
                                )
                            }
                        }
                    }
                    ActiveGeneticTest.ExtendedLevel.HIGH -> {
                        when (category) {
                            SimpleBMICategory.UNDERWEIGHT -> {
                                // HIGH uses the resource-id overload of showBotTextWithBold,
                                // passing ids for both the text and its bold part.
                                chainDelayed(
                                    { view.showBotTextWithBold(R.string.gtr_part_bmi_risk_high_weight_underweight, listOf(R.string.gtr_part_bmi_risk_high_weight_underweight_bold)) },
                                    { view.askToShowUnderweightActivityAdvice() }
                                )
                            }
                            SimpleBMICategory.NORMAL -> {
                                chainDelayed(
                                    { view.showBotTextWithBold(R.string.gtr_part_bmi_risk_high_weight_normal_1_text, listOf(R.string.gtr_part_bmi_risk_high_weight_normal_1_text_bold)) },
                                    { view.showBotText(R.string.gtr_part_bmi_risk_high_weight_normal_2_text) },
                                    { view.askToShowNormalWeightActivityAdvice() }
                                )
                            }
                            // This is the same text as the VERY_HIGH overweight-or-obese branch
                            // below.
                            SimpleBMICategory.OVERWEIGHT_OR_OBESE -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_very_high_weight_overweight_or_obese1_text) },
                                    { view.askToShowHowToGetStartedWithWeightLoss() }
                                )
                            }
                        }
                    }
                    ActiveGeneticTest.ExtendedLevel.VERY_HIGH -> {
                        when (category) {
                            SimpleBMICategory.UNDERWEIGHT -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_very_high_weight_underweight) },
                                    { view.askToShowUnderweightActivityAdvice() }
                                )
                            }
                            SimpleBMICategory.NORMAL -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_very_high_weight_normal_1_text) },
                                    { view.showBotText(R.string.gtr_part_bmi_risk_very_high_weight_normal_2_text) },
                                    { view.askToShowNormalWeightActivityAdvice() }
                                )
                            }
                            SimpleBMICategory.OVERWEIGHT_OR_OBESE -> {
                                chainDelayed(
                                    { view.showBotText(R.string.gtr_part_bmi_risk_very_high_weight_overweight_or_obese1_text) },
                                    { view.askToShowHowToGetStartedWithWeightLoss() }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Like the other advice handlers, this ends by calling showBmiRiskChart, which returns the
     * conversation to the chart prompt.
     */
    override fun onShowNormalWeightActivityAdvicePressed() {
        chainDelayed(
            { view.showBotText(R.string.gtr_part_bmi_risk_activity_advice) },
            { view.showBotText(R.string.gtr_part_bmi_risk_activity_advice_BMI_normal) },
            { showBmiRiskChart() }
        )
    }

    override fun onShowOverweightActivityAdvicePressed() {
        chainDelayed(
            { view.showBotText(R.string.gtr_part_bmi_risk_activity_advice) },
            { view.showBotText(R.string.gtr_part_bmi_overweight_advice) },
            { showBmiRiskChart() }
        )
    }

    /**
     * In this class, only showBmiSectionOutro asks for this advice, and this handler shows one
     * text before returning to the chart.
     */
    override fun onShowLowRiskNormalWeightActivityAdvicePressed() {
        chainDelayed(
            { view.showBotText(R.string.gtr_part_bmi_risk_low_weight_normal_activity_advice) },
            { showBmiRiskChart() }
        )
    }

    override fun onShowUnderweightActivityAdvicePressed() {
        chainDelayed(
            { view.showBotText(R.string.gtr_part_bmi_risk_activity_advice) },
            { view.showBotText(R.string.gtr_part_bmi_underweight_advice) },
            { showBmiRiskChart() }
        )
    }

    /**
     * Shows the calorie definition and the recommendations, then offers overweight advice. That
     * advice step is handled by onShowOverweightActivityAdvicePressed, which ends back at the
     * chart.
     */
    override fun onShowHowToGetStartedWithWeightLossPressed() {
        chainDelayed(
            { view.showWeightLossCalorieDefinition() },
            { view.showWeightLossRecommendations() },
            { view.askToShowOverweightActivityAdvice() }
        )
    }

    /**
     * Missing risk or chart data ends the screen instead of showing a chart. Otherwise the chart
     * prompt and then the chart itself run as one chain joined by andThen.
     */
    fun showBmiRiskChart() {
        val riskChartData = test.nutritionBmiRiskChartData
        val bmiRisk = test.nutritionBmiRisk
        if (bmiRisk == null || riskChartData == null) {
            runDelayed { view.finish() }
        } else {
            // If the user has not loaded, or the load failed, the chart is built for age 0.
            val currentUserAge = user?.age ?: 0
            val chartDataSet = RiskChartDataSet(currentUserAge, bmiRisk, riskChartData)
            run(
                delayed { view.askToShowBmiRiskChart() }
                    .andThen(delayed { view.showRiskChart(chartDataSet) })
            )
        }
    }

    /**
     * The outro offers two follow-ups, low-risk normal-weight advice and weight-loss guidance,
     * with a card shown between the two prompts, then the option to finish.
     */
    fun showBmiSectionOutro() {
        // The five steps run in the order they are joined by andThen, ending with the finish
        // prompt labelled by gtr_take_action.
        run(
            delayed { view.showBotText(R.string.gtr_part_bmi_risk_outro_1) }
                .andThen(delayed { view.askToShowLowRiskNormalWeightActivityAdvice() })
                .andThen(delayed { view.showCard(R.string.gtr_part_bmi_risk_outro_card) })
                .andThen(delayed { view.askToShowHowToGetStartedWithWeightLoss() })
                .andThen(delayed { view.showAskToFinish(R.string.gtr_take_action) })
        )
    }

    /**
     * Overweight and obese share one value because every risk branch treats them the same. Only
     * the result texts chosen from the BMI bands tell them apart.
     */
    public enum class SimpleBMICategory {
        UNDERWEIGHT, NORMAL, OVERWEIGHT_OR_OBESE
    }
}
