/*
 * Plays the wet-earwax result as a chat. With no wet-earwax report in the test, it calls finish
 * and queues nothing. Otherwise it runs five bot messages: the second and third are picked by the
 * passed genotype, and the rest are fixed.
 */
package com.peldario.app.presentation.genetestreport.funtraits.wetEarwax

import ee.geneto.app.R
import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.ActiveGeneticTest.WetEarwaxGenotype
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter

class WetEarwaxGeneTestChatbotPresenter(
    logger: Logger,
    override val view: WetEarwaxGeneTestChatbotContract.View,
    private val test: ActiveGeneticTest,
    private val riskLevel: ActiveGeneticTest.WetEarwaxGenotype
) : BaseGeneTestChatbotPresenter(logger, view),
    WetEarwaxGeneTestChatbotContract.Presenter {

    override fun start() {
        // Checks the test's report flags, not riskLevel, before anything is queued.
        if (!test.availableReports.wetEarwax) {
            this.finish()
            return
        }

        // Chat messages are shown one after another
        run(
            delayed {
                view.showBotText(R.string.retro_chat_wet_earwax_result)
            }.andThen(
                delayed {
                    view.showBotText(
                        when (riskLevel) {
                            WetEarwaxGenotype.CC -> R.string.retro_wet_earwax_geno_cc
                            WetEarwaxGenotype.CT -> R.string.retro_wet_earwax_geno_ct
                            WetEarwaxGenotype.TT -> R.string.retro_wet_earwax_geno_tt
                        }
                    )
                }
            ).andThen(
                delayed {
                    // The same genotype picks the matching risk text, so CT gives
                    // retro_wet_earwax_geno_ct and then retro_wet_earwax_risk_ct.
                    view.showBotText(
                        when (riskLevel) {
                            WetEarwaxGenotype.CC -> R.string.retro_wet_earwax_risk_cc
                            WetEarwaxGenotype.CT -> R.string.retro_wet_earwax_risk_ct
                            WetEarwaxGenotype.TT -> R.string.retro_wet_earwax_risk_tt
                        }
                    )
                }
            ).andThen(
                delayed {
                    view.showBotText(R.string.retro_wet_earwax_advice)
                }
            ).andThen(
                delayed {
                    view.showBotText(R.string.retro_wet_earwax_conclusion)
                }
            )
        )
    }
}
