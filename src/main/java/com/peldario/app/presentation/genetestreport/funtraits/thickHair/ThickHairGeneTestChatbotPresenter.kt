/*
 * Plays the thick-hair result as a chat. If the test has no thick-hair report, it calls finish and
 * shows nothing. Otherwise it queues five bot messages: the fourth is chosen from the test's own
 * rs3827760 genotype, and the fifth is formatted with the genotype passed in.
 */
package com.peldario.app.presentation.genetestreport.funtraits.thickHair

import ee.geneto.app.R
import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter

class ThickHairGeneTestChatbotPresenter(
    logger: Logger,
    override val view: ThickHairGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val riskLevel: ActiveGeneticTest.ThickHairGenotype
) : BaseGeneTestChatbotPresenter(logger, view),
    ThickHairGeneTestChatbotContract.Presenter {

    /** The G allele of rs3827760 goes with thicker hair. */
    private val ActiveGeneticTest.thickHairGoodHair: Boolean
        get() = funHairThickRs3827760Genotype.let {
            // True for GG or AG, and false for every other value of the field.
            it == ActiveGeneticTest.ThickHairGenotype.GG || it == ActiveGeneticTest.ThickHairGenotype.AG
        }

    override fun start() {
        if (!test.availableReports.thickHair) {
            // Returning here skips the whole message chain.
            this.finish()
            return
        }

        // Chat messages are shown one after another
        run(
            delayed {
                view.showBotText(R.string.retro_chat_cosmetic_future_technology)
            }.andThen(
                delayed {
                    view.showBotText(R.string.retro_chat_cosmetic_current_technology)
                }
            ).andThen(
                delayed {
                    view.showBotText(R.string.retro_chat_cosmetic_future_prediction)
                }
            ).andThen(
                delayed {
                    // The choice reads the genotype stored on test rather than riskLevel; for
                    // example, AG gives the thick text.
                    view.showBotText(
                        if (test.thickHairGoodHair) {
                            R.string.retro_cosmetic_genotype_thick
                        } else {
                            R.string.retro_cosmetic_genotype_thin
                        }
                    )
                }
            ).andThen(
                delayed {
                    // The name of riskLevel, such as GG, is passed as the format argument of the
                    // risk string.
                    view.showBotText(R.string.retro_cosmetic_risk, riskLevel.name)
                }
            )
        )
    }
}
