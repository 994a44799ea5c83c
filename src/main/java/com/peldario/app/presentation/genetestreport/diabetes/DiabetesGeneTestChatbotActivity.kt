/*
 * Shows the diabetes gene test report as a chatbot screen, where the presenter drives the
 * conversation and this view turns each question into tappable reply options. The presenter is
 * injected lazily with this activity and the test parcel from the intent, and onCreate checks that
 * parcel before starting it. Each askTo method adds one or two options to binding.chatbot, binds
 * each option's callback to the matching presenter method, and then shows the options toolbar. A
 * tap is therefore what moves the flow forward. Level and request arguments go back to the
 * presenter unchanged, so it resumes the same branch.
 */
package com.peldario.app.presentation.genetestreport.diabetes

import android.os.Bundle

import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DiabetesGeneTestChatbotActivity : BaseGeneTestChatbotActivity(), DiabetesGeneTestChatbotContract.View {
    /**
     * The inject delegate resolves only on first access, so the intent is read when onCreate first
     * touches presenter, not at construction. The "extra_test" key must match the one checked in
     * onCreate.
     */
    val presenter: DiabetesGeneTestChatbotContract.Presenter by inject { parametersOf(this, intent.getParcelableExtra<ActiveGeneticTest>("extra_test")) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here happens before presenter is first read, so with a rejected parcel the
        // presenter is never created or started.
        if (!hasRequiredArguments(intent.getParcelableExtra("extra_test"))) return
        presenter.start()
    }

    /**
     * The accept and dismiss labels are shared with askToEnableSnacks and askToRegenerateMealPlan.
     * Only the presenter callbacks differ, and each lambda captures level to hand it back.
     */
    override fun askToChangeCarbohydrates(level: DiabetesGeneTestChatbotContract.EditLevel) {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) {
            presenter.onChangeCarbohydratesConfirmed(level)
        }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) {
            presenter.onChangeCarbohydratesDenied(level)
        }
        // Called after both addOption calls, so the toolbar is shown once both choices are in
        // place.
        binding.chatbot.showOptionsToolbar()
    }

    /**
     * There is a single option, with no way to decline. The extended level is captured and passed
     * back unchanged.
     */
    override fun askToContinueAfterRiskChart(level: ActiveGeneticTest.ExtendedLevel) {
        binding.chatbot.addOption(R.string.gtr_show_more_2) {
            presenter.onContinueAfterRiskChartConfirmed(level)
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToEnableSnacks(level: DiabetesGeneTestChatbotContract.EditLevel) {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) {
            presenter.onEnableSnacksConfirmed(level)
        }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) {
            presenter.onEnableSnacksDenied(level)
        }
        binding.chatbot.showOptionsToolbar()
    }

    /**
     * Both arguments are captured in each lambda. For example, a CHANGE_CARBS request at HIGH
     * returns as onRegenerateMealPlanConfirmed(CHANGE_CARBS, HIGH) or
     * onRegenerateMealPlanDenied(CHANGE_CARBS, HIGH).
     */
    override fun askToRegenerateMealPlan(
        request: DiabetesGeneTestChatbotContract.RegenerateMealPlanRequest,
        level: DiabetesGeneTestChatbotContract.EditLevel,
    ) {
        binding.chatbot.addOption(R.string.gtr_accept_new_mealplan_generation) {
            presenter.onRegenerateMealPlanConfirmed(request, level)
        }
        binding.chatbot.addOption(R.string.gtr_dismiss_new_mealplan_generation) {
            presenter.onRegenerateMealPlanDenied(request, level)
        }
        binding.chatbot.showOptionsToolbar()
    }

    /**
     * Each of the following askToShow methods adds exactly one option whose tap confirms the next
     * part of one risk branch.
     */
    override fun askToShowHighInfoPart2() {
        binding.chatbot.addOption(R.string.gtr_yes) {
            presenter.onShowHighInfoPart2Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowHighInfoPart4() {
        binding.chatbot.addOption(R.string.gtr_continue) {
            presenter.onShowHighInfoPart4Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowIntroPart2() {
        binding.chatbot.addOption(R.string.gtr_continue) {
            presenter.onShowIntroPart2Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowLowInfoPart2() {
        binding.chatbot.addOption(R.string.gtr_continue) {
            presenter.onShowLowInfoPart2Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowLowInfoPart3() {
        binding.chatbot.addOption(R.string.gtr_what_should_know_more) {
            presenter.onShowLowInfoPart3Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowMediumInfoPart2() {
        binding.chatbot.addOption(R.string.gtr_want_more_suggestions) {
            presenter.onShowMediumInfoPart2Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowMediumInfoPart3() {
        binding.chatbot.addOption(R.string.gtr_continue) {
            presenter.onShowMediumInfoPart3Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    /**
     * This single option hands control back to the presenter's results step.
     */
    override fun askToShowResults() {
        binding.chatbot.addOption(R.string.grt_my_results) {
            presenter.onShowResultsConfirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowVeryHighInfoPart2() {
        binding.chatbot.addOption(R.string.gtr_yes) {
            presenter.onShowVeryHighInfoPart2Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowVeryHighInfoPart4() {
        binding.chatbot.addOption(R.string.gtr_continue) {
            presenter.onShowVeryHighInfoPart4Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    override fun askToShowVeryLowInfoPart2() {
        binding.chatbot.addOption(R.string.gtr_continue) {
            presenter.onShowVeryLowInfoPart2Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }

    /**
     * It uses the same label as askToShowLowInfoPart3, but the tap reaches the very-low branch's
     * callback instead.
     */
    override fun askToShowVeryLowInfoPart3() {
        binding.chatbot.addOption(R.string.gtr_what_should_know_more) {
            presenter.onShowVeryLowInfoPart3Confirmed()
        }
        binding.chatbot.showOptionsToolbar()
    }
}
