/*
 * Hosts the brown eyes chat report. onCreate checks the test and genotype extras and returns early
 * if they fail that check. Only after that does it resolve the presenter and start its
 * conversation. onDestroy stops the presenter only when it was started.
 */
package com.peldario.app.presentation.genetestreport.funtraits.brownEyes

import android.os.Bundle
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BrownEyesGeneTestChatbotActivity : BaseGeneTestChatbotActivity(), BrownEyesGeneTestChatbotContract.View {
    /**
     * Koin's inject is lazy, so the extras are read and the presenter is built only on first
     * access. The parameters follow the presenter's constructor order after the logger: view,
     * test, genotype.
     */
    private val presenter: BrownEyesGeneTestChatbotContract.Presenter by inject {
        parametersOf(
            this,
            intent.getParcelableExtra<ActiveGeneticTest>("extra_test"),
            intent.getParcelableExtra<ActiveGeneticTest.BrownEyesGenotype>("extra_genotype"),
        )
    }

    var presenterStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!hasRequiredArguments(
                testIntent = intent.getParcelableExtra<ActiveGeneticTest>("extra_test"),
                riskLevelIntent = intent.getParcelableExtra<ActiveGeneticTest.BrownEyesGenotype>("extra_genotype")
            )
        ) {
            return
        }

        presenter.start()
        presenterStarted = true
    }

    override fun onDestroy() {
        // Touching presenter after a skipped start would build it only to stop it; the flag avoids
        // that.
        if (presenterStarted) {
            presenter.stop()
        }
        super.onDestroy()
    }
}
