/*
 * Runs the lactose part of a gene-test chatbot screen. The presenter picks a question by calling
 * one of the ask methods. Each ask method adds answer buttons to the chatbot, and tapping a button
 * calls back into the presenter. The presenter starts in onCreate only once the argument check
 * passes, and stops in onDestroy only if it was started.
 */
package com.peldario.app.presentation.genetestreport.lactose

import com.peldario.app.data.ActiveGeneticTest
import android.os.Bundle
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LactoseGeneTestChatbotActivity :
    BaseGeneTestChatbotActivity(),
    LactoseGeneTestChatbotContract.View {

    /**
     * Set only after start() has run; it stays false when the argument check fails, so onDestroy
     * skips stop().
     */
    private var presenterStarted = false

    /**
     * Koin resolves this lazily on first access, passing this view and the test from the
     * "extra_test" extra.
     */
    val presenter: LactoseGeneTestChatbotContract.Presenter by inject { parametersOf(this, intent.getParcelableExtra<ActiveGeneticTest>("extra_test")) }

    override fun askToShowLactoseResults() {
        binding.chatbot.addOption(R.string.grt_my_results) {
            presenter.onShowPartLactoseSectionResults()
        }
        binding.chatbot.showOptionsToolbar()
    }

    /**
     * Both answers feed the presenter's symptom handling: the accept label reports symptoms and
     * the dismiss label reports none.
     */
    override fun askToAnswerAboutLactoseSymptoms() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) {
            presenter.onLactoseIntoleranceSymptoms()
        }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) {
            presenter.onNoLactoseIntoleranceSymptoms()
        }
        binding.chatbot.showOptionsToolbar()
    }

    /**
     * Adds the same buttons and handlers as askToRegenerateMenu.
     */
    override fun askToRetryNewMealPlanGeneration() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) {
            presenter.regenerateMenu()
        }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) {
            presenter.regenerateMenuDenied()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToRegenerateMenu() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) {
            presenter.regenerateMenu()
        }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) {
            presenter.regenerateMenuDenied()
        }
        binding.chatbot.showOptionsToolbar()
    }

    /**
     * Accepting removes lactose through the presenter; declining goes to regenerateMenuDenied, the
     * same refusal as the regenerate prompts.
     */
    override fun askToEliminateLactoseFromMenu() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) {
            presenter.eliminateLactoseFromMenu()
        }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) {
            presenter.regenerateMenuDenied()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here before any presenter access means the lazy presenter is never created or
        // started.
        if (!hasRequiredArguments(intent.getParcelableExtra("extra_test"))) {
            return
        }
        presenter.start()
        presenterStarted = true
    }

    override fun onDestroy() {
        // Without this guard, stop() would lazily create a presenter that never started.
        if (presenterStarted) {
            presenter.stop()
        }
        super.onDestroy()
    }

}
