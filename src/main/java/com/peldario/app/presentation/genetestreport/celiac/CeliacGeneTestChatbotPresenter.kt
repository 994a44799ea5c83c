/*
 * Runs the scripted celiac section of a gene test report chatbot. start loads the user and the tag
 * list together, keeping the gluten tag, and then begins the intro only if the test has a celiac
 * report. Each view callback moves the script on by chaining delayed view steps from the base
 * presenter, and each branch ends in finish. Several branches lead to eliminateCeliacFromMenu,
 * which saves the user with the gluten tag excluded. It then either asks to regenerate the meal
 * plan or ends the section. The user and celiacTag are written asynchronously by start and read by
 * these later handlers.
 */
package com.peldario.app.presentation.genetestreport.celiac

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.ActiveGeneticTest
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
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import retrofit2.HttpException

class CeliacGeneTestChatbotPresenter(
    val database: AppDatabase,
    val generateMealAndTrainingPlanUseCase: GenerateMealAndTrainingPlanUseCase,
    val userRepository: UserRepository,
    override val logger: Logger,
    override val view: CeliacGeneTestChatbotContract.View,
    val test: ActiveGeneticTest
) : BaseGeneTestChatbotPresenter(logger, view), CeliacGeneTestChatbotContract.Presenter {

    /**
     * Set only when the load in start succeeds; it stays null until then or after an error, and
     * handlers reading it then finish instead.
     */
    var user: User? = null
    /**
     * Captured once at construction and passed by regenerateMenu as the date for plan generation.
     */
    val date: LocalDate = LocalDate.now()

    /**
     * Filled inside the zip combiner in start with the first tag whose isGluten() is true; it
     * stays null if none matches or the load fails.
     */
    var celiacTag: Tag? = null

    override fun start() {
        // Both loads run on the io scheduler and zip waits for both; firstOrError takes only the
        // first user emission and errors if the stream completes empty.
        disposables += Single.zip(
            userRepository.loadUser().firstOrError(),
            database.tagDao().searchContainsTags(),
            BiFunction<User, List<Tag>, User> { user, tags ->
                val lactoseTag = tags.firstOrNull { it.isLactose() }
                // Written as a side effect of the combiner on an io thread, before the main-thread
                // subscriber stores the user.
                celiacTag = tags.firstOrNull { it.isGluten() }
                user
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .subscribe({ user ->
                this.user = user
                view.hideLoading()
            }) { err ->
                logger.log(err)
                view.hideLoading()
            }
        // This check runs right after subscribing, without waiting for the load, so the intro can
        // start while user and celiacTag are still null.
        if (!test.availableReports.celiac) {
            finish()
            return
        }
        initIntro()
    }

    private fun initIntro() {
        run(
            delayed { view.showCard(R.string.gtr_part_celiac_title) }
                .andThen(delayed { view.showBotText(R.string.gtr_part_celiac_scroller_1) })
                .andThen(delayed { view.askToContinueCeliacSection1() })
        )
    }

    override fun onContinueCeliacSection1() {
        run(
            delayed { view.hideBotText() }
                .andThen(delayed { view.showBotText(R.string.gtr_part_celiac_scroller_2) })
                .andThen(delayed {
                    view.showBotTextWithBold(R.string.gtr_part_celiac_scroller_4, listOf(R.string.gtr_part_celiac_scroller_4_bold))
                    view.askToContinueCeliacSection2()
                })
        )
    }

    override fun onContinueCeliacSection2() {
        runDelayed {
            view.showBotText(R.string.gtr_part_celiac_scroller_5)
            view.askToContinueCeliacSection3()
        }
    }

    override fun onContinueCeliacSection3() {
        run(
            delayed { view.hideBotText() }
                .andThen(delayed { view.askCeliacHigh1() })
        )
    }

    override fun onCeliacSymptomsDenied() {
        run(
            delayed { view.hideBotText() }
                .andThen(delayed { view.showCeliacHigh5() })
        )
    }

    /**
     * Confirming symptoms takes the same path as the high-1 yes answer.
     */
    override fun onCeliacSymptomsConfirmed() = onShowCeliacHigh1Yes()

    override fun onShowCeliacHigh1Yes() {
        run(
            delayed { view.hideBotText() }
                .andThen(delayed { view.askCeliacHigh2() })
        )
    }

    override fun onShowCeliacHigh1No() {
        runDelayed {
            // A user that is still null, because loading hasn't finished or failed, ends the
            // section at once.
            user?.let { user ->
                if (user.generateMeals) {
                    eliminateCeliacFromMenu()
                } else {
                    view.showBotText(R.string.gtr_part_celiac_outro_1)
                    // finish is queued in its own runDelayed call, nested inside the one that
                    // showed the outro text.
                    runDelayed { finish() }
                }
            } ?: run {
                finish()
            }
        }
    }

    override fun onShowCeliacHigh2Yes() {
        run(
            delayed { view.showBotText(R.string.gtr_part_celiac_high_3) }
                .andThen(delayed { view.askToShowSupportChat() })
        )
    }

    override fun onShowCeliacHigh2No() {
        run(
            delayed { view.showBotText(R.string.gtr_part_celiac_high_4) }
                .andThen(delayed { view.askToShowFaq() })
        )
    }

    override fun onShowCeliacHigh3Yes() {
        runDelayed {
            eliminateCeliacFromMenu()
        }
    }

    override fun onShowCeliacHigh3No() {
        run(
            delayed { view.showBotText(R.string.gtr_part_celiac_high_4) }
                .andThen(delayed { view.askToShowFaq() })
        )
    }

    override fun onShowCeliacHigh4Yes() {
        run(
            delayed { view.showBotTextWithBold(R.string.gtr_part_celiac_high, listOf(R.string.gtr_part_celiac_high_bold)) }
                .andThen(delayed { view.askToShowCeliacResults() })
        )
    }

    override fun onShowCeliacHigh4No() {
        runDelayed {
            eliminateCeliacFromMenu()
        }
    }

    override fun onShowCeliacHigh5Yes() {
        run(
            delayed { view.hideBotText() }
                .andThen(delayed {
                    view.showBotText(R.string.gtr_part_celiac_high_5_2)
                    runDelayed { finish() }
                })
        )
    }

    override fun onShowCeliacHigh5No() {
        runDelayed {
            view.showBotText(R.string.gtr_part_celiac_high_5_3)
            runDelayed { finish() }
        }
    }

    override fun onShowPartCeliacSectionResults() {
        runDelayed {
            view.showBotTextWithBold(R.string.gtr_part_celiac_low, listOf(R.string.gtr_part_celiac_low_bold))
            view.askToCeliacLow()
        }
    }

    override fun eliminateCeliacFromMenu() {
        // Local copies let the null checks smart-cast these mutable properties and fix the values
        // the save callback later reads.
        val celiacTag = celiacTag
        val user = user
        // Without both the tag and the user there is nothing to save, so the section ends.
        if (celiacTag == null || user == null) {
            finish()
            return
        }
        // The excluded ids are copied into a new list before adding, e.g. [3, 7] with gluten tag
        // id 12 becomes [3, 7, 12]; the original user object keeps its list.
        val tags = user.excludedTagIds.toMutableList()
        tags += celiacTag.id
        disposables += userRepository.saveUser(
            user.copy(isModified = true, excludedTagIds = tags),
            true
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .subscribe({
                view.hideLoading()
                runDelayed {
                    // Reads the user captured before the save, so generateMeals is the value from
                    // when this method was called.
                    if (user.generateMeals) {
                        runDelayed {
                            // Shows the lactose section's update-confirmation text, then asks
                            // about regenerating the menu.
                            view.showBotText(R.string.gtr_part_lactose_existing_update_confirmation)
                            view.askToRegenerateMenu()
                        }
                    } else {
                        view.showBotText(R.string.gtr_part_celiac_outro_1)
                        runDelayed { finish() }
                    }
                }
            }) { err ->
                logger.log(err)
                // A failed save shows no message; the error is only logged before the section
                // ends.
                view.hideLoading()
                runDelayed { finish() }
            }
    }

    override fun doNotEliminateCeliacFromMenu() {
        runDelayed {
            view.showBotText(R.string.gtr_part_celiac_outro_1)
            runDelayed { finish() }
        }
    }

    override fun regenerateMenu() {
        // executeForCurrentAndNextWeek is called with date and true; ignoreElement drops its
        // result so only success or error matters, and doOnEvent hides loading in both cases
        // before the subscriber runs.
        disposables += generateMealAndTrainingPlanUseCase
            .executeForCurrentAndNextWeek(date, true)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnEvent { view.hideLoading() }
            .subscribe({
                view.showBotText(R.string.gtr_part_celiac_outro_1)
                runDelayed { finish() }
            }) { err ->
                when (err) {
                    is HttpException -> {
                        // HTTP failures show the message parsed from the error response; a missing
                        // connection and any other error get their own texts, only the last being
                        // logged, and every branch then finishes.
                        view.showBotText(ApiError.parse(err).message)
                    }
                    is NoConnectionException -> {
                        view.showBotText(R.string.gtr_mealplan_generation_no_connection)
                    }
                    else -> {
                        logger.log(err)
                        view.showBotText(R.string.gtr_mealplan_generation_failed)
                    }
                }
                runDelayed { finish() }
            }
    }

    override fun regenerateMenuDenied() {
        // Unlike the other outro paths, the text is shown at once rather than inside a delayed
        // step.
        view.showBotText(R.string.gtr_part_celiac_outro_1)
        runDelayed { finish() }
    }
}
