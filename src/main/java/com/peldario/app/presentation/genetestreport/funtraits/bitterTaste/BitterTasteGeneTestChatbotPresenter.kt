/*
 * Scripts the bitter taste chat. start closes the screen when the test lacks a bitter taste
 * report; otherwise it runs five steps in order: four bot texts, then a two-button choice. Here
 * the genotype text comes second, before the health text and the third intro text.
 */
package com.peldario.app.presentation.genetestreport.funtraits.bitterTaste

import com.peldario.app.common.log.Logger
import ee.geneto.app.R
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter

class BitterTasteGeneTestChatbotPresenter(
    logger: Logger,
    override val view: BitterTasteGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val riskLevel: ActiveGeneticTest.BitterTasteGenotype
) : BaseGeneTestChatbotPresenter(logger, view),
    BitterTasteGeneTestChatbotContract.Presenter {

    override fun start() {
        // Returning right after finish keeps the step chain from running.
        if (!test.availableReports.bitterTaste) {
            finish()
            return
        }
        // The steps are chained with andThen in the listed order, so the outroHealthTrait step
        // runs before outroPersonalTrait2.
        run(
            delayed { askForReviewIfNeeded() }
                .andThen(delayed { outroPersonalTrait1() })
                .andThen(delayed { outroHealthTrait() })
                .andThen(delayed { outroPersonalTrait2() })
                .andThen(delayed { outro() })
        )
    }

    private fun askForReviewIfNeeded() {
        view.showBotText(R.string.gtr_bitter_taste_intro1)
    }

    private fun outroPersonalTrait1() {
        view.showBotText(
            when (riskLevel) {
                ActiveGeneticTest.BitterTasteGenotype.GG -> R.string.gtr_bitter_taste_gg
                ActiveGeneticTest.BitterTasteGenotype.GC -> R.string.gtr_bitter_taste_gc
                ActiveGeneticTest.BitterTasteGenotype.CC -> R.string.gtr_bitter_taste_cc
            }
        )
    }

    private fun outroHealthTrait() {
        view.showBotText(R.string.gtr_bitter_taste_health)
    }

    private fun outroPersonalTrait2() {
        view.showBotText(R.string.gtr_bitter_taste_intro3)
    }

    private fun outro() {
        // The first button calls navigateToBroccoliRecipes, which closes this screen and opens
        // recipes; the second uses the base finishAction.
        view.askToPressButtons(
            listOf(
                R.string.gtr_bitter_taste_outro_show_recipes to { view.navigateToBroccoliRecipes() },
                R.string.gtr_continue_healthy_lifestyle to finishAction
            )
        )
    }
}
