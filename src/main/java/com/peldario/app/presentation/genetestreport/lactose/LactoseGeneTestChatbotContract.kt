/*
 * Pairs a presenter and view for the lactose chatbot: view methods offer answer buttons, and
 * presenter methods receive the user's choice.
 */
package com.peldario.app.presentation.genetestreport.lactose

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface LactoseGeneTestChatbotContract {

    interface Presenter : BasePresenter {

        fun onShowPartLactoseSectionResults()

        fun onLactoseIntoleranceSymptoms()

        fun onNoLactoseIntoleranceSymptoms()

        fun regenerateMenu()

        /**
         * Handles a declined prompt from the regenerate, retry and eliminate-lactose questions
         * alike.
         */
        fun regenerateMenuDenied()

        fun eliminateLactoseFromMenu()

    }

    interface View : BaseGeneTestChatbotContract.View {

        fun askToShowLactoseResults()

        fun askToAnswerAboutLactoseSymptoms()

        fun askToRetryNewMealPlanGeneration()

        fun askToRegenerateMenu()

        fun askToEliminateLactoseFromMenu()

    }

}
