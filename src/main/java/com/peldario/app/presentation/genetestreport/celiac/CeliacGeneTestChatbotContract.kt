/*
 * Defines how the celiac gene-test chatbot screen and its presenter talk to each other. The View
 * extends the shared chatbot view with prompt steps. The Presenter extends BasePresenter with
 * callbacks for the user's replies.
 */
package com.peldario.app.presentation.genetestreport.celiac

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface CeliacGeneTestChatbotContract {

    interface View : BaseGeneTestChatbotContract.View {

        fun askToEliminateCeliacFromMenu()
        fun askToContinueCeliacSection1()
        fun askCeliacHigh1()
        fun askCeliacHigh2()
        fun askCeliacHigh3()
        fun askCeliacHigh4()
        fun askCeliacHigh5()
        fun askToContinueCeliacSection2()
        fun askToContinueCeliacSection3()
        fun askToShowCeliacResults()
        fun askToRegenerateMenu()
        fun askToRetryNewMealPlanGeneration()
        fun askCeliacSymptoms()
        fun showCeliacHigh5()
        fun askToCeliacLow()
        fun askToShowFaq()
        fun askToShowSupportChat()
    }

    /**
     * Most callbacks come in pairs, such as Yes/No, Confirmed/Denied or eliminate/do not
     * eliminate, so an implementation must handle both branches of each prompt.
     */
    interface Presenter : BasePresenter {

        fun eliminateCeliacFromMenu()
        fun doNotEliminateCeliacFromMenu()
        fun onContinueCeliacSection1()
        fun onShowCeliacHigh1Yes()
        fun onShowCeliacHigh1No()
        fun onShowCeliacHigh2Yes()
        fun onShowCeliacHigh2No()
        fun onShowCeliacHigh3Yes()
        fun onShowCeliacHigh3No()
        fun onShowCeliacHigh4Yes()
        fun onShowCeliacHigh4No()
        fun onShowCeliacHigh5Yes()
        fun onShowCeliacHigh5No()
        fun onContinueCeliacSection2()
        fun onContinueCeliacSection3()
        fun onShowPartCeliacSectionResults()
        fun onCeliacSymptomsConfirmed()
        fun onCeliacSymptomsDenied()
        fun regenerateMenu()
        fun regenerateMenuDenied()
    }
}
