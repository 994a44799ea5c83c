/*
 * Hosts the hypertension gene-test chat screen, starting its presenter only when the intent's test
 * and risk-level arguments pass the base check and stopping it on destroy.
 */
package com.peldario.app.presentation.genetestreport.hypertension

import android.os.Bundle
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class HypertensionGeneTestChatbotActivity : BaseGeneTestChatbotActivity(),
    HypertensionGeneTestChatbotContract.View {
    /**
     * inject is lazy, so the extras and their !! assertions are evaluated only on first access,
     * which onCreate delays until after the argument check.
     */
    private val presenter by inject<HypertensionGeneTestChatbotContract.Presenter> {
        parametersOf(
            this,
            intent.getParcelableExtra<ActiveGeneticTest>("extra_test")!!,
            intent.getParcelableExtra<ActiveGeneticTest.ExtendedLevel>("extra_risk_level")!!
        )
    }

    private var presenterStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!hasRequiredArguments(
                testIntent = intent.getParcelableExtra("extra_test"),
                riskLevelIntent = intent.getParcelableExtra("extra_risk_level")
            )
        ) return
        presenter.start()
        presenterStarted = true
    }

    override fun onDestroy() {
        // Guarded so a presenter that was never started is neither created nor stopped here.
        if (presenterStarted) presenter.stop()
        super.onDestroy()
    }

    override fun showMyCharacteristics() {
        showAskToFinish(R.string.gtr_hypertension_my_characteristics)
    }
}
