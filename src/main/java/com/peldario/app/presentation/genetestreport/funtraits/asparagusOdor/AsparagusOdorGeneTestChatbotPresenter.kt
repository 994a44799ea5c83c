package com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor

import com.peldario.app.common.log.Logger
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
        // Without this report the screen closes before any step is queued.
        if (!test.availableReports.asparagusOdor) {
            finish()
            return
        }
        // Steps run one after another: review prompt, both personal traits, health trait, then
        // outro.
        run(
            delayed { askForReviewIfNeeded() }
                .andThen(delayed { outroPersonalTrait1() })
                .andThen(delayed { outroPersonalTrait2() })
                .andThen(delayed { outroHealthTrait() })
                .andThen(delayed { outro() })
        )
    }

}
