/*
 * Scripts the asparagus odor chat. start either closes the screen when the test has no asparagus
 * report, or runs five steps in order: four bot texts, then a two-button choice. The genotype
 * picks the third text. The buttons hand control back to the view, either to recipe navigation or
 * to the base finish action.
 */
package com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor

import com.peldario.app.common.log.Logger
import ee.geneto.app.R
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter

class AsparagusOdorGeneTestChatbotPresenter(
    logger: Logger,
    override val view: AsparagusOdorGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val riskLevel: ActiveGeneticTest.AsparagusOdorGenotype
) : BaseGeneTestChatbotPresenter(logger, view),
    AsparagusOdorGeneTestChatbotContract.Presenter {

    override fun start() {
        // The return is needed so that no chat steps are queued after finish.
        if (!test.availableReports.asparagusOdor) {
            finish()
            return
        }
        // Each step is wrapped in delayed and chained with andThen in the listed order, and the
        // whole chain is passed to run as one unit.
        run(
            delayed { askForReviewIfNeeded() }
                .andThen(delayed { outroPersonalTrait1() })
                .andThen(delayed { outroPersonalTrait2() })
                .andThen(delayed { outroHealthTrait() })
                .andThen(delayed { outro() })
        )
    }

    /**
     * Shows only the first intro text; no review check is made here.
     */
    private fun askForReviewIfNeeded() {
        view.showBotText(R.string.gtr_asparagus_odor_intro1)
    }

    private fun outroPersonalTrait1() {
        view.showBotText(R.string.gtr_asparagus_odor_intro2)
    }

    private fun outroPersonalTrait2() {
        view.showBotText(
            when (riskLevel) {
                ActiveGeneticTest.AsparagusOdorGenotype.AA -> R.string.gtr_asparagus_odor_aa
                ActiveGeneticTest.AsparagusOdorGenotype.AG -> R.string.gtr_asparagus_odor_ag
                ActiveGeneticTest.AsparagusOdorGenotype.GG -> R.string.gtr_asparagus_odor_gg
            }
        )
    }

    private fun outroHealthTrait() {
        view.showBotText(R.string.gtr_asparagus_odor_health)
    }

    private fun outro() {
        view.askToPressButtons(
            listOf(
                R.string.gtr_asparagus_odor_outro_show_recipes to { view.navigateToAsparagusRecipes() },
                R.string.gtr_continue_healthy_lifestyle to finishAction
            )
        )
    }
}
