/*
 * Runs the lactose part of a gene test report as a scripted chatbot conversation. start loads the
 * user and the lactose tag in the background and, at the same time, queues the section intro and a
 * results button. Pressing that button leads to onShowPartLactoseSectionResults, which branches on
 * the test's lactose risk. A high risk offers to add the lactose tag to the user's excluded tags,
 * and a save can trigger a meal plan regeneration with a retry prompt on failure. Each chat step
 * is chained through the base presenter's delayed, andThen, run and runDelayed helpers.
 */
package com.peldario.app.presentation.genetestreport.lactose

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.GeneticTestReportType
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.threeten.bp.LocalDate

import retrofit2.HttpException

class LactoseGeneTestChatbotPresenter(
    private val database: AppDatabase,
    private val generateMealAndTrainingPlanUseCase: GenerateMealAndTrainingPlanUseCase,
    private val userRepository: UserRepository,
    override val logger: Logger,
    override val view: LactoseGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
) : BaseGeneTestChatbotPresenter(logger, view),
    LactoseGeneTestChatbotContract.Presenter {

    /**
     * Fixed when the presenter is built, so regenerateMenu always plans from this day, even if the
     * screen stays open past midnight.
     */
    private val date: LocalDate = LocalDate.now()

    /**
     * Stays null until start's load succeeds, or if no tag matches isLactose. In either case
     * eliminateLactoseFromMenu only finishes.
     */
    private var lactoseTag: Tag? = null

    /**
     * Set only by a successful load in start. eliminateLactoseFromMenu needs it and the lactose
     * tag together.
     */
    private var user: User? = null

    override fun start() {
        // zip waits for the first emitted user and for the tag search. If either fails, the error
        // branch logs it and both fields stay null. The intro sequence below is queued without
        // waiting for this load.
        disposables += Single.zip(
            userRepository.loadUser().firstOrError(),
            database.tagDao().searchContainsTags(),
            { user, tags ->
                lactoseTag = tags.find { it.isLactose() }
                // The tag is stored as a side effect inside the combiner, and only the user is
                // passed on to the success callback.
                return@zip user
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.showLoading()
            }
            .subscribe(
                {
                    // Success
                    view.hideLoading()
                    this.user = it
                },
                {
                    // error
                    view.hideLoading()
                    logger.log(it)
                }
            )

        // Without a lactose report the whole section is skipped.
        if (test.availableReports.lactose) {
            run(
                delayed { view.showProgress(true) }
                    .andThen(delayed { view.clearChat() })
                    .andThen(delayed { view.showOwnText(R.string.gtr_part_lactose_section_intro) })
                    .andThen(delayed { showPartLactoseResultsButtons() })
            )
        } else {
            finish()
        }
    }

    override fun onShowPartLactoseSectionResults() {
        // With no risk level, a press of the results button does nothing.
        val nutritionLactoseRisk = test.nutritionLactoseRisk ?: return
        runDelayed {
            view.showBotGraphic(GeneticTestReportType.LACTOSE, nutritionLactoseRisk.toReportLevel())

            // HIGH leads to the elimination question, MEDIUM ends the section with no text, and
            // LOW shows a reassuring message and then finishes.
            when (nutritionLactoseRisk) {
                ActiveGeneticTest.Level.HIGH -> {
                    run(
                        delayed { view.showBotText(R.string.gtr_part_lactose_intro_bad) }
                            .andThen(delayed { view.showBotText(R.string.gtr_part_lactose_intro_bad_mitigation) })
                            .andThen(delayed { showAskToEliminateLactoseFromMenu() })
                    )
                }
                ActiveGeneticTest.Level.MEDIUM -> {
                    finish()
                }
                ActiveGeneticTest.Level.LOW -> {
                    run(
                        delayed { view.showProgress(true) }
                            .andThen(delayed { view.showBotText(R.string.gtr_part_lactose_intro_good_mitigation) })
                            .andThen(delayed { finish() })
                    )
                }
            }
        }
    }

    /**
     * Reporting symptoms clears the chat and goes straight to the elimination question.
     */
    override fun onLactoseIntoleranceSymptoms() {
        run(
            delayed { view.clearChat() }
                .andThen(delayed { showAskToEliminateLactoseFromMenu() })
        )
    }

    /**
     * Reporting no symptoms acknowledges the answer and offers the results button again.
     */
    override fun onNoLactoseIntoleranceSymptoms() {
        run(
            delayed { view.showOwnText(R.string.gtr_part_lactose_no_symptoms_good) }
                .andThen(delayed { showPartLactoseResultsButtons() })
        )
    }

    override fun eliminateLactoseFromMenu() {
        // If the load in start has not finished or has failed, the user's choice is dropped and
        // the section ends.
        if (lactoseTag != null && user != null) {

            // The existing list is copied, so the loaded user keeps its original exclusions until
            // the save completes.
            val excludedTags = user!!.excludedTagIds.toMutableList().also {
                it.add(lactoseTag!!.id)
            }

            val updatedUser = user!!.copy(isModified = true, excludedTagIds = excludedTags)

            disposables += userRepository.saveUser(updatedUser, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showProgress(true)
                }
                .subscribe(
                    {
                        runDelayed {
                            view.showBotText(R.string.gtr_part_lactose_removal_yes)
                            // Only users who have meal generation turned on get a menu rebuild.
                            // All others finish here.
                            if (updatedUser.generateMeals) {
                                runDelayed { regenerateMenu() }
                            } else {
                                runDelayed { finish() }
                            }
                        }
                    },
                    {
                        // On failure the elimination question is asked again so the user can
                        // retry.
                        view.hideLoading()
                        logger.log(it)
                        runDelayed { showAskToEliminateLactoseFromMenu() }
                    }
                )
        } else {
            finish()
        }
    }

    override fun regenerateMenu() {
        // The use case's result is discarded by ignoreElement, and only completion or error
        // matters here.
        disposables += generateMealAndTrainingPlanUseCase.executeForCurrentAndNextWeek(date, true)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.showLoading()
            }
            .doOnEvent {
                view.hideLoading()
            }
            .subscribe(
                {
                    // Success
                    runDelayed { finish() }
                },
                {
                    // Error
                    when (it) {
                        is HttpException -> view.showBotText(ApiError.parse(it).message)
                        is NoConnectionException -> view.showBotText(R.string.gtr_mealplan_generation_no_connection)
                        else -> {
                            logger.log(it)
                            view.showBotText(R.string.gtr_mealplan_generation_failed)
                        }
                    }

                    // After any error the user gets a yes/no choice. Yes calls regenerateMenu
                    // again, and no navigates back.
                    runDelayed { askRegenerateMenu() }
                }
            )
    }

    override fun regenerateMenuDenied() {
        view.navigateBack()
    }

    /**
     * Used by the HIGH risk branch, by the symptoms path and after a failed save.
     */
    fun showAskToEliminateLactoseFromMenu() {
        run(
            delayed { view.showBotText(R.string.gtr_part_lactose_mealplan_choice) }
                .andThen(delayed { view.askToEliminateLactoseFromMenu() })
        )
    }

    private fun askRegenerateMenu() {
        run(
            delayed { view.showBotText(R.string.gtr_part_section_done) }
                .andThen(delayed { view.showActionLeftRightFloatingContainer(
                    R.string.gtr_part_generate_new_mealplan_yes,
                    { regenerateMenu() },
                    R.string.gtr_part_generate_new_mealplan_no,
                    { regenerateMenuDenied() },
                ) })
        )
    }

    /**
     * The button calls onShowPartLactoseSectionResults, so every path that shows it can lead to
     * the risk branches again.
     */
    private fun showPartLactoseResultsButtons() {
        runDelayed { view.showButtonsFloatingContainer(
            R.string.gtr_part_lactose_show_results_button,
            { onShowPartLactoseSectionResults() },
        ) }
    }
}
