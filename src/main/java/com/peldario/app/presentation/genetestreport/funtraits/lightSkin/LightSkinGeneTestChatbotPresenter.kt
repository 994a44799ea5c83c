/*
 * Scripts the light skin report conversation. start calls finish when the test has no light skin
 * report; otherwise it hands run six steps chained with andThen. The first two steps always run:
 * they write the exposure question and offer eight answer levels. The last four steps each check
 * the genotype and may do nothing, so which texts and button appear depends on riskLevel alone.
 */
package com.peldario.app.presentation.genetestreport.funtraits.lightSkin

import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import ee.geneto.app.R

class LightSkinGeneTestChatbotPresenter(
    logger: Logger,
    override val view: LightSkinGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val riskLevel: ActiveGeneticTest.LightSkinGenotype,
) : BaseGeneTestChatbotPresenter(logger, view), LightSkinGeneTestChatbotContract.Presenter {
    override fun start() {
        // finish is called before any step is built, so an unavailable report writes nothing.
        if (!test.availableReports.lightSkin) {
            finish()
            return
        }

        run(
            delayed {
                // This first step runs for every genotype.
                view.writeFromChatbot(R.string.gtr_light_skin_question_exposition)
            }.andThen(
                delayed {
                    // The keys 1 to 8 pair each answer level with its string. No later step reads
                    // the chosen answer, so the rest of the script does not depend on it.
                    view.askOneToEight(
                        mapOf(
                            Pair(1, R.string.gtr_light_skin_question_exposition_level_1),
                            Pair(2, R.string.gtr_light_skin_question_exposition_level_2),
                            Pair(3, R.string.gtr_light_skin_question_exposition_level_3),
                            Pair(4, R.string.gtr_light_skin_question_exposition_level_4),
                            Pair(5, R.string.gtr_light_skin_question_exposition_level_5),
                            Pair(6, R.string.gtr_light_skin_question_exposition_level_6),
                            Pair(7, R.string.gtr_light_skin_question_exposition_level_7),
                            Pair(8, R.string.gtr_light_skin_question_exposition_level_8),
                        ),
                        false,
                    )
                },
            ).andThen(
                delayed {
                    // Only AA gets this extra explanation, and it comes before its training
                    // button.
                    if (riskLevel == ActiveGeneticTest.LightSkinGenotype.AA) {
                        view.writeFromChatbot(R.string.gtr_light_skin_tt_explanation)
                    }
                },
            ).andThen(
                delayed {
                    // Any genotype other than GG, AG and AA gets the no-flaws text, and neither of
                    // the two button steps below shows a button for it.
                    if (riskLevel != ActiveGeneticTest.LightSkinGenotype.GG &&
                        riskLevel != ActiveGeneticTest.LightSkinGenotype.AG &&
                        riskLevel != ActiveGeneticTest.LightSkinGenotype.AA
                    ) {
                        view.writeFromChatbot(R.string.gtr_light_skin_text_no_flaws)
                    }
                },
            ).andThen(
                delayed {
                    // GG and AG get the fair skin results button, which closes the screen; AA gets
                    // its button in the next step.
                    if (riskLevel == ActiveGeneticTest.LightSkinGenotype.GG || riskLevel == ActiveGeneticTest.LightSkinGenotype.AG) {
                        view.showActionButtons(
                            buttonTextsAndActions = Pair(R.string.gtr_btn_view_your_fair_skin_results, finishAction),
                        )
                    }
                },
            ).andThen(
                delayed {
                    // Worked traces: AA sees the exposition, the levels and the extra explanation,
                    // then this trainings button. AG sees the exposition and the levels, then the
                    // fair skin button from the step before. A value outside GG, AG and AA ends on
                    // the no-flaws text.
                    if (riskLevel == ActiveGeneticTest.LightSkinGenotype.AA) {
                        view.showActionButtons(
                            buttonTextsAndActions = Pair(R.string.gtr_btn_go_to_trainings, navigateToTrainingHubAction),
                        )
                    }
                },
            ),
        )
    }
}
