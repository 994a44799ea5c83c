package com.peldario.app.presentation.genetestreport.hypertension

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

/**
 * Adds no members; it gives Koin a separate type to resolve for the hypertension screen.
 */
interface HypertensionGeneTestChatbotContract {
    interface Presenter : BasePresenter

    interface View : BaseGeneTestChatbotContract.View {
        /** Ends the report with the option to go and look at one's own figures. */
        fun showMyCharacteristics()
    }
}
