/*
 * Scripts the brown eyes report conversation. start calls finish when the test has no brown eyes
 * report. Otherwise it chains four steps with andThen and hands the chain to run. Three of the
 * steps write fixed texts, and the last one picks the action button from the genotype.
 */
package com.peldario.app.presentation.genetestreport.funtraits.brownEyes

import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter
import ee.geneto.app.R

class BrownEyesGeneTestChatbotPresenter(
    logger: Logger,
    override val view: BrownEyesGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val riskLevel: ActiveGeneticTest.BrownEyesGenotype,
) : BaseGeneTestChatbotPresenter(logger, view), BrownEyesGeneTestChatbotContract.Presenter {
    override fun start() {
        // The report flag is checked before any step is built, so an unavailable report writes no
        // message at all.
        if (!test.availableReports.brownEyes) {
            finish()
            return
        }

        // Steps run in the order written. For example, a non-GG genotype sees the intro, the
        // explanation and the how-to-treat text, then the trainings button.
        run(
            delayed {
                view.writeFromChatbot(R.string.gtr_brown_eyes_text_intro)
            }.andThen(
                delayed {
                    view.writeFromChatbot(R.string.gtr_brown_eyes_text_explanation)
                },
            ).andThen(
                delayed {
                    view.writeFromChatbot(R.string.gtr_brown_eyes_text_how_to_treat)
                },
            ).andThen(
                delayed {
                    // Only GG gets the eye colour button, which closes the screen; every other
                    // genotype is sent to the training hub.
                    if (riskLevel == ActiveGeneticTest.BrownEyesGenotype.GG) {
                        view.showActionButtons(
                            buttonTextsAndActions = Pair(R.string.gtr_btn_view_your_eye_color, finishAction),
                        )
                    } else {
                        view.showActionButtons(
                            buttonTextsAndActions = Pair(R.string.gtr_btn_go_to_trainings, navigateToTrainingHubAction),
                        )
                    }
                },
            )
        )
    }
}
