/*
 * Runs a step-by-step chatbot conversation that walks the user through a type 2 diabetes genetic
 * risk result and may change their nutrition settings. start loads the user, and each later view
 * confirmation or denial calls one presenter method that queues the next bot texts and prompt.
 * After the risk graphic and chart, the conversation splits by risk level into five tracks. The
 * low and very low tracks end with a finish prompt. The medium, high and very high tracks go on to
 * a carbohydrates question, then a snacks question, each with an optional meal plan regeneration,
 * and then a closing step. The cached user is the only mutable state, and it is read for the chart
 * age and for whether to offer regeneration.
 */
package com.peldario.app.presentation.genetestreport.diabetes

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.GeneticTestReportType
import com.peldario.app.data.User
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.domain.ChangeUserCarbohydratesTargetUseCase
import com.peldario.app.domain.EnableUserSnacksUseCase
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartDataSet
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import retrofit2.HttpException

/**
 * Every callback runs its view work on the main thread, and every async job is added to the
 * inherited disposables. Most steps are wrapped in delayed or runDelayed, and chained steps are
 * joined with andThen in the order written, so the chatbot shows them one after another.
 */
class DiabetesGeneTestChatbotPresenter(
    override val view: DiabetesGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val userUseCase: LoadUserUseCase,
    private val regenerateMealAndTrainingPlanUseCase: GenerateMealAndTrainingPlanUseCase,
    private val changeCarbsUseCase: ChangeUserCarbohydratesTargetUseCase,
    private val enableSnacksUseCase: EnableUserSnacksUseCase,
    override val logger: Logger
) : BaseGeneTestChatbotPresenter(logger, view),
    DiabetesGeneTestChatbotContract.Presenter {

    /**
     * Stays null until start loads the user successfully. While it is null, the chart uses age 0
     * and the generateMeals checks fail, so the meal plan regeneration question is skipped.
     */
    private var user: User? = null

    override fun start() {
        // The load runs on the computation scheduler and its result comes back on the main thread.
        // Loading is hidden only on success; on failure the error goes to the inherited onError.
        disposables += userUseCase.execute()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnSuccess { user = it }
            .doOnSuccess { view.hideLoading() }
            .subscribe(
                ::doOnUserLoaded,
            ) {
                onError(it)
            }
    }

    /**
     * Does not read its argument, because the doOnSuccess before it has already stored the user in
     * the field.
     */
    private fun doOnUserLoaded(user: User) = showIntroStep()

    override fun onShowIntroPart2Confirmed() {
        // Shows intro texts 2 and 3 in that order, then asks whether to show the results. The
        // user's answer comes back through onShowResultsConfirmed.
        delayed { showIntroPart2Step() }
            .andThen(delayed { showIntroPart3Step() })
            .andThen(delayed { askToShowResultsStep() })
            .run()
    }

    override fun onShowResultsConfirmed() {
        // If the test has no diabetes risk level, this method does nothing: no graphic, no text
        // and no prompt, so the conversation stops here.
        test.nutritionType2DiabetesRisk?.let { level ->
            val graphicType = GeneticTestReportType.DIABETES
            val graphicLevel = level.toReportLevel()
            view.showBotGraphic(graphicType, graphicLevel)
            runDelayed {
                // This when is a value with no else, so its five branches must cover every
                // ExtendedLevel. Adding a level breaks compilation until a text is chosen for it.
                val text = when (level) {
                    ActiveGeneticTest.ExtendedLevel.VERY_HIGH -> R.string.gtr_part_diabetes_very_high_text1
                    ActiveGeneticTest.ExtendedLevel.HIGH -> R.string.gtr_part_diabetes_high_text1
                    ActiveGeneticTest.ExtendedLevel.MEDIUM -> R.string.gtr_part_diabetes_medium_text1
                    ActiveGeneticTest.ExtendedLevel.LOW -> R.string.gtr_part_diabetes_low_text1
                    ActiveGeneticTest.ExtendedLevel.VERY_LOW -> R.string.gtr_part_diabetes_very_low_text1
                }
                view.showBotText(text)
                val chartData = test.nutritionType2DiabetesRiskChartData
                // The risk is read again from the test so that it and the chart data are
                // null-checked together before the data set is built.
                val risk = test.nutritionType2DiabetesRisk
                if (risk != null && chartData != null) {
                    // without a known age the chart is drawn for age 0
                    val dataSet = RiskChartDataSet(user?.age ?: 0, risk, chartData)
                    // Shows the chart intro text, then the risk chart and a continue prompt. The
                    // level is handed to the view with the prompt, and
                    // onContinueAfterRiskChartConfirmed takes a level to choose the info track.
                    delayed { showRiskChartIntroStep() }
                        .andThen(delayed {
                            view.showRiskGraphic(GeneticTestReportType.DIABETES, dataSet.riskLevel, dataSet)
                            view.askToContinueAfterRiskChart(level)
                        })
                        .run()
                } else {
                    // no chart data: go straight to the level info
                    runDelayed { onContinueAfterRiskChartConfirmed(level) }
                }
            }
        }
    }

    override fun onShowHighInfoPart2Confirmed() {
        // Second screen of the high track. Its prompt leads to onShowHighInfoPart4Confirmed.
        runDelayed { showHighInfoPart2Step() }
    }

    override fun onShowHighInfoPart4Confirmed() {
        // Shows high text 4, then asks the carbohydrates question with EditLevel HIGH.
        delayed { showHighInfoPart3Step() }
            .andThen(
                delayed { askIfUserTookMealPhotoStep() }
            )
            .run()
    }

    override fun onShowMediumInfoPart2Confirmed() {
        runDelayed { showMediumInfoPart2Step() }
    }

    override fun onShowMediumInfoPart3Confirmed() {
        // Shows medium text 5, then the medium carbohydrates question.
        delayed { showMediumInfoPart3Step() }
            .andThen(delayed { showMediumInfoPart4Step() })
            .run()
    }

    override fun onShowLowInfoPart2Confirmed() {
        // Second screen of the low track. Its prompt leads to onShowLowInfoPart3Confirmed, which
        // ends the track.
        runDelayed { showLowInfoPart2Step() }
    }

    override fun onShowLowInfoPart3Confirmed() {
        runDelayed { showLowInfoPart3Step() }
    }

    override fun onShowVeryLowInfoPart2Confirmed() {
        runDelayed { showVeryLowInfoPart2Step() }
    }

    override fun onShowVeryLowInfoPart3Confirmed() {
        // Last step of the very low track. It ends with a finish prompt, not an edit question.
        runDelayed { showVeryLowInfoPart3Step() }
    }

    override fun onShowVeryHighInfoPart2Confirmed() {
        // Second screen of the very high track. Its prompt leads to
        // onShowVeryHighInfoPart4Confirmed.
        runDelayed { showVeryHighInfoPart2Step() }
    }

    override fun onShowVeryHighInfoPart4Confirmed() {
        // Shows very high text 4, then the very high carbohydrates question with EditLevel
        // VERY_HIGH.
        delayed { showVeryHighInfoPart3Step() }
            .andThen(delayed { showVeryHighInfoPart4Step() })
            .run()
    }

    /**
     * Routes to the first screen of the info track for the given risk level. It is called when the
     * user confirms after the chart, or directly when there is no chart data. Each info step takes
     * the test as an argument.
     */
    override fun onContinueAfterRiskChartConfirmed(level: ActiveGeneticTest.ExtendedLevel) {
        when(level) {
            ActiveGeneticTest.ExtendedLevel.LOW -> {
                runDelayed { showLowInfoStep(test) }
            }
            ActiveGeneticTest.ExtendedLevel.MEDIUM -> {
                runDelayed { showMediumInfoStep(test) }
            }
            ActiveGeneticTest.ExtendedLevel.HIGH -> {
                runDelayed { showHighInfoStep(test) }
            }
            ActiveGeneticTest.ExtendedLevel.VERY_LOW -> {
                runDelayed { showVeryLowInfoStep(test) }
            }
            ActiveGeneticTest.ExtendedLevel.VERY_HIGH -> {
                runDelayed { showVeryHighInfoStep(test) }
            }
        }
    }

    override fun onEnableSnacksConfirmed(level: DiabetesGeneTestChatbotContract.EditLevel) {
        // Enabling snacks follows the same load pattern as start. On success it shows a
        // confirmation and, for users with generated meals, asks whether to regenerate the meal
        // plan tagged ENABLE_SNACKS. Otherwise it moves straight to the closing step.
        disposables += enableSnacksUseCase.execute()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnComplete { view.hideLoading() }
            .doOnComplete { user = user?.copy(isSnack1Enabled = true, isSnack2Enabled = true, isSnack3Enabled = true) }
            .subscribe(
                {
                    delayed { showSnacksEnabledStep() }
                        .andThen(delayed {
                            if (user?.generateMeals == true) {
                                view.showBotText(R.string.gtr_part_diabetes_q_regen_mealplan)
                                view.askToRegenerateMealPlan(
                                    DiabetesGeneTestChatbotContract.RegenerateMealPlanRequest.ENABLE_SNACKS,
                                    level
                                )
                            } else {
                                // Runs as a second, nested delay inside the already delayed block,
                                // so the closing step comes one extra pause later.
                                runDelayed { enableLevelDenied(level) }
                            }
                        })
                        .run()
                }
            ) {
                onError(it)
            }
    }

    override fun onEnableSnacksDenied(level: DiabetesGeneTestChatbotContract.EditLevel) {
        // Declining snacks leads to the same closing step as enabling them without regenerating.
        runDelayed { enableLevelDenied(level) }
    }

    override fun onChangeCarbohydratesConfirmed(level: DiabetesGeneTestChatbotContract.EditLevel) {
        // The when has no else, so these three cases cover every EditLevel. VERY_HIGH and HIGH
        // pass identical arguments, and MEDIUM passes different values and false as the last
        // argument.
        val completable = when (level) {
            DiabetesGeneTestChatbotContract.EditLevel.VERY_HIGH -> changeCarbsUseCase.execute(45, 35, true)
            DiabetesGeneTestChatbotContract.EditLevel.HIGH -> changeCarbsUseCase.execute(45, 35, true)
            DiabetesGeneTestChatbotContract.EditLevel.MEDIUM -> changeCarbsUseCase.execute(50, 30, false)
        }
        disposables += completable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnComplete { view.hideLoading() }
            .subscribe(
                {
                    // On success it confirms the change, then offers regeneration tagged
                    // CHANGE_CARBS if the user has generated meals. Otherwise it goes on to
                    // changeCarbsDone, which leads to the snacks question.
                    delayed { showCarbsChangedStep() }
                        .andThen(delayed {
                            if (user?.generateMeals == true) {
                                view.showBotText(R.string.gtr_part_diabetes_q_regen_mealplan)
                                view.askToRegenerateMealPlan(
                                    DiabetesGeneTestChatbotContract.RegenerateMealPlanRequest.CHANGE_CARBS,
                                    level
                                )
                            } else {
                                runDelayed { changeCarbsDone(level) }
                            }
                        })
                        .run()
                }
            ) {
                onError(it)
            }
    }

    override fun onChangeCarbohydratesDenied(level: DiabetesGeneTestChatbotContract.EditLevel) {
        // Declining the carbohydrates change still moves on to the snacks question for the same
        // level.
        runDelayed { changeCarbsDone(level) }
    }

    override fun onRegenerateMealPlanConfirmed(
        request: DiabetesGeneTestChatbotContract.RegenerateMealPlanRequest,
        level: DiabetesGeneTestChatbotContract.EditLevel,
    ) {
        // Regenerates plans for the current and next week, counted from today's date.
        // ignoreElement drops the result and keeps only completion or failure. doOnEvent hides
        // loading in both cases.
        disposables += regenerateMealAndTrainingPlanUseCase.executeForCurrentAndNextWeek(LocalDate.now(), true)
            .ignoreElement()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnEvent { view.hideLoading() }
            .subscribe(
                {
                    // After regeneration the conversation resumes where the request came from.
                    // ENABLE_SNACKS goes to the closing step, and CHANGE_CARBS goes to the snacks
                    // question.
                    when(request) {
                        DiabetesGeneTestChatbotContract.RegenerateMealPlanRequest.ENABLE_SNACKS -> {
                            runDelayed { enableLevelDenied(level) }
                        }
                        DiabetesGeneTestChatbotContract.RegenerateMealPlanRequest.CHANGE_CARBS -> {
                            runDelayed { changeCarbsDone(level) }
                        }
                    }
                }
            ) {
                // show the error, then ask again
                when (it) {
                    is HttpException -> {
                        // For HTTP failures, the bot shows the message parsed from the server's
                        // error response.
                        val error = ApiError.parse(it)
                        view.showBotText(error.message)
                    }
                    is NoConnectionException -> view.showBotText(R.string.gtr_mealplan_generation_no_connection)
                    else -> {
                        // Only unexpected errors are logged. HTTP and no-connection failures just
                        // get a bot message.
                        logger.log(it)
                        view.showBotText(R.string.gtr_mealplan_generation_failed)
                    }
                }
                // The same request and level are asked again, so the user can retry or decline and
                // the flow still knows where to resume.
                view.askToRegenerateMealPlan(request, level)
            }
    }

    /**
     * Declining regeneration resumes exactly as a successful regeneration would, just without the
     * plan update.
     */
    override fun onRegenerateMealPlanDenied(
        request: DiabetesGeneTestChatbotContract.RegenerateMealPlanRequest,
        level: DiabetesGeneTestChatbotContract.EditLevel
    ) {
        when(request) {
            DiabetesGeneTestChatbotContract.RegenerateMealPlanRequest.ENABLE_SNACKS -> {
                runDelayed { enableLevelDenied(level) }
            }
            DiabetesGeneTestChatbotContract.RegenerateMealPlanRequest.CHANGE_CARBS -> {
                runDelayed { changeCarbsDone(level) }
            }
        }
    }

    /**
     * Serves as the closing step after the snacks question, whether snacks were declined, enabled
     * or enabled with regeneration. VERY_HIGH gets its own text and the gtr_take_action finish
     * prompt. HIGH and MEDIUM share the healthy lifestyle closing.
     */
    private fun enableLevelDenied(level: DiabetesGeneTestChatbotContract.EditLevel) {
        when (level) {
            DiabetesGeneTestChatbotContract.EditLevel.VERY_HIGH -> {
                runDelayed { showVeryHighAfterSnacksStep() }
            }
            else -> {
                runDelayed { showAfterSnacksStep() }
            }
        }
    }

    /**
     * Every branch ends by asking the snacks question with the same level it got. For example,
     * HIGH shows high text 6 and then asks to enable snacks with EditLevel HIGH, which leads back
     * to onEnableSnacksConfirmed or onEnableSnacksDenied.
     */
    private fun changeCarbsDone(level: DiabetesGeneTestChatbotContract.EditLevel) {
        when (level) {
            DiabetesGeneTestChatbotContract.EditLevel.VERY_HIGH -> {
                delayed { showVeryHighAfterCarbsStep() }
                    .andThen(delayed { showVeryHighAfterCarbsPart2Step() })
                    .andThen(delayed { showVeryHighAfterCarbsPart3Step() })
                    .run()
            }
            DiabetesGeneTestChatbotContract.EditLevel.HIGH -> {
                delayed { showHighAfterCarbsStep() }
                    .andThen(delayed { showHighAfterCarbsPart2Step() })
                    .run()
            }
            DiabetesGeneTestChatbotContract.EditLevel.MEDIUM -> {
                delayed { showMediumAfterCarbsStep() }
                    .andThen(delayed { showMediumAfterCarbsPart2Step() })
                    .run()
            }
        }
    }

    /**
     * First message after the user loads. The prompt leads to onShowIntroPart2Confirmed.
     */
    private fun showIntroStep() {
        view.showBotText(R.string.gtr_part_diabetes_intro_text1)
        view.askToShowIntroPart2()
    }

    private fun showIntroPart2Step() = view.showBotText(R.string.gtr_part_diabetes_intro_text2)

    private fun showIntroPart3Step() = view.showBotText(R.string.gtr_part_diabetes_intro_text3)

    private fun askToShowResultsStep() = view.askToShowResults()

    private fun showRiskChartIntroStep() = view.showBotText(R.string.gtr_part_diabetes_risk_chart_text)

    /**
     * Start of the very low track: one text, then a prompt answered by
     * onShowVeryLowInfoPart2Confirmed.
     */
    private fun showVeryLowInfoStep(test: ActiveGeneticTest) {
        view.showBotText(R.string.gtr_part_diabetes_very_low_text2)
        view.askToShowVeryLowInfoPart2()
    }

    private fun showVeryLowInfoPart2Step() {
        view.showBotText(R.string.gtr_part_diabetes_very_low_text4)
        view.askToShowVeryLowInfoPart3()
    }

    private fun showVeryLowInfoPart3Step() {
        view.showBotText(R.string.gtr_part_diabetes_very_low_text5)
        view.showAskToFinish(R.string.gtr_continue_healthy_lifestyle)
    }

    /**
     * Start of the low track. Its prompt is answered by onShowLowInfoPart2Confirmed.
     */
    private fun showLowInfoStep(test: ActiveGeneticTest) {
        view.showBotText(R.string.gtr_part_diabetes_low_text2)
        view.askToShowLowInfoPart2()
    }

    /**
     * Shows two texts in a row before the prompt for the last low screen.
     */
    private fun showLowInfoPart2Step() {
        view.showBotText(R.string.gtr_part_diabetes_low_text3)
        view.showBotText(R.string.gtr_part_diabetes_low_text4)
        view.askToShowLowInfoPart3()
    }

    private fun showLowInfoPart3Step() {
        view.showBotText(R.string.gtr_part_diabetes_low_text5)
        view.showAskToFinish(R.string.gtr_continue_healthy_lifestyle)
    }

    /**
     * Start of the medium track. Its prompt is answered by onShowMediumInfoPart2Confirmed.
     */
    private fun showMediumInfoStep(test: ActiveGeneticTest) {
        view.showBotText(R.string.gtr_part_diabetes_medium_text2)
        view.askToShowMediumInfoPart2()
    }

    private fun showMediumInfoPart2Step() {
        view.showBotText(R.string.gtr_part_diabetes_medium_text3)
        view.showBotText(R.string.gtr_part_diabetes_medium_text4)
        view.askToShowMediumInfoPart3()
    }

    private fun showMediumInfoPart3Step() = view.showBotText(R.string.gtr_part_diabetes_medium_text5)

    /**
     * The EditLevel sent with this question decides which carbohydrate arguments
     * onChangeCarbohydratesConfirmed uses and which after-carbs steps follow.
     */
    private fun showMediumInfoPart4Step() {
        view.showBotText(R.string.gtr_part_diabetes_q_carbs_medium)
        view.askToChangeCarbohydrates(DiabetesGeneTestChatbotContract.EditLevel.MEDIUM)
    }

    private fun showHighInfoStep(test: ActiveGeneticTest) {
        view.showBotText(R.string.gtr_part_diabetes_high_text2)
        view.askToShowHighInfoPart2()
    }

    private fun showHighInfoPart2Step() {
        view.showBotText(R.string.gtr_part_diabetes_high_text3)
        view.askToShowHighInfoPart4()
    }

    private fun showHighInfoPart3Step() = view.showBotText(R.string.gtr_part_diabetes_high_text4)

    /**
     * Shows high text 5 and the high carbohydrates question, then asks to change carbohydrates at
     * EditLevel HIGH.
     */
    private fun askIfUserTookMealPhotoStep() {
        view.showBotText(R.string.gtr_part_diabetes_high_text5)
        view.showBotText(R.string.gtr_part_diabetes_q_carbs_high)
        view.askToChangeCarbohydrates(DiabetesGeneTestChatbotContract.EditLevel.HIGH)
    }

    private fun showVeryHighInfoStep(test: ActiveGeneticTest) {
        view.showBotText(R.string.gtr_part_diabetes_very_high_text2)
        view.askToShowVeryHighInfoPart2()
    }

    private fun showVeryHighInfoPart2Step() {
        view.showBotText(R.string.gtr_part_diabetes_very_high_text3)
        view.askToShowVeryHighInfoPart4()
    }

    private fun showVeryHighInfoPart3Step() = view.showBotText(R.string.gtr_part_diabetes_very_high_text4)

    /**
     * Final step of the very high info track. It uses EditLevel VERY_HIGH, which later selects the
     * three-step after-carbs path and the separate closing.
     */
    private fun showVeryHighInfoPart4Step() {
        view.showBotText(R.string.gtr_part_diabetes_very_high_text5)
        view.showBotText(R.string.gtr_part_diabetes_q_carbs_very_high)
        view.askToChangeCarbohydrates(DiabetesGeneTestChatbotContract.EditLevel.VERY_HIGH)
    }

    private fun showCarbsChangedStep() = view.showBotText(R.string.gtr_part_diabetes_carbs_changed)

    private fun showSnacksEnabledStep() = view.showBotText(R.string.gtr_part_diabetes_snacks_enabled)

    private fun showVeryHighAfterCarbsStep() = view.showBotText(R.string.gtr_part_diabetes_very_high_after_carbs_text1)

    private fun showVeryHighAfterCarbsPart2Step() = view.showBotText(R.string.gtr_part_diabetes_very_high_after_carbs_text2)

    /**
     * The snacks question at VERY_HIGH. Its answer goes through the snacks handlers to the very
     * high closing in enableLevelDenied.
     */
    private fun showVeryHighAfterCarbsPart3Step() {
        view.showBotText(R.string.gtr_part_diabetes_q_snacks)
        view.askToEnableSnacks(DiabetesGeneTestChatbotContract.EditLevel.VERY_HIGH)
    }

    private fun showHighAfterCarbsStep() = view.showBotText(R.string.gtr_part_diabetes_high_text6)

    private fun showHighAfterCarbsPart2Step() {
        view.showBotText(R.string.gtr_part_diabetes_q_snacks)
        view.askToEnableSnacks(DiabetesGeneTestChatbotContract.EditLevel.HIGH)
    }

    private fun showMediumAfterCarbsStep() = view.showBotText(R.string.gtr_part_diabetes_medium_after_carbs_text1)

    /**
     * The snacks question for MEDIUM, which ends at the shared healthy lifestyle closing.
     */
    private fun showMediumAfterCarbsPart2Step() {
        view.showBotText(R.string.gtr_part_diabetes_q_snacks)
        view.askToEnableSnacks(DiabetesGeneTestChatbotContract.EditLevel.MEDIUM)
    }

    /**
     * End of the very high path. It finishes with the gtr_take_action finish prompt instead of the
     * healthy lifestyle one.
     */
    private fun showVeryHighAfterSnacksStep() {
        view.showBotText(R.string.gtr_part_diabetes_very_high_after_snacks_text)
        view.showAskToFinish(R.string.gtr_take_action)
    }

    /**
     * Shared end for the medium and high paths after the snacks question.
     */
    private fun showAfterSnacksStep() {
        view.showBotText(R.string.gtr_part_diabetes_after_snacks_text)
        view.showAskToFinish(R.string.gtr_continue_healthy_lifestyle)
    }
}
