/*
 * Chat screen for the celiac gene test report. It gets a presenter from Koin for the test passed
 * in the intent, starts it only after the argument check passes, and stops it on destroy if it was
 * started. Each prompt method of the contract's view interface adds chatbot options whose clicks
 * call the matching presenter handler, then shows the options toolbar. Other prompts use
 * base-activity helpers to show text, a single button or a finish prompt.
 */
package com.peldario.app.presentation.genetestreport.celiac

import com.peldario.app.data.ActiveGeneticTest
import android.content.Intent
import android.os.Bundle
import com.peldario.app.presentation.faq.FaqActivity
import com.peldario.app.presentation.support.SupportTicketsActivity

import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CeliacGeneTestChatbotActivity
    :
    BaseGeneTestChatbotActivity(),
    CeliacGeneTestChatbotContract.View {

    // Set only after start() returns. If the argument check fails, it stays false, and the
    // presenter is neither started nor stopped.
    private var presenterStarted = false

    // Koin resolves this lazily on first access, passing this activity and the intent's
    // "extra_test" test as parameters. onCreate checks the same key, so the two reads must stay in
    // step.
    val presenter by inject<CeliacGeneTestChatbotContract.Presenter> { parametersOf(this, intent.getParcelableExtra<ActiveGeneticTest>("extra_test")) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a failed check, onCreate returns before touching presenter, so Koin never resolves it
        // and presenterStarted stays false.
        if (!hasRequiredArguments(intent.getParcelableExtra("extra_test"))) {
            return
        }

        presenter.start()
        presenterStarted = true
    }

    override fun onDestroy() {
        // Skipping stop when start never ran also keeps the lazy presenter from being resolved
        // during teardown.
        if (presenterStarted) {
            presenter.stop()
        }
        super.onDestroy()
    }

    // The accept option is added before the dismiss option, each wired to question 1's yes or no
    // handler. askCeliacHigh2 through askCeliacHigh5 repeat this with their own handlers.
    override fun askCeliacHigh1() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) { presenter.onShowCeliacHigh1Yes() }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) { presenter.onShowCeliacHigh1No() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askCeliacHigh2() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) { presenter.onShowCeliacHigh2Yes() }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) { presenter.onShowCeliacHigh2No() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askCeliacHigh3() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) { presenter.onShowCeliacHigh3Yes() }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) { presenter.onShowCeliacHigh3No() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askCeliacHigh4() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) { presenter.onShowCeliacHigh4Yes() }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) { presenter.onShowCeliacHigh4No() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askCeliacHigh5() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) { presenter.onShowCeliacHigh5Yes() }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) { presenter.onShowCeliacHigh5No() }
        binding.chatbot.showOptionsToolbar()
    }

    // Reuses the meal-plan accept and dismiss labels to confirm or deny symptoms.
    override fun askCeliacSymptoms() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) { presenter.onCeliacSymptomsConfirmed() }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) { presenter.onCeliacSymptomsDenied() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToContinueCeliacSection1() {
        binding.chatbot.addOption(R.string.gtr_want_to_know_more) { presenter.onContinueCeliacSection1() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToContinueCeliacSection2() {
        binding.chatbot.addOption(R.string.gtr_continue) { presenter.onContinueCeliacSection2() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToContinueCeliacSection3() {
        binding.chatbot.addOption(R.string.gtr_continue) { presenter.onContinueCeliacSection3() }
        binding.chatbot.showOptionsToolbar()
    }

    // This prompt and the next two wire identical options, so accepting any of them calls
    // regenerateMenu and dismissing calls regenerateMenuDenied.
    override fun askToEliminateCeliacFromMenu() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) { presenter.regenerateMenu() }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) { presenter.regenerateMenuDenied() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToRegenerateMenu() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) { presenter.regenerateMenu() }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) { presenter.regenerateMenuDenied() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToRetryNewMealPlanGeneration() {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) { presenter.regenerateMenu() }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) { presenter.regenerateMenuDenied() }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowCeliacResults() {
        binding.chatbot.addOption(R.string.grt_my_results) { presenter.onShowPartCeliacSectionResults() }
        binding.chatbot.showOptionsToolbar()
    }

    // Shows the question text first and only then adds its answer options.
    override fun showCeliacHigh5() {
        showBotText(R.string.gtr_part_celiac_high_5_1)
        askCeliacHigh5()
    }

    // Uses the base activity's finish prompt instead of adding options here.
    override fun askToCeliacLow() {
        showAskToFinish(R.string.gtr_continue_healthy_lifestyle)
    }

    // The chat closes with finish() right after launching the FAQ screen. That leads to onDestroy,
    // which stops the presenter if it was started.
    override fun askToShowFaq() {
        askToPressButton(R.string.gtr_part_celiac_show_faq) {
            startActivity(Intent(this, FaqActivity::class.java))
            finish()
        }
    }

    // Works like the FAQ button but opens the support tickets screen, then closes this chat the
    // same way.
    override fun askToShowSupportChat() {
        askToPressButton(R.string.gtr_part_celiac_show_support_chat) {
            startActivity(Intent(this, SupportTicketsActivity::class.java))
            finish()
        }
    }
}
