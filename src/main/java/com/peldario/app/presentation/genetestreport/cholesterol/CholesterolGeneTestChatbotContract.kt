/*
 * Defines the cholesterol chatbot contract. The View adds italic intro text and two prompts to the
 * shared chatbot view, and the Presenter takes a confirmed and a denied callback for each prompt.
 */
package com.peldario.app.presentation.genetestreport.cholesterol

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface CholesterolGeneTestChatbotContract {

    interface View : BaseGeneTestChatbotContract.View {

        fun showBotTextWithItalics(italicsStringResources: Collection<Int>)
        fun askToRegenerateMealPlan()
        fun askToRemoveFastCarbs()
    }

    interface Presenter : BasePresenter {

        fun onRegenerateMealPlanConfirmed()
        fun onRegenerateMealPlanDenied()
        fun onRemoveFastCarbsConfirmed()
        fun onRemoveFastCarbsDenied()
    }
}
