/*
 * Scripts the red hair report conversation in two stages. start calls finish when the test has no
 * red hair report. Otherwise it runs six chained steps that end in a three-button hair colour
 * question. Any answer starts a second run with two chained steps of its own, ending on a button
 * chosen by genotype. CC and CT get a written explanation, and every other value gets the no-flaws
 * text instead.
 */
package com.peldario.app.presentation.genetestreport.funtraits.redHair

import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import ee.geneto.app.R

class RedHairGeneTestChatbotPresenter(
    logger: Logger,
    override val view: RedHairGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val riskLevel: ActiveGeneticTest.RedHairGenotype,
) : BaseGeneTestChatbotPresenter(logger, view), RedHairGeneTestChatbotContract.Presenter {
    override fun start() {
        if (!test.availableReports.redHair) {
            finish()
            return
        }

        run(
            delayed {
                view.writeFromChatbot(R.string.gtr_red_hair_text_intro)
            }.andThen(
                delayed {
                    view.writeFromChatbot(R.string.gtr_red_hair_text_more)
                },
            ).andThen(
                delayed {
                    // At most one explanation is written here: CC and CT each have their own text,
                    // and every other genotype skips this step.
                    if (riskLevel == ActiveGeneticTest.RedHairGenotype.CC) {
                        view.writeFromChatbot(R.string.gtr_red_hair_text_cc_explanation)
                    } else if (riskLevel == ActiveGeneticTest.RedHairGenotype.CT) {
                        view.writeFromChatbot(R.string.gtr_red_hair_text_ct_explanation)
                    }
                },
            ).andThen(
                delayed {
                    // This condition is the exact complement of the previous step's. Each genotype
                    // therefore gets either one explanation or the no-flaws text, never both.
                    if (riskLevel != ActiveGeneticTest.RedHairGenotype.CC && riskLevel != ActiveGeneticTest.RedHairGenotype.CT) {
                        view.writeFromChatbot(R.string.gtr_red_hair_text_no_flaws)
                    }
                },
            ).andThen(
                delayed {
                    view.writeFromChatbot(R.string.gtr_red_hair_question_hair)
                },
            ).andThen(
                delayed {
                    // Wrapping finish in a lambda lets it be passed as a button action.
                    val closeReport: () -> Unit = { finish() }
                    // Every hair colour answer leads to the same follow-up
                    val onHairColorSelected: () -> Unit = {
                        run(
                            delayed {
                                view.writeFromChatbot(R.string.gtr_red_hair_question_more)
                            }.andThen(
                                delayed {
                                    // For example, CT gets the red hair results button, and any
                                    // genotype other than CC and CT gets the fitness education
                                    // button.
                                    if (riskLevel == ActiveGeneticTest.RedHairGenotype.CC || riskLevel == ActiveGeneticTest.RedHairGenotype.CT) {
                                        view.showActionButtons(
                                            buttonTextsAndActions = Pair(R.string.gtr_btn_view_your_red_hair_results, closeReport),
                                        )
                                    } else {
                                        view.showActionButtons(
                                            buttonTextsAndActions = Pair(R.string.gtr_btn_go_to_fitness_education, closeReport),
                                        )
                                    }
                                },
                            ),
                        )
                    }
                    // The follow-up run is built only when onHairColorSelected is invoked, and
                    // this step passes that lambda as the action for all three buttons.
                    run(
                        delayed {
                            view.askToPressButtons(
                                listOf(
                                    Pair(R.string.gtr_red_hair_question_red, onHairColorSelected),
                                    Pair(R.string.gtr_red_hair_question_blonde, onHairColorSelected),
                                    Pair(R.string.gtr_red_hair_question_dark, onHairColorSelected),
                                ),
                            )
                        },
                    )
                },
            ),
        )
    }
}
