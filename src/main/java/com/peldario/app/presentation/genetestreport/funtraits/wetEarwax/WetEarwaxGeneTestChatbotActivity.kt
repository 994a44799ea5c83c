/*
 * Hosts the wet-earwax chatbot screen: it checks the test and genotype intent extras and, when
 * both pass, starts a Koin-built presenter given this activity and those extras.
 */
package com.peldario.app.presentation.genetestreport.funtraits.wetEarwax

import android.os.Bundle
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class WetEarwaxGeneTestChatbotActivity :
    BaseGeneTestChatbotActivity(),
    WetEarwaxGeneTestChatbotContract.View {

    /**
     * Lazy via Koin's inject: the presenter and its intent reads happen on first access, which is
     * the start call in onCreate.
     */
    private val presenter: WetEarwaxGeneTestChatbotContract.Presenter by inject {
        parametersOf(
            this,
            intent.getParcelableExtra<ActiveGeneticTest>("extra_test"),
            intent.getParcelableExtra<ActiveGeneticTest.WetEarwaxGenotype>("extra_genotype")
        )
    }

    private var presenterStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val test = intent.getParcelableExtra<ActiveGeneticTest>("extra_test")
        val riskLevel = intent.getParcelableExtra<ActiveGeneticTest.WetEarwaxGenotype>("extra_genotype")
        if (!hasRequiredArguments(test, riskLevel)) {
            return
        }

        presenter.start()
        presenterStarted = true
    }

    override fun onDestroy() {
        // False when onCreate left early, so stopping never forces the lazy presenter into being.
        if (presenterStarted) {
            presenter.stop()
        }
        super.onDestroy()
    }
}
