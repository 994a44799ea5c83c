package com.peldario.app.presentation.genetestreport.funtraits.bitterTaste

import com.peldario.app.common.log.Logger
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
        // Without this report the screen closes before any step is queued.
        if (!test.availableReports.bitterTaste) {
            finish()
            return
        }
        // Steps run one after another; here the health trait sits between the two personal traits.
        run(
            delayed { askForReviewIfNeeded() }
                .andThen(delayed { outroPersonalTrait1() })
                .andThen(delayed { outroHealthTrait() })
                .andThen(delayed { outroPersonalTrait2() })
                .andThen(delayed { outro() })
        )
    }
}
