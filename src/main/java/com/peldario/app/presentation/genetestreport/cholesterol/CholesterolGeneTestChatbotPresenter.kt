/*
 * Runs a scripted chatbot conversation about a cholesterol genetic test report. start loads the
 * user and, if the report is available, plays two intro messages and asks whether to remove fast
 * carbs. The answer leads, possibly through meal plan regeneration, to a button that opens the
 * risk chart, and then to an outro chosen by risk level. Each step is built with delayed and
 * andThen and handed to run from the base presenter, and every Rx subscription is added to
 * disposables. The user field is filled asynchronously by start and read later, so it may still be
 * null when read.
 */
package com.peldario.app.presentation.genetestreport.cholesterol

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.GeneticTestReportType
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.chatbot.ChangeUserRemoveFastCarbsUseCase
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartDataSet
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import retrofit2.HttpException

class CholesterolGeneTestChatbotPresenter(
    val database: AppDatabase,
    val generateMealAndTrainingPlanUseCase: GenerateMealAndTrainingPlanUseCase,
    val removeFastCarbsUseCase: ChangeUserRemoveFastCarbsUseCase,
    val userRepository: UserRepository,
    override val logger: Logger,
    override val view: CholesterolGeneTestChatbotContract.View,
    val test: ActiveGeneticTest,
    val riskLevel: ActiveGeneticTest.Level
) : BaseGeneTestChatbotPresenter(logger, view),
    CholesterolGeneTestChatbotContract.Presenter {
    /**
     * Set only when the load in start succeeds; until then readers fall back, with age becoming 0
     * and generateMeals counting as false.
     */
    var user: User? = null

    override fun start() {
        // zip emits only after both sources succeed and passes the user on; a failure in either
        // source goes to onError instead.
        disposables += Single.zip(
            userRepository
                .loadUser()
                .firstOrError(),
            database.tagDao().searchContainsTags(),
            { user, tags -> user.also { tags.firstOrNull { it.isFastCarbs() } } }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .subscribe(
                {
                    this.user = it
                    view.hideLoading()
                },
                ::onError
            )

        // Without a cholesterol report the conversation ends at once, though the user load
        // subscribed above keeps running.
        if (test.availableReports.cholesterol) {
            run(
                delayed { view.showBotText(R.string.gtr_cholesterol_intro_1) }
                    .andThen(delayed { view.showBotText(R.string.gtr_cholesterol_intro_2) })
                    .andThen(delayed { view.askToRemoveFastCarbs() })
            )
        } else {
            finish()
        }
    }

    fun showCholesterolChart() {
        val risk = test.nutritionHighLDLCholesterolRiskChartData
        // Without chart data the two chart intro messages and the graphic are skipped and the
        // outro follows directly.
        if (risk != null) {
            // Age falls back to 0 when the user has not loaded yet; the chart is drawn with the
            // level from chartSet rather than with riskLevel directly.
            val chartSet = RiskChartDataSet(user?.age ?: 0, riskLevel.toExtendedLevel(), risk)
            run(
                delayed { view.showBotText(R.string.gtr_cholesterol_chart_intro_1) }
                    .andThen(delayed { view.showBotText(R.string.gtr_cholesterol_chart_intro_2) })
                    .andThen(delayed { view.showRiskGraphic(GeneticTestReportType.CHOLESTEROL, chartSet.riskLevel, chartSet) })
                    .andThen(delayed(::showOutro))
            )
        } else {
            showOutro()
        }
    }

    fun showOutro() {
        // Every level shows a risk text and a recommendation; only HIGH adds the doctor
        // appointment message, and only MEDIUM uses bold text.
        when (riskLevel) {
            ActiveGeneticTest.Level.LOW -> run(
                delayed { view.showBotText(R.string.gtr_cholesterol_risk_low) }
                    .andThen(delayed { view.showBotText(R.string.gtr_cholesterol_risk_low_recommendation) })
            )
            ActiveGeneticTest.Level.MEDIUM -> run(
                delayed {
                    view.showBotTextWithBold(
                        R.string.gtr_cholesterol_risk_medium,
                        listOf(R.string.gtr_cholesterol_risk_medium_bold)
                    )
                }
                    .andThen(delayed { view.showBotText(R.string.gtr_cholesterol_risk_medium_recommendation) })
            )
            ActiveGeneticTest.Level.HIGH -> run(
                delayed { view.showBotText(R.string.gtr_cholesterol_risk_high) }
                    .andThen(delayed { view.showBotText(R.string.gtr_cholesterol_risk_high_recommendation) })
                    .andThen(delayed { view.showBotText(R.string.gtr_genetic_tests_risk_doctor_appointment) })
            )
        }
    }

    //region regenerate meal plan
    override fun onRegenerateMealPlanConfirmed() {
        // Regenerates the plan for the current and next week starting today; ignoreElement keeps
        // only success or failure, and doOnEvent hides loading in both cases.
        disposables += generateMealAndTrainingPlanUseCase
            .executeForCurrentAndNextWeek(LocalDate.now(), true)
            .ignoreElement()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnEvent { view.hideLoading() }
            .subscribe(
                { view.askToPressButton(R.string.gtr_show_more_2, ::showCholesterolChart) },
                {
                    // An HTTP error shows the message parsed by ApiError, a missing connection
                    // shows a fixed text, and any other error is logged before a generic failure
                    // text.
                    when (it) {
                        is HttpException -> view.showBotText(ApiError.parse(it).message)
                        is NoConnectionException -> view.showBotText(R.string.gtr_mealplan_generation_no_connection)
                        else -> {
                            logger.log(it)
                            view.showBotText(R.string.gtr_mealplan_generation_failed)
                        }
                    }
                    // After any failure the question is asked again, so the user can retry or
                    // decline.
                    view.askToRegenerateMealPlan()
                }
            )
    }

    /**
     * Declining skips regeneration and leads to the same chart button that a successful
     * regeneration shows.
     */
    override fun onRegenerateMealPlanDenied() {
        view.askToPressButton(R.string.gtr_show_more_2, ::showCholesterolChart)
    }
    //endregion

    //region fast carbs
    override fun onRemoveFastCarbsConfirmed() {
        // Loading is hidden here only on completion; a failure is passed to onError.
        disposables += removeFastCarbsUseCase.execute()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnComplete { view.hideLoading() }
            .subscribe(
                {
                    run(
                        delayed { view.showBotText(R.string.gtr_cholesterol_fast_carbs_removed) }
                            .andThen(delayed {
                                // Only a user whose meals are generated is asked for a new plan.
                                if (user?.generateMeals == true) {
                                    view.showBotText(R.string.gtr_part_diabetes_q_regen_mealplan)
                                    view.askToRegenerateMealPlan()
                                } else {
                                    view.askToPressButton(R.string.gtr_show_more_2, ::showCholesterolChart)
                                }
                            })
                    )
                },
                ::onError
            )
    }

    /**
     * Declining leaves the carbs setting as it is and offers the same chart button as the path
     * without generated meals.
     */
    override fun onRemoveFastCarbsDenied() {
        view.askToPressButton(R.string.gtr_show_more_2, ::showCholesterolChart)
    }

    //endregion
}
