package com.peldario.app.presentation.genetestreport.funtraits.wetEarwax

import com.peldario.app.R
import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.ActiveGeneticTest.WetEarwaxGenotype
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter

/**
 * Plays a fixed chain of five messages: question, genotype, risk, advice and conclusion.
 */
class WetEarwaxGeneTestChatbotPresenter(
    logger: Logger,
    override val view: WetEarwaxGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val riskLevel: ActiveGeneticTest.WetEarwaxGenotype
) : BaseGeneTestChatbotPresenter(logger, view),
    WetEarwaxGeneTestChatbotContract.Presenter {

    override fun start() {
        // Without a wet earwax report the screen finishes at once and no message is queued.
        if (!test.availableReports.wetEarwax) {
            this.finish()
            return
        }

        // Chat messages are shown one after another
        run(
            delayed {
                view.addMessage(
                    logger.obtainQuestionMessage(
                        R.string.retro_chat_wet_earwax_result
                    )
                )
            }.andThen(
                delayed {
                    // Both genotype messages map every WetEarwaxGenotype case with no else branch,
                    // so adding a case stops the build until both maps give it a string.
                    view.addMessage(
                        logger.obtainGenotypeMessage(
                            activeGeneticTestGenotype = riskLevel,
                            infoStringId =
                            when (riskLevel) {
                                WetEarwaxGenotype.GG -> R.string.retro_wet_earwax_geno_gg
                                WetEarwaxGenotype.GA -> R.string.retro_wet_earwax_geno_ga
                                WetEarwaxGenotype.AA -> R.string.retro_wet_earwax_geno_aa
                                // Unknown gets its own text instead of being skipped, so the chain
                                // keeps five messages.
                                WetEarwaxGenotype.Unknown -> R.string.retro_wet_earwax_geno_undefined
                            }
                        )
                    )
                }
            ).andThen(
                delayed {
                    // The risk text also goes through obtainGenotypeMessage, so it is tagged with
                    // the genotype like the previous message.
                    view.addMessage(
                        logger.obtainGenotypeMessage(
                            activeGeneticTestGenotype = riskLevel,
                            infoStringId =
                            when (riskLevel) {
                                WetEarwaxGenotype.GG -> R.string.retro_wet_earwax_risk_gg
                                WetEarwaxGenotype.GA -> R.string.retro_wet_earwax_risk_ga
                                WetEarwaxGenotype.AA -> R.string.retro_wet_earwax_risk_aa
                                WetEarwaxGenotype.Unknown -> R.string.retro_wet_earwax_risk_undefined
                            }
                        )
                    )
                }
            ).andThen(
                delayed {
                    // Advice and conclusion are the same for every genotype.
                    view.addMessage(
                        logger.obtainInfoMessage(
                            R.string.retro_wet_earwax_advice
                        )
                    )
                }
            ).andThen(
                delayed {
                    view.addMessage(
                        logger.obtainInfoMessage(
                            R.string.retro_wet_earwax_conclusion
                        )
                    )
                }
            )
        )
    }
}
